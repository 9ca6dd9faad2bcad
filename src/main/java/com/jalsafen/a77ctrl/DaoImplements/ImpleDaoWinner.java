/*
 * Reads and writes rows of the winners table through the shared ConexaoBd.connection, turning each
 * row into a Winner. Every select method prepares its SQL, binds any user or OID argument, walks
 * the result set and passes each row to populateWinnerFromResultSet, so the column-to-field
 * mapping lives in one place. saveWinner writes the same columns back as an upsert, in the
 * encoding populateWinnerFromResultSet decodes. SQL errors are caught and logged under TAG, so
 * callers get an empty or partial list, null or false instead of an exception.
 * ConexaoBd.connection must be set before any call, because these methods never open it.
 */
package com.jalsafen.a77ctrl.DaoImplements;

import android.util.Log;

import com.jalsafen.a77ctrl.Dao.DaoWinner;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.Winner;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public class ImpleDaoWinner implements DaoWinner {
    private static final String TAG = "tracelog";

    @Override
    public List<Winner> selectAll() {
        List<Winner> winners = new ArrayList<>();
        String sql = "SELECT * FROM winners";

        // Try-with-resources closes the statement and its result set but leaves the shared
        // connection open for the next call.
        try (PreparedStatement statement = ConexaoBd.connection.prepareStatement(sql)) {
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    Winner winner = new Winner();
                    populateWinnerFromResultSet(winner, rs);
                    winners.add(winner);
                }
            }
        } catch (SQLException erro) {
            // Rows read before the failure stay in the list, so a partial result can come back
            // with only this log line as a sign.
            Log.e(TAG, "selectAll: ", erro);
        }

        return winners;
    }

    @Override
    public List<Winner> selectAllByUser(String user_oid) {
        List<Winner> winners = new ArrayList<>();
        String sql = "SELECT * FROM winners WHERE simple_user = ?";

        try (PreparedStatement statement = ConexaoBd.connection.prepareStatement(sql)) {
            statement.setString(1, user_oid);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    Winner winner = new Winner();
                    populateWinnerFromResultSet(winner, rs);
                    winners.add(winner);
                }
            }
        } catch (SQLException erro) {
            Log.e(TAG, "selectAllByUser: ", erro);
        }

        return winners;
    }

    @Override
    public Winner selectByOid(String oid) {
        // Stays null both when no row matches and when the query fails, so a null result does not
        // tell the two apart.
        Winner winner = null;
        String sql = "SELECT * FROM winners WHERE OID = ?";

        try (PreparedStatement statement = ConexaoBd.connection.prepareStatement(sql)) {
            statement.setString(1, oid);
            try (ResultSet rs = statement.executeQuery()) {
                // Only the first matching row is read, so any further rows with the same OID are
                // ignored.
                if (rs.next()) {
                    winner = new Winner();
                    populateWinnerFromResultSet(winner, rs);
                }
            }
        } catch (SQLException erro) {
            Log.e(TAG, "selectByOid: ", erro);
        }

        return winner;
    }

    @Override
    public List<Winner> selectAllByUserIsMedal(String user_oid) {
        List<Winner> winners = new ArrayList<>();
        // Medal rows are those with ismedal exactly 1, and selectAllIsLeaderboard takes exactly 0,
        // so any other value is returned by neither method.
        String sql = "SELECT * FROM winners WHERE simple_user = ? AND ismedal = 1";

        try (PreparedStatement statement = ConexaoBd.connection.prepareStatement(sql)) {
            statement.setString(1, user_oid);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    Winner winner = new Winner();
                    populateWinnerFromResultSet(winner, rs);
                    winners.add(winner);
                }
            }
        } catch (SQLException erro) {
            Log.e(TAG, "selectAllByUserIsMedal: ", erro);
        }

        return winners;
    }

    @Override
    public List<Winner> selectAllIsLeaderboard() {
        List<Winner> winners = new ArrayList<>();
        // Unlike the medal query, this one has no user filter and spans every user's rows.
        String sql = "SELECT * FROM winners WHERE ismedal = 0";

        try (PreparedStatement statement = ConexaoBd.connection.prepareStatement(sql)) {
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    Winner winner = new Winner();
                    populateWinnerFromResultSet(winner, rs);
                    winners.add(winner);
                }
            }
        } catch (SQLException erro) {
            Log.e(TAG, "selectAllIsLeaderboard: ", erro);
        }

        return winners;
    }

    /**
     * Inserts the row, or updates every column populateWinnerFromResultSet reads on the row with
     * the same OID. Dates go in as epoch days and times as ISO text. A failure is only logged and
     * returns false.
     */
    @Override
    public boolean saveWinner(Winner winner) {
        // Creation columns are overwritten on update as well, so saving a Winner whose CreateBy or
        // creation date and time are null clears the stored ones.
        String sql = "INSERT INTO winners (OID, simple_user, medal, ismedal, simple_user_gold, " +
                "simple_user_silver, simple_user_bronze, data, CreateBy, CreateOnDate, " +
                "CreateOnTime, LastModifiedBy, LastModifiedOnDate, LastModifiedOnTime, " +
                "GCRecord) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) " +
                "ON DUPLICATE KEY UPDATE simple_user = VALUES(simple_user), " +
                "medal = VALUES(medal), ismedal = VALUES(ismedal), " +
                "simple_user_gold = VALUES(simple_user_gold), " +
                "simple_user_silver = VALUES(simple_user_silver), " +
                "simple_user_bronze = VALUES(simple_user_bronze), data = VALUES(data), " +
                "CreateBy = VALUES(CreateBy), CreateOnDate = VALUES(CreateOnDate), " +
                "CreateOnTime = VALUES(CreateOnTime), " +
                "LastModifiedBy = VALUES(LastModifiedBy), " +
                "LastModifiedOnDate = VALUES(LastModifiedOnDate), " +
                "LastModifiedOnTime = VALUES(LastModifiedOnTime), " +
                "GCRecord = VALUES(GCRecord)";

        try (PreparedStatement statement = ConexaoBd.connection.prepareStatement(sql)) {
            statement.setString(1, winner.OID);
            statement.setString(2, winner.simple_user);
            statement.setInt(3, winner.medal);
            statement.setInt(4, winner.ismedal);
            statement.setString(5, winner.simple_user_gold);
            statement.setString(6, winner.simple_user_silver);
            statement.setString(7, winner.simple_user_bronze);
            // A null date is bound as SQL NULL rather than a number, which the reader's wasNull
            // check turns back into a null field. A date ten days after the epoch is stored as 10.
            statement.setObject(8, winner.data == null ? null : winner.data.toEpochDay());
            statement.setString(9, winner.CreateBy);
            statement.setObject(10, winner.CreateOnDate == null ? null : winner.CreateOnDate.toEpochDay());
            // LocalTime.toString gives ISO text such as 09:05 or 09:05:30, and LocalTime.parse
            // accepts both forms when reading back.
            statement.setString(11, winner.CreateOnTime == null ? null : winner.CreateOnTime.toString());
            statement.setString(12, winner.LastModifiedBy);
            statement.setObject(13, winner.LastModifiedOnDate == null ? null : winner.LastModifiedOnDate.toEpochDay());
            statement.setString(14, winner.LastModifiedOnTime == null ? null : winner.LastModifiedOnTime.toString());
            statement.setString(15, winner.GCRecord);
            statement.executeUpdate();
            // True means executeUpdate returned without error, whether the statement inserted a
            // row or updated one.
            return true;
        } catch (SQLException erro) {
            Log.e(TAG, "saveWinner: ", erro);
        }
        return false;
    }

    /**
     * Columns are read by name, so their order in SELECT * does not matter. A missing column
     * throws SQLException into the calling method's catch.
     */
    private void populateWinnerFromResultSet(Winner winner, ResultSet rs) throws SQLException {
        winner.simple_user = rs.getString("simple_user");
        // getInt yields 0 for SQL NULL, so a row with NULL ismedal maps to 0 here even though the
        // ismedal = 0 query does not match it.
        winner.medal = rs.getInt("medal");
        winner.ismedal = rs.getInt("ismedal");
        winner.simple_user_gold = rs.getString("simple_user_gold");
        winner.simple_user_silver = rs.getString("simple_user_silver");
        winner.simple_user_bronze = rs.getString("simple_user_bronze");

        // getLong also yields 0 for SQL NULL, so wasNull must be checked right after. Without that
        // check a NULL date would become epoch day 0 instead of staying null.
        long data = rs.getLong("data");
        if (!rs.wasNull()) {
            winner.data = LocalDate.ofEpochDay(data);
        }

        winner.OID = rs.getString("OID");
        winner.CreateBy = rs.getString("CreateBy");

        long createOnDate = rs.getLong("CreateOnDate");
        if (!rs.wasNull()) {
            winner.CreateOnDate = LocalDate.ofEpochDay(createOnDate);
        }

        // Times are stored as text, so a plain null check is enough. Malformed text makes
        // LocalTime.parse throw an unchecked DateTimeParseException, which the SQLException
        // handlers do not catch.
        String createOnTime = rs.getString("CreateOnTime");
        if (createOnTime != null) {
            winner.CreateOnTime = LocalTime.parse(createOnTime);
        }

        winner.LastModifiedBy = rs.getString("LastModifiedBy");

        long lastModifiedOnDate = rs.getLong("LastModifiedOnDate");
        if (!rs.wasNull()) {
            winner.LastModifiedOnDate = LocalDate.ofEpochDay(lastModifiedOnDate);
        }

        String lastModifiedOnTime = rs.getString("LastModifiedOnTime");
        if (lastModifiedOnTime != null) {
            winner.LastModifiedOnTime = LocalTime.parse(lastModifiedOnTime);
        }

        winner.GCRecord = rs.getString("GCRecord");
    }
}
