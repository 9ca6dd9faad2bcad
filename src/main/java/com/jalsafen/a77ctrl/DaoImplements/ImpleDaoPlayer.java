/*
 * Maps rows of the players table to Player objects and writes them back, using the single
 * connection held in ConexaoBd.connection, which every method reads and which must already be
 * open. Each read builds its SQL with bound parameters, walks the ResultSet and hands each row to
 * populatePlayerFromResultSet, so all queries fill the same fields in the same way. Most reads
 * skip rows whose GCRecord is set, while getPlayerByOid and getPlayersAll return them as well.
 * savePlayer stores dates and times in the encodings the shared mapper decodes, so the two must
 * change together. Any SQLException is logged and turned into null, an empty list or false.
 */
package com.jalsafen.a77ctrl.DaoImplements;

import android.util.Log;

import com.jalsafen.a77ctrl.Dao.DaoPlayer;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.Player;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method returns a newly built object or list and never throws SQLException to the caller,
 * so callers cannot tell a database failure from an empty result.
 */
public class ImpleDaoPlayer implements DaoPlayer {
    /**
     * Shared by every Log.e call below, so all failures from this class appear under one log tag.
     */
    private static final String TAG = "nadira";

    /**
     * Looks up one active player by OID and returns null both when no active row matches and when
     * the query fails.
     */
    @Override
    public Player getPlayersByOid(String oid) {
        Player model = null;
        String query = "SELECT * FROM players WHERE OID = ? AND GCRecord is null";

        // Utilização do try-with-resources para fechar automaticamente o statement
        try (PreparedStatement preparedStatement = ConexaoBd.connection.prepareStatement(query)) {
            preparedStatement.setString(1, oid);

            // Execute a consulta
            try (ResultSet rs = preparedStatement.executeQuery()) {
                // Only the first row is read; if several active rows shared an OID, which one
                // comes first is not fixed, because the query has no ORDER BY.
                if (rs.next()) {
                    model = new Player();
                    populatePlayerFromResultSet(model, rs);  // Método auxiliar para evitar duplicação de código
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "getPlayersByOid: ", e);
        }
        return model;
    }

    /**
     * Unlike getPlayersByOid, this lookup has no GCRecord filter, so it can return a row whose
     * GCRecord is set. Use it when the caller needs the row whatever its GCRecord state.
     */
    @Override
    public Player getPlayerByOid(String oid) {
        Player model = null;
        // Also returns records marked in GCRecord
        String query = "SELECT * FROM players WHERE OID = ?";

        try (PreparedStatement ps = ConexaoBd.connection.prepareStatement(query)) {
            ps.setString(1, oid);

            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    model = new Player();
                    populatePlayerFromResultSet(model, rs);
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "getPlayerByOid: ", e);
        }
        return model;
    }


    /**
     * Returns every row in the table, including those with GCRecord set, in whatever order the
     * database yields. A failure partway through keeps the players already added.
     */
    @Override
    public List<Player> getPlayersAll() {
        List<Player> modelsList = new ArrayList<>();
        String query = "SELECT * FROM players";

        // The statement and the result set share one try-with-resources header, so both close in
        // reverse order even when mapping a row throws.
        try (PreparedStatement ps = ConexaoBd.connection.prepareStatement(query);
             ResultSet rs = ps.executeQuery()) {

            while (rs.next()) {
                Player player = new Player();
                populatePlayerFromResultSet(player, rs);
                modelsList.add(player);
            }
        } catch (SQLException e) {
            Log.e(TAG, "getPlayersAll: ", e);
        }
        return modelsList;
    }

