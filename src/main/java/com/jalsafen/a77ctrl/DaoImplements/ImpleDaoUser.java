package com.jalsafen.a77ctrl.DaoImplements;

import android.util.Log;

import com.jalsafen.a77ctrl.Dao.DaoUser;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.User;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ImpleDaoUser implements DaoUser {
    private static final String TAG = "a77ctrl";
    /***
     * recuperar dado de usuario da base de dados
     * @param oid id do usuario a ser carregado
     * @return user carregado
     */
    @Override
    public User getUser(String oid) {
        String sql = "SELECT * FROM user WHERE OID = ?";
        User user = null;

        try (PreparedStatement pst=ConexaoBd.connection.prepareStatement(sql)) {
            pst.setString(1, oid);
            try (ResultSet rs = pst.executeQuery()) {
                // Only the first row with this OID is used.
                if (rs.next()) {
                    user = new User();
                    user.OID = rs.getString("OID");
                    // getInt returns 0 for SQL NULL, so a missing permission is read as 0.
                    user.permission = rs.getInt("permission");
                    user.name = rs.getString("name");
                    user.email = rs.getString("email");
                    user.child_user = rs.getString("child_user");
                    user.token = rs.getString("token");
                    user.phone = rs.getString("phone");
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "getUser: ", e);

        }
        // Returns null both when no row matches and when a SQLException was logged.
        return  user;
    }

    /**
     * Inserts a new user row with every column getUser reads. A row with the same OID makes the
     * insert fail; the error is only logged and false is returned.
     */
    @Override
    public boolean insertUser(User user) {
        String sql = "INSERT INTO user (OID, permission, name, email, child_user, token, phone) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?)";

        try (PreparedStatement pst = ConexaoBd.connection.prepareStatement(sql)) {
            pst.setString(1, user.OID);
            pst.setInt(2, user.permission);
            pst.setString(3, user.name);
            pst.setString(4, user.email);
            pst.setString(5, user.child_user);
            pst.setString(6, user.token);
            pst.setString(7, user.phone);
            pst.executeUpdate();
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "insertUser: ", e);
        }
        return false;
    }
}
