package com.jalsafen.a77ctrl.Dao;

import com.jalsafen.a77ctrl.Objetos.Winner;

import java.util.List;

/**
 * Winner lookups keyed by OID strings. selectAll and selectAllIsLeaderboard take no key.
 * saveWinner is the one write.
 */
public interface DaoWinner {

    List<Winner> selectAllByUser(String oid);

    List<Winner> selectAll();

    Winner selectByOid(String oid);

    List<Winner> selectAllByUserIsMedal(String oid);

    List<Winner> selectAllIsLeaderboard();

    /**
     * Inserts the entry, or updates every column of the row with its OID.
     */
    boolean saveWinner(Winner winner);
}