    /**
     * Collects all active players of one event. An unknown event gives an empty list, not null.
     */
    @Override
    public List<Player> getPlayersByEventOid(String oid) {
        List<Player> modelsList = new ArrayList<>();
        String query = "SELECT * FROM players WHERE event_oid = ? AND GCRecord is null";

        try (PreparedStatement preparedStatement = ConexaoBd.connection.prepareStatement(query)) {
            preparedStatement.setString(1, oid);

            try (ResultSet rs = preparedStatement.executeQuery()) {
                while (rs.next()) {
                    Player player = new Player();
                    populatePlayerFromResultSet(player, rs);  // Método auxiliar para evitar duplicação de código
                    modelsList.add(player);
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "getPlayersByEventOid: ", e);
        }
        return modelsList;
    }

    /**
     * Expects at most one active player per event and user pair. If more exist, only the first row
     * returned is mapped.
     */
    @Override
    public Player getPlayersByEventSimpleUser(String eventOid, String userOid) {
        Player model = null;
        String query = "SELECT * FROM players WHERE event_oid = ? AND user_oid = ? AND GCRecord is null";

        try (PreparedStatement preparedStatement = ConexaoBd.connection.prepareStatement(query)) {
            preparedStatement.setString(1, eventOid);
            preparedStatement.setString(2, userOid);

            try (ResultSet rs = preparedStatement.executeQuery()) {
                if (rs.next()) {
                    model = new Player();
                    populatePlayerFromResultSet(model, rs);  // Método auxiliar para evitar duplicação de código
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "getPlayersByEventSimpleUser: ", e);
        }
        return model;
    }

    /**
     * Podium for an event: rows whose ranking_position is at most 3, sorted by position and cut to
     * three. For positions 1, 2, 2, 3 this returns 1, 2, 2; which of the tied rows comes first is
     * not fixed.
     */
    @Override
    public List<Player> getPlayersByEventOidWinners(String oid) {
        List<Player> modelsList = new ArrayList<>();
        String query = "SELECT * FROM players WHERE event_oid = ? AND GCRecord is null AND ranking_position <= 3 ORDER BY ranking_position LIMIT 3";

        try (PreparedStatement ps = ConexaoBd.connection.prepareStatement(query)) {
            ps.setString(1, oid);

            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Player model = new Player();
                    populatePlayerFromResultSet(model, rs);
                    modelsList.add(model);
                }
            }

        } catch (SQLException e) {
            Log.e(TAG, "getPlayersByEventOidWinners: ", e);
        }

        return modelsList;
    }

