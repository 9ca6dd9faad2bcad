package com.jalsafen.a77ctrl.Dao;

import com.jalsafen.a77ctrl.Objetos.Player;

import java.util.List;

/**
 * Player lookups keyed by OID strings; savePlayer is the one write.
 */
public interface DaoPlayer {
    /**
     * buscar por eventos !
     * */
    List<Player> getPlayersByEventOid(String oid);

    Player getPlayersByOid(String oid);

    List<Player> getPlayersAll();

    List<Player> getPlayersByEventOidWinners(String oid);

    List<Player> getPlayersWinnersByUser(String userOid, String rankedOid);

    List<Player> getPlayersSilverByUser(String oid);

    List<Player> getPlayersGoldByUser(String oid);

    List<Player> getPlayersBronzeByUser(String oid);

    List<Player> getPlayersLeadearboardByUser(String oid);


    Player getPlayerByOid(String players_oid);

    /**
     * Takes the event OID first and the simple-user OID second, and returns one Player rather than
     * a list.
     */
    Player getPlayersByEventSimpleUser(String oid, String simple_oid);

    /**
     * Inserts the player, or updates every column of the row with its OID.
     */
    boolean savePlayer(Player player);
}
