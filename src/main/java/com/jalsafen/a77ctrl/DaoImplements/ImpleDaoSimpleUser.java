package com.jalsafen.a77ctrl.DaoImplements;

import android.util.Log;

import com.jalsafen.a77ctrl.Dao.DaoSimpleUser;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.SimpleUser;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public class ImpleDaoSimpleUser implements DaoSimpleUser {

    private static final String TAG = "a77ctrl";

    /**
     * carrega um simpleUser com base na busca passada
     * @param oid id do simple people a ser carregado
     * @return retorna o usuario carregado pela consulta
     */
    @Override
    public SimpleUser getUserByoid(String oid) {

        String sql = "SELECT * FROM simple_user WHERE OID = ?";
        SimpleUser su = null;

        try (PreparedStatement pst = ConexaoBd.connection.prepareStatement(sql)) {
            pst.setString(1, oid);
            try (ResultSet rs = pst.executeQuery()) {
                // Only the first matching row is read, even if the OID repeats.
                if (rs.next()) {
                    su = new SimpleUser();
                    populateSimpleUserFromResultSet(su, rs);
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "getUserByoid: ", e);
        }
        // Returns null both when no row matches and when the query fails.
        return su;
    }

    /**
     * consulta o ultimo objeto inserido no simple people
     * @return o ultimo simple user inserido, ou null se nao houver
     */
    @Override
    public SimpleUser getLastInsertedObject() {
        // Sorts newest first by date, then by the time column. If no rows exist, null is returned.
        String sql = "SELECT * FROM simple_user ORDER BY CreateOnDate DESC, CreateOnTime DESC LIMIT 1";
        SimpleUser su = null;

        try (PreparedStatement pst = ConexaoBd.connection.prepareStatement(sql)) {
            try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    su = new SimpleUser();
                    populateSimpleUserFromResultSet(su, rs);
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "getLastInsertedObject: ", e);
        }
        return su;
    }

    /**
     * Recuperar todos os usuarios simples na base de dados
     * @return lista de simple users
     */
    @Override
    public List<SimpleUser> getAllUser() {
        List<SimpleUser> lista = new ArrayList<>();

        try (PreparedStatement pst = ConexaoBd.connection.prepareStatement(
                "SELECT * FROM simple_user WHERE GCRecord is null ORDER BY name, CreateOnDate, CreateOnTime")) {
            try (ResultSet rs = pst.executeQuery()) {
                // If a SQLException happens partway through, the rows already added stay in the
                // list and are returned.
                while (rs.next()) {
                    SimpleUser su = new SimpleUser();
                    populateSimpleUserFromResultSet(su, rs);
                    lista.add(su);
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "getAllUser: ", e);
        }
        return lista;
    }

    /**
     * Inserts the row, or updates every column populateSimpleUserFromResultSet reads on the row
     * with the same OID. Dates go in as epoch days and times as ISO text. A failure is only logged
     * and returns false.
     */
    @Override
    public boolean saveUser(SimpleUser user) {
        String sql = "INSERT INTO simple_user (OID, name, email, CreateBy, CreateOnDate, " +
                "CreateOnTime, LastModifiedBy, LastModifiedOnDate, LastModifiedOnTime, " +
                "GCRecord) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE " +
                "name = VALUES(name), email = VALUES(email), CreateBy = VALUES(CreateBy), " +
                "CreateOnDate = VALUES(CreateOnDate), CreateOnTime = VALUES(CreateOnTime), " +
                "LastModifiedBy = VALUES(LastModifiedBy), " +
                "LastModifiedOnDate = VALUES(LastModifiedOnDate), " +
                "LastModifiedOnTime = VALUES(LastModifiedOnTime), " +
                "GCRecord = VALUES(GCRecord)";

        try (PreparedStatement pst = ConexaoBd.connection.prepareStatement(sql)) {
            pst.setString(1, user.OID);
            pst.setString(2, user.name);
            pst.setString(3, user.email);
            pst.setString(4, user.CreateBy);
            pst.setObject(5, user.CreateOnDate == null ? null : user.CreateOnDate.toEpochDay());
            pst.setString(6, user.CreateOnTime == null ? null : user.CreateOnTime.toString());
            pst.setString(7, user.LastModifiedBy);
            pst.setObject(8, user.LastModifiedOnDate == null ? null : user.LastModifiedOnDate.toEpochDay());
            pst.setString(9, user.LastModifiedOnTime == null ? null : user.LastModifiedOnTime.toString());
            pst.setString(10, user.GCRecord);
            pst.executeUpdate();
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "saveUser: ", e);
        }
        return false;
    }

    /**
     * Função auxiliar para popular um objeto SimpleUser a partir de um ResultSet.
     */
    private void populateSimpleUserFromResultSet(SimpleUser su, ResultSet rs) throws SQLException {
        su.name = rs.getString("name");
        su.email = rs.getString("email");
        su.OID = rs.getString("OID");
        su.CreateBy = rs.getString("CreateBy");

        // Trata CreateOnDate (BIGINT -> LocalDate)
        long createOnDate = rs.getLong("CreateOnDate");
        // wasNull must be checked right after getLong, because getLong returns 0 for SQL NULL.
        // Without the check a missing date would become epoch day 0 (1970-01-01) instead of
        // staying null. Example: 19000 becomes 2022-01-08.
        if (!rs.wasNull()) {
            su.CreateOnDate = LocalDate.ofEpochDay(createOnDate);
        }

        // Trata CreateOnTime (VARCHAR -> LocalTime)
        String createOnTime = rs.getString("CreateOnTime");
        if (createOnTime != null) {
            // LocalTime.parse throws an unchecked DateTimeParseException on text it cannot read.
            // The SQLException catch does not stop it, so it propagates out of the getter.
            su.CreateOnTime = LocalTime.parse(createOnTime);
        }
        su.LastModifiedBy = rs.getString("LastModifiedBy");

        // Trata LastModifiedOnDate (BIGINT -> LocalDate)
        long lastModifiedOnDate = rs.getLong("LastModifiedOnDate");
        if (!rs.wasNull()) {
            su.LastModifiedOnDate = LocalDate.ofEpochDay(lastModifiedOnDate);
        }

        //Trata LastModifiedOnTime (VARCHAR -> LocalTime)
        String lastModifiedOnTime = rs.getString("LastModifiedOnTime");
        if (lastModifiedOnTime != null) {
            su.LastModifiedOnTime = LocalTime.parse(lastModifiedOnTime);
        }
        su.GCRecord = rs.getString("GCRecord");
    }
}