    /**
     * Filters like the event podium but by user as well, with no LIMIT, and sorts by name_player
     * before position. All of a given name's placings therefore sit together.
     */
    @Override
    public List<Player> getPlayersWinnersByUser(String oid, String event) {
        List<Player> modelsList = new ArrayList<>();
        String query = "SELECT * FROM players WHERE user_oid = ? AND event_oid = ? AND GCRecord is null AND ranking_position <= 3 ORDER BY name_player, ranking_position";

        try (PreparedStatement ps = ConexaoBd.connection.prepareStatement(query)) {
            ps.setString(1, oid);
            ps.setString(2, event);

            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Player model = new Player();
                    populatePlayerFromResultSet(model, rs);
                    modelsList.add(model);
                }
            }

        } catch (SQLException e) {
            Log.e(TAG, "getPlayersWinnersByUser: ", e);
        }

        return modelsList;
    }

    /**
     * First places of a user across all events, because no event filter is applied. The position
     * in the ORDER BY is always 1 here, so only name_player decides the order.
     */
    @Override
    public List<Player> getPlayersGoldByUser(String oid) {
        List<Player> modelsList = new ArrayList<>();
        String query = "SELECT * FROM players WHERE user_oid = ? AND GCRecord is null AND ranking_position = 1 ORDER BY name_player, ranking_position";

        try (PreparedStatement ps = ConexaoBd.connection.prepareStatement(query)) {
            ps.setString(1, oid);

            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Player model = new Player();
                    populatePlayerFromResultSet(model, rs);
                    modelsList.add(model);
                }
            }

        } catch (SQLException e) {
            Log.e(TAG, "getPlayersGoldByUser: ", e);
        }

        return modelsList;
    }

    /**
     * Uses IN (1, 2, 3) rather than <= 3, so rows with a position of 0 or below are left out. This
     * is the union of the gold, silver and bronze queries in one result, grouped by name.
     */
    @Override
    public List<Player> getPlayersLeadearboardByUser(String oid) {
        List<Player> modelsList = new ArrayList<>();
        String query = "SELECT * FROM players " +
                "WHERE user_oid = ? " +
                "AND GCRecord IS NULL " +
                "AND ranking_position IN (1, 2, 3) " +
                "ORDER BY name_player, ranking_position; ";

        try (PreparedStatement ps = ConexaoBd.connection.prepareStatement(query)) {
            ps.setString(1, oid);

            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Player model = new Player();
                    populatePlayerFromResultSet(model, rs);
                    modelsList.add(model);
                }
            }

        } catch (SQLException e) {
            Log.e(TAG, "getPlayersLeadearboardByUser: ", e);
        }

        return modelsList;
    }

    /**
     * Same shape as getPlayersGoldByUser, with the position fixed at 2.
     */
    @Override
    public List<Player> getPlayersSilverByUser(String oid) {
        List<Player> modelsList = new ArrayList<>();
        String query = "SELECT * FROM players WHERE user_oid = ? AND GCRecord is null AND ranking_position = 2 ORDER BY name_player, ranking_position";

        try (PreparedStatement ps = ConexaoBd.connection.prepareStatement(query)) {
            ps.setString(1, oid);

            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Player model = new Player();
                    populatePlayerFromResultSet(model, rs);
                    modelsList.add(model);
                }
            }

        } catch (SQLException e) {
            Log.e(TAG, "getPlayersSilverByUser: ", e);
        }

        return modelsList;
    }

    /**
     * Same shape as getPlayersGoldByUser, with the position fixed at 3.
     */
    @Override
    public List<Player> getPlayersBronzeByUser(String oid) {
        List<Player> modelsList = new ArrayList<>();
        String query = "SELECT * FROM players WHERE user_oid = ? AND GCRecord is null AND ranking_position = 3 ORDER BY name_player, ranking_position";

        try (PreparedStatement ps = ConexaoBd.connection.prepareStatement(query)) {
            ps.setString(1, oid);

            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Player model = new Player();
                    populatePlayerFromResultSet(model, rs);
                    modelsList.add(model);
                }
            }

        } catch (SQLException e) {
            Log.e(TAG, "getPlayersBronzeByUser: ", e);
        }

        return modelsList;
    }

    /**
     * Inserts the row, or updates every column populatePlayerFromResultSet reads on the row with
     * the same OID. Dates go in as epoch days and times as ISO text. A failure is only logged and
     * returns false.
     */
    @Override
    public boolean savePlayer(Player player) {
        String sql = "INSERT INTO players (OID, user_oid, name_player, event_oid, " +
                "ranking_position, score, scorefloat, qtdrebuy, table_position, table_qtd, " +
                "CreateBy, CreateOnDate, CreateOnTime, LastModifiedBy, LastModifiedOnDate, " +
                "LastModifiedOnTime, GCRecord) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE user_oid = VALUES(user_oid), " +
                "name_player = VALUES(name_player), event_oid = VALUES(event_oid), " +
                "ranking_position = VALUES(ranking_position), score = VALUES(score), " +
                "scorefloat = VALUES(scorefloat), qtdrebuy = VALUES(qtdrebuy), " +
                "table_position = VALUES(table_position), table_qtd = VALUES(table_qtd), " +
                "CreateBy = VALUES(CreateBy), CreateOnDate = VALUES(CreateOnDate), " +
                "CreateOnTime = VALUES(CreateOnTime), " +
                "LastModifiedBy = VALUES(LastModifiedBy), " +
                "LastModifiedOnDate = VALUES(LastModifiedOnDate), " +
                "LastModifiedOnTime = VALUES(LastModifiedOnTime), " +
                "GCRecord = VALUES(GCRecord)";

        // The seventeen placeholders are bound in the column order of the INSERT list. The update
        // clause reuses those bound values through VALUES(col), so each field is bound once.
        try (PreparedStatement ps = ConexaoBd.connection.prepareStatement(sql)) {
            ps.setString(1, player.OID);
            ps.setString(2, player.user_oid);
            ps.setString(3, player.name_player);
            ps.setString(4, player.event_oid);
            ps.setInt(5, player.ranking_position);
            ps.setInt(6, player.score);
            ps.setFloat(7, player.scorefloat);
            ps.setInt(8, player.qtdrebuy);
            ps.setInt(9, player.table_position);
            ps.setInt(10, player.table_qtd);
            ps.setString(11, player.CreateBy);
            // setObject receives either a boxed epoch-day Long or null, so an absent date becomes
            // SQL NULL. The mapper depends on that NULL to leave CreateOnDate unset when reading.
            ps.setObject(12, player.CreateOnDate == null ? null : player.CreateOnDate.toEpochDay());
            // LocalTime.toString drops zero seconds: 14:05:00 is stored as "14:05" and 14:05:30.5
            // as "14:05:30.500". LocalTime.parse reads both forms back to the same value.
            ps.setString(13, player.CreateOnTime == null ? null : player.CreateOnTime.toString());
            ps.setString(14, player.LastModifiedBy);
            ps.setObject(15, player.LastModifiedOnDate == null ? null : player.LastModifiedOnDate.toEpochDay());
            ps.setString(16, player.LastModifiedOnTime == null ? null : player.LastModifiedOnTime.toString());
            // GCRecord is written as given, so a player read through getPlayerByOid with GCRecord
            // set keeps that value when saved again.
            ps.setString(17, player.GCRecord);
            ps.executeUpdate();
            // True means executeUpdate returned without an exception. Its row count is ignored, so
            // an update that changes nothing also returns true.
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "savePlayer: ", e);
        }
        return false;
    }

    // Método auxiliar para popular o objeto Player a partir do ResultSet
    private void populatePlayerFromResultSet(Player model, ResultSet rs) throws SQLException {
        // Columns are read by name, so this works with the SELECT * queries above regardless of
        // column order. Each caller must have already moved rs onto a row.
        model.user_oid = rs.getString("user_oid");
        model.name_player = rs.getString("name_player");
        model.event_oid = rs.getString("event_oid");
        model.ranking_position = rs.getInt("ranking_position");
        model.score = rs.getInt("score");
        model.scorefloat = rs.getFloat("scorefloat");
        model.qtdrebuy = rs.getInt("qtdrebuy");
        model.table_position = rs.getInt("table_position");
        model.table_qtd = rs.getInt("table_qtd");
        model.OID = rs.getString("OID");
        model.CreateBy = rs.getString("CreateBy");

        // getLong returns 0 for SQL NULL, so wasNull, checked right after the read, is what tells
        // a missing date apart from epoch day 0. Reading another column in between would break the
        // check.
        Long createDate = rs.getLong("CreateOnDate");
        if (!rs.wasNull()) {
            model.CreateOnDate = LocalDate.ofEpochDay(createDate);
        }

        String createTime = rs.getString("CreateOnTime");
        // A NULL time column leaves CreateOnTime at whatever the new Player holds. Text that
        // LocalTime.parse cannot read throws DateTimeParseException, which the callers'
        // SQLException catch does not handle.
        if (createTime != null) {
            model.CreateOnTime = LocalTime.parse(createTime);
        }

        model.LastModifiedBy = rs.getString("LastModifiedBy");

        // Same NULL test as CreateOnDate. wasNull again refers to this getLong because nothing is
        // read in between.
        Long lastModifiedDate = rs.getLong("LastModifiedOnDate");
        if (!rs.wasNull()) {
            model.LastModifiedOnDate = LocalDate.ofEpochDay(lastModifiedDate);
        }

        String lastModifiedTime = rs.getString("LastModifiedOnTime");
        if (lastModifiedTime != null) {
            model.LastModifiedOnTime = LocalTime.parse(lastModifiedTime);
        }

        // Read last and copied as is. The GCRecord IS NULL filters in the queries depend on this
        // column.
        model.GCRecord = rs.getString("GCRecord");
    }

}
