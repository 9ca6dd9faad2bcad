/*
 * Reads and writes rows of the events table through the shared JDBC connection in
 * ConexaoBd.connection, which must already be open before any method here runs. Every query
 * prepares its SQL on that connection and passes each row to populateEventFromResultSet, the
 * single place where columns become Event fields. saveEvent does the reverse with the same
 * encoding: dates are stored as epoch-day numbers and times as ISO text, so the two methods must
 * change together. Most queries keep only rows with GCRecord null and choose between ismodel 1 and
 * ismodel 0, while the select* methods skip both filters. An SQLException is logged and turned
 * into an empty list, a partial list, null or false, so callers cannot tell a database error from
 * a result with no rows.
 */
package com.jalsafen.a77ctrl.DaoImplements;

import android.util.Log;

import com.jalsafen.a77ctrl.Dao.DaoEvent;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.Event;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public class ImpleDaoEvent implements DaoEvent {
    /**
     * Every Log.e call here uses this tag, so filtering logcat on it shows all failures from this
     * class.
     */
    private static final String TAG = "ctrldev";

    @Override
    public List<Event> getModels() {
        List<Event> list = new ArrayList<>();
        // Dates are epoch-day numbers and times are zero-padded ISO text such as "09:05" or
        // "20:30:15", so this ordering by date and then time gives the rows in chronological
        // order.
        String sql = "SELECT * FROM events WHERE ismodel = 1 AND GCRecord is null ORDER BY starting_date, starting_time";

        // Try-with-resources closes the ResultSet and the statement, but not the shared
        // connection, which stays open for later calls.
        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql);
             ResultSet rs = stmt.executeQuery()) {

            while (rs.next()) {
                Event event = new Event();
                populateEventFromResultSet(event, rs);
                list.add(event);
            }

        } catch (SQLException e) {
            // Rows mapped before the failure stay in the list, so an error during the loop returns
            // a partial list rather than an empty one.
            Log.e(TAG, "getModels: ", e);
        }

        return list;
    }

    @Override
    public Event getModelsByOID(String oid) {
        // The method returns null when no row matches or the query fails. If several rows share
        // the OID, only the first one the database returns is read.
        Event event = null;
        String sql = "SELECT * FROM events WHERE oid = ? AND ismodel = 1 AND GCRecord is null";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql)) {
            stmt.setString(1, oid);

            // The ResultSet is opened in its own try because the parameter has to be bound before
            // executeQuery runs. Both resources are closed before the method returns.
            try (ResultSet rs = stmt.executeQuery()) {
                if (rs.next()) {
                    event = new Event();
                    populateEventFromResultSet(event, rs);
                }
            }

        } catch (SQLException e) {
            Log.e(TAG, "getModelsByOID: ", e);
        }

        return event;
    }

    @Override
    public List<Event> getAll() {
        List<Event> list = new ArrayList<>();
        // This is the same query as getModels with ismodel = 0, so model rows and non-model rows
        // never mix in these two lists.
        String sql = "SELECT * FROM events WHERE ismodel = 0 AND GCRecord is null ORDER BY starting_date, starting_time";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql);
             ResultSet rs = stmt.executeQuery()) {

            while (rs.next()) {
                Event event = new Event();
                populateEventFromResultSet(event, rs);
                list.add(event);
            }

        } catch (SQLException e) {
            Log.e(TAG, "getAll: ", e);
        }

        return list;
    }

    @Override
    public List<Event> selectAll() {
        List<Event> list = new ArrayList<>();
        // There is no ismodel or GCRecord filter and no ORDER BY, so the result also holds rows
        // that have GCRecord set, in whatever order the database returns them.
        String sql = "SELECT * FROM events";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql);
             ResultSet rs = stmt.executeQuery()) {

            while (rs.next()) {
                Event event = new Event();
                populateEventFromResultSet(event, rs);
                list.add(event);
            }

        } catch (SQLException e) {
            Log.e(TAG, "selectAll: ", e);
        }

        return list;
    }

    @Override
    public Event getByOID(String oid) {
        Event event = null;
        // This is the non-model counterpart of getModelsByOID. An OID that belongs to a model row
        // returns null here.
        String sql = "SELECT * FROM events WHERE oid = ? AND ismodel = 0 AND GCRecord is null";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql)) {
            stmt.setString(1, oid);

            try (ResultSet rs = stmt.executeQuery()) {
                if (rs.next()) {
                    event = new Event();
                    populateEventFromResultSet(event, rs);
                }
            }

        } catch (SQLException e) {
            Log.e(TAG, "getByOID: ", e);
        }

        return event;
    }

    @Override
    public Event selectByOID(String oid) {
        Event event = null;
        // The only filter is the OID, so model rows and rows with GCRecord set are returned too.
        String sql = "SELECT * FROM events WHERE oid = ?";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql)) {
            stmt.setString(1, oid);

            try (ResultSet rs = stmt.executeQuery()) {
                if (rs.next()) {
                    event = new Event();
                    populateEventFromResultSet(event, rs);
                }
            }

        } catch (SQLException e) {
            Log.e(TAG, "selectByOID: ", e);
        }

        return event;
    }

    @Override
    public List<Event> getByRanked(String oid) {
        List<Event> list = new ArrayList<>();
        // The argument is compared with the ranking column, not with OID. Only rows with ranked =
        // 1 that are live non-model rows are returned.
        String sql = "SELECT * FROM events WHERE ranked = 1 AND ranking = ? AND ismodel = 0 AND GCRecord is null ORDER BY starting_date, starting_time";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql)) {
            stmt.setString(1, oid);

            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    Event event = new Event();
                    populateEventFromResultSet(event, rs);
                    list.add(event);
                }
            }

        } catch (SQLException e) {
            Log.e(TAG, "getByRanked: ", e);
        }

        return list;
    }

    @Override
    public List<Event> getByFinalizadoQuadro() {
    List<Event> list = new ArrayList<>();

    // Non-model rows are kept only when situacao is exactly 4 and hasrake is 1. They are sorted
    // the same way as the other lists.
    String sql = "SELECT * FROM events " +
            "WHERE ismodel = 0 " +
            "AND GCRecord is null " +
            "AND situacao = 4 " +
            "AND hasrake = 1 " +
            "ORDER BY starting_date, starting_time";

    try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql);
         ResultSet rs = stmt.executeQuery()) {

        while (rs.next()) {
            Event event = new Event();
            populateEventFromResultSet(event, rs);
            list.add(event);
        }

    } catch (SQLException e) {
        android.util.Log.e(TAG, "getByFinalizadoQuadro: ", e);
    }

    return list;
}

    /**
     * Inserts the row, or updates every column populateEventFromResultSet reads on the row with the
     * same OID. Dates go in as epoch days and times as ISO text. A failure is only logged and
     * returns false.
     */
    @Override
    public boolean saveEvent(Event event) {
        // ON DUPLICATE KEY UPDATE is MySQL syntax, and a collision on the table's key turns the
        // insert into an update. CreateBy, CreateOnDate and CreateOnTime are overwritten as well,
        // so an update must carry the original creation values or they are replaced.
        String sql = "INSERT INTO events (OID, host, starting_date, starting_time, name, type, " +
                "hasrake, qtd_players, game_length, level_length, smallest_chip, " +
                "starting_stack, ante, chip_bonus, prize_value, permission_rebuy, " +
                "qtd_rebuy, rebuy_value, entry_value, ranked, ranking, description, " +
                "last_ranking, ismodel, situacao, qtdtable, CreateBy, CreateOnDate, " +
                "CreateOnTime, LastModifiedBy, LastModifiedOnDate, LastModifiedOnTime, " +
                "GCRecord, starting_date_formatter) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) " +
                "ON DUPLICATE KEY UPDATE host = VALUES(host), " +
                "starting_date = VALUES(starting_date), " +
                "starting_time = VALUES(starting_time), name = VALUES(name), " +
                "type = VALUES(type), hasrake = VALUES(hasrake), " +
                "qtd_players = VALUES(qtd_players), game_length = VALUES(game_length), " +
                "level_length = VALUES(level_length), " +
                "smallest_chip = VALUES(smallest_chip), " +
                "starting_stack = VALUES(starting_stack), ante = VALUES(ante), " +
                "chip_bonus = VALUES(chip_bonus), prize_value = VALUES(prize_value), " +
                "permission_rebuy = VALUES(permission_rebuy), " +
                "qtd_rebuy = VALUES(qtd_rebuy), rebuy_value = VALUES(rebuy_value), " +
                "entry_value = VALUES(entry_value), ranked = VALUES(ranked), " +
                "ranking = VALUES(ranking), description = VALUES(description), " +
                "last_ranking = VALUES(last_ranking), ismodel = VALUES(ismodel), " +
                "situacao = VALUES(situacao), qtdtable = VALUES(qtdtable), " +
                "CreateBy = VALUES(CreateBy), CreateOnDate = VALUES(CreateOnDate), " +
                "CreateOnTime = VALUES(CreateOnTime), " +
                "LastModifiedBy = VALUES(LastModifiedBy), " +
                "LastModifiedOnDate = VALUES(LastModifiedOnDate), " +
                "LastModifiedOnTime = VALUES(LastModifiedOnTime), " +
                "GCRecord = VALUES(GCRecord), " +
                "starting_date_formatter = VALUES(starting_date_formatter)";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql)) {
            // A null event throws NullPointerException here, which is not caught. Only
            // SQLException is turned into a false result.
            stmt.setString(1, event.OID);
            stmt.setString(2, event.host);
            // Null dates are written as SQL NULL. A date is otherwise written as its day count
            // since the epoch, so a date ten days after the epoch is stored as 10.
            stmt.setObject(3, event.starting_date == null ? null : event.starting_date.toEpochDay());
            // LocalTime.toString leaves out seconds that are zero, so 20:30 becomes "20:30" and
            // 20:30:15 becomes "20:30:15". LocalTime.parse reads both forms back.
            stmt.setString(4, event.starting_time == null ? null : event.starting_time.toString());
            stmt.setString(5, event.name);
            // The primitive int and float fields cannot be null, so these columns always receive a
            // number and never NULL.
            stmt.setInt(6, event.type);
            stmt.setInt(7, event.hasrake);
            stmt.setInt(8, event.qtd_players);
            // Lengths are held as LocalTime and stored as text, so a fifteen-minute length is
            // written as "00:15".
            stmt.setString(9, event.game_length == null ? null : event.game_length.toString());
            stmt.setString(10, event.level_length == null ? null : event.level_length.toString());
            stmt.setInt(11, event.smallest_chip);
            stmt.setInt(12, event.starting_stack);
            stmt.setInt(13, event.ante);
            stmt.setInt(14, event.chip_bonus);
            stmt.setFloat(15, event.prize_value);
            stmt.setInt(16, event.permission_rebuy);
            stmt.setInt(17, event.qtd_rebuy);
            stmt.setFloat(18, event.rebuy_value);
            stmt.setFloat(19, event.entry_value);
            stmt.setInt(20, event.ranked);
            stmt.setString(21, event.ranking);
            stmt.setString(22, event.description);
            stmt.setInt(23, event.last_ranking);
            stmt.setInt(24, event.ismodel);
            stmt.setInt(25, event.situacao);
            stmt.setInt(26, event.qtdtable);
            stmt.setString(27, event.CreateBy);
            stmt.setObject(28, event.CreateOnDate == null ? null : event.CreateOnDate.toEpochDay());
            stmt.setString(29, event.CreateOnTime == null ? null : event.CreateOnTime.toString());
            stmt.setString(30, event.LastModifiedBy);
            stmt.setObject(31, event.LastModifiedOnDate == null ? null : event.LastModifiedOnDate.toEpochDay());
            stmt.setString(32, event.LastModifiedOnTime == null ? null : event.LastModifiedOnTime.toString());
            stmt.setString(33, event.GCRecord);
            stmt.setString(34, event.starting_date_formatter);
            // The affected-row count is ignored. True means only that no SQLException was thrown.
            stmt.executeUpdate();
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "saveEvent: ", e);
        }
        return false;
    }

    /**
     * Columns are read by name, so each query's SELECT * must return these columns. A NULL date or
     * time column leaves that field as the Event constructor set it, instead of assigning null.
     */
    private void populateEventFromResultSet(Event event, ResultSet rs) throws SQLException {
        event.host = rs.getString("host");

        long startingDate = rs.getLong("starting_date");
        // getLong returns 0 for SQL NULL, so wasNull must be checked right after it. Without the
        // check, a NULL date would turn into the epoch day itself.
        if (!rs.wasNull()) {
            event.setStarting_date(LocalDate.ofEpochDay(startingDate));
        }

        String startingTimeStr = rs.getString("starting_time");
        if (startingTimeStr != null) {
            // LocalTime.parse throws an unchecked DateTimeParseException on text that is not ISO.
            // The caller's catch only handles SQLException, so that exception escapes the DAO
            // method.
            event.setStarting_time(LocalTime.parse(startingTimeStr));
        }

        event.name = rs.getString("name");
        // getInt returns 0 for SQL NULL and is not checked with wasNull, so NULL and 0 look the
        // same in these fields.
        event.type = rs.getInt("type");
        event.hasrake = rs.getInt("hasrake");
        event.qtd_players = rs.getInt("qtd_players");

        String gameLengthStr = rs.getString("game_length");
        if (gameLengthStr != null) {
            event.game_length = LocalTime.parse(gameLengthStr);
        }

        String levelLengthStr = rs.getString("level_length");
        if (levelLengthStr != null) {
            event.level_length = LocalTime.parse(levelLengthStr);
        }

        event.smallest_chip = rs.getInt("smallest_chip");
        event.starting_stack = rs.getInt("starting_stack");
        event.ante = rs.getInt("ante");
        event.chip_bonus = rs.getInt("chip_bonus");
        // getFloat also maps NULL to 0, so the money fields cannot tell a missing value from zero.
        event.prize_value = rs.getFloat("prize_value");
        event.permission_rebuy = rs.getInt("permission_rebuy");
        event.qtd_rebuy = rs.getInt("qtd_rebuy");
        event.rebuy_value = rs.getFloat("rebuy_value");
        event.entry_value = rs.getFloat("entry_value");
        event.ranked = rs.getInt("ranked");
        event.ranking = rs.getString("ranking");
        event.description = rs.getString("description");
        event.last_ranking = rs.getInt("last_ranking");
        event.ismodel = rs.getInt("ismodel");
        event.situacao = rs.getInt("situacao");
        event.qtdtable = rs.getInt("qtdtable");

        event.OID = rs.getString("OID");
        event.CreateBy = rs.getString("CreateBy");

        long createOnDate = rs.getLong("CreateOnDate");
        // This uses the same wasNull pattern as starting_date, so a NULL creation date stays unset
        // instead of becoming epoch day 0.
        if (!rs.wasNull()) {
            event.CreateOnDate = LocalDate.ofEpochDay(createOnDate);
        }

        String createOnTimeStr = rs.getString("CreateOnTime");
        if (createOnTimeStr != null) {
            event.CreateOnTime = LocalTime.parse(createOnTimeStr);
        }

        event.LastModifiedBy = rs.getString("LastModifiedBy");

        long lastModDate = rs.getLong("LastModifiedOnDate");
        if (!rs.wasNull()) {
            event.LastModifiedOnDate = LocalDate.ofEpochDay(lastModDate);
        }

        String lastModTimeStr = rs.getString("LastModifiedOnTime");
        if (lastModTimeStr != null) {
            event.LastModifiedOnTime = LocalTime.parse(lastModTimeStr);
        }

        // For the methods that filter on GCRecord is null this is always null. Only selectAll and
        // selectByOID can return a value here.
        event.GCRecord = rs.getString("GCRecord");
        event.starting_date_formatter = rs.getString("starting_date_formatter");
    }
}
