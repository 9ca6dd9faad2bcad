/*
 * Maps rows of the ranked table to Ranked objects and saves them back, using the shared
 * ConexaoBd.connection, which must be open first. The three list queries and selectByOid each run
 * a prepared statement and pass every row to populateRankedFromResultSet. saveRanked writes the
 * same columns in the inverse encoding: epoch-day numbers for dates and ISO-8601 text for times.
 * SQL errors are logged and swallowed, yielding an empty or partial list, null or false, while a
 * malformed stored time escapes as an unchecked exception.
 */
package com.jalsafen.a77ctrl.DaoImplements;

import android.util.Log;

import com.jalsafen.a77ctrl.Dao.DaoRanked;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.Ranked;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public class ImpleDaoRanked implements DaoRanked {

    private static final String TAG = "suemar"; // Tag para logs

    // Método auxiliar para popular um objeto Ranked a partir de um ResultSet
    private void populateRankedFromResultSet(Ranked ranked, ResultSet rs) throws SQLException {
        ranked.winner = rs.getString("winner");
        ranked.descricao = rs.getString("descricao");
        ranked.name = rs.getString("name");
        // A SQL NULL situacao reads as 0, since getInt returns 0 for NULL.
        ranked.situacao = rs.getInt("situacao"); // Usar getInt
        ranked.OID = rs.getString("OID");
        ranked.CreateBy = rs.getString("CreateBy");

        // Manuseio de LocalDate
        long createOnDateMillis = rs.getLong("CreateOnDate");
        // wasNull reports on the column read last, so it must follow getLong directly. NULL leaves
        // the field unset, while a stored 0 becomes epoch day 0.
        if (!rs.wasNull()) {
            ranked.CreateOnDate = LocalDate.ofEpochDay(createOnDateMillis);
        }

        // Manuseio de LocalTime
        String createOnTimeStr = rs.getString("CreateOnTime");
        if (createOnTimeStr != null) {
            // Text such as "14:30" or "14:30:15" parses; anything else throws
            // DateTimeParseException, which isn't a SQLException and so escapes the calling select
            // method.
            ranked.CreateOnTime = LocalTime.parse(createOnTimeStr);
        }

        ranked.LastModifiedBy = rs.getString("LastModifiedBy");

        // Manuseio de LocalDate
        long lastModifiedOnDateMillis = rs.getLong("LastModifiedOnDate");
        if (!rs.wasNull()) {
            ranked.LastModifiedOnDate = LocalDate.ofEpochDay(lastModifiedOnDateMillis);
        }

        // Manuseio de LocalTime
        String lastModifiedOnTimeStr = rs.getString("LastModifiedOnTime");
        if (lastModifiedOnTimeStr != null) {
            ranked.LastModifiedOnTime = LocalTime.parse(lastModifiedOnTimeStr);
        }

        ranked.GCRecord = rs.getString("GCRecord");
    }

    @Override
    public List<Ranked> selectAll() {
        List<Ranked> rankedList = new ArrayList<>();
        // Only this query filters on visible; the situacao queries below return hidden rankings as
        // well.
        String sql = "SELECT * FROM ranked WHERE visible = 1";
        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql);
             ResultSet rs = stmt.executeQuery()) {
            while (rs.next()) {
                Ranked ranked = new Ranked();
                populateRankedFromResultSet(ranked, rs);
                rankedList.add(ranked);
            }
        } catch (SQLException e) {
            Log.e(TAG, "selectAll: ", e);
        }
        return rankedList;
    }

    @Override
    public List<Ranked> selectAllIniciado() {
        List<Ranked> rankedList = new ArrayList<>();
        // Rows whose situacao is NULL match neither this query nor the situacao = 1 one.
        String sql = "SELECT * FROM ranked WHERE situacao = 0";
        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql);
             ResultSet rs = stmt.executeQuery()) {
            while (rs.next()) {
                Ranked ranked = new Ranked();
                populateRankedFromResultSet(ranked, rs);
                rankedList.add(ranked);
            }
        } catch (SQLException e) {
            Log.e(TAG, "selectAllIniciado: ", e);
        }
        return rankedList;
    }

    @Override
    public List<Ranked> selectAllFinalizado() {
        List<Ranked> rankedList = new ArrayList<>();
        String sql = "SELECT * FROM ranked WHERE situacao = 1";
        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql);
             ResultSet rs = stmt.executeQuery()) {
            while (rs.next()) {
                Ranked ranked = new Ranked();
                populateRankedFromResultSet(ranked, rs);
                rankedList.add(ranked);
            }
        } catch (SQLException e) {
            Log.e(TAG, "selectAllFinalizado: ", e);
        }
        return rankedList;
    }

    @Override
    public Ranked selectByOid(String oid) {
        // Null means no matching row or a failed query; only the first matching row is read.
        Ranked ranked = null;
        String sql = "SELECT * FROM ranked WHERE OID = ?";
        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql)) {
            stmt.setString(1, oid);
            try (ResultSet rs = stmt.executeQuery()) {
                if (rs.next()) {
                    ranked = new Ranked();
                    populateRankedFromResultSet(ranked, rs);
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "selectByOid: ", e);
        }
        return ranked;
    }

    /**
     * Inserts the row, or updates every column populateRankedFromResultSet reads on the row with
     * the same OID. Dates go in as epoch days and times as ISO text. A failure is only logged and
     * returns false. A new ranking is inserted visible (the column default).
     */
    @Override
    public boolean saveRanked(Ranked ranked) {
        // ON DUPLICATE KEY UPDATE is MySQL syntax. The update also overwrites CreateBy and the
        // creation date and time, so a caller saving an existing ranking must carry the original
        // creation values, or they are replaced, null included.
        String sql = "INSERT INTO ranked (OID, winner, descricao, name, situacao, CreateBy, " +
                "CreateOnDate, CreateOnTime, LastModifiedBy, LastModifiedOnDate, " +
                "LastModifiedOnTime, GCRecord) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) " +
                "ON DUPLICATE KEY UPDATE winner = VALUES(winner), " +
                "descricao = VALUES(descricao), name = VALUES(name), " +
                "situacao = VALUES(situacao), CreateBy = VALUES(CreateBy), " +
                "CreateOnDate = VALUES(CreateOnDate), CreateOnTime = VALUES(CreateOnTime), " +
                "LastModifiedBy = VALUES(LastModifiedBy), " +
                "LastModifiedOnDate = VALUES(LastModifiedOnDate), " +
                "LastModifiedOnTime = VALUES(LastModifiedOnTime), " +
                "GCRecord = VALUES(GCRecord)";

        // An exception other than SQLException, such as a NullPointerException from a null ranked,
        // is not caught and propagates.
        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql)) {
            stmt.setString(1, ranked.OID);
            stmt.setString(2, ranked.winner);
            stmt.setString(3, ranked.descricao);
            stmt.setString(4, ranked.name);
            stmt.setInt(5, ranked.situacao);
            stmt.setString(6, ranked.CreateBy);
            // Example: a LocalDate at epoch day 20000 is stored as the number 20000 and read back
            // through LocalDate.ofEpochDay(20000).
            stmt.setObject(7, ranked.CreateOnDate == null ? null : ranked.CreateOnDate.toEpochDay());
            // LocalTime.toString drops zero seconds, so 14:30:00 is stored as "14:30", which
            // LocalTime.parse reads back to the same time.
            stmt.setString(8, ranked.CreateOnTime == null ? null : ranked.CreateOnTime.toString());
            stmt.setString(9, ranked.LastModifiedBy);
            stmt.setObject(10, ranked.LastModifiedOnDate == null ? null : ranked.LastModifiedOnDate.toEpochDay());
            stmt.setString(11, ranked.LastModifiedOnTime == null ? null : ranked.LastModifiedOnTime.toString());
            stmt.setString(12, ranked.GCRecord);
            // Returns true whenever no exception occurs, including when the upsert leaves the row
            // unchanged.
            stmt.executeUpdate();
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "saveRanked: ", e);
        }
        return false;
    }
}
