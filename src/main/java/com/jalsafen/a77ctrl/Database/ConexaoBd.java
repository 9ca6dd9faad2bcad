/*
 * Opens a MySQL connection over JDBC using settings read from Java system properties, with a
 * built-in default for each property that is unset, and keeps one shared connection in a static
 * field that getConnection fills on first use.
 */
package com.jalsafen.a77ctrl.Database;

import android.util.Log;

import java.sql.Connection;
import java.sql.DriverManager;

public class ConexaoBd {
    private static final String TAG = "suemar";
    public static Connection connection;

    protected static final String user = System.getProperty("a77ctrl.db.user", "root");
    protected static final String password = System.getProperty("a77ctrl.db.password", "YOUR_DB_PASSWORD");

    protected static final String database = System.getProperty("a77ctrl.db.database", "railway");
    protected static final String host = System.getProperty("a77ctrl.db.host", "db.example");

    protected static final String port = System.getProperty("a77ctrl.db.port", "41251");

    public Connection Conectar(){
        Connection c = null;
        try {
            // Incluindo o driver de conexao
            Class.forName("com.mysql.jdbc.Driver");
            c = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
            Log.i(TAG, "Conectado ao banco com sucesso");
        }catch(Exception e) {
            Log.e(TAG, "Erro ao conectar: ", e);
        }
        return c;
    }

    public Connection getConnection() {
        // A failed connect leaves the field null, so the next call tries again. Conectar on its
        // own opens a new connection on every call.
        if (connection == null) {
            connection = Conectar();
        }
        return connection;
    }
}
