package com.jalsafen.a77ctrl.Dao;

import com.jalsafen.a77ctrl.Objetos.Ranked;

import java.util.List;

/**
 * Ranked lookups. Every method returns a list except selectByOid, which returns one Ranked, and
 * saveRanked, the one write.
 */
public interface DaoRanked {

    List<Ranked> selectAllFinalizado();


    /**
     * Obter todos rankeds
     * */
    List<Ranked> selectAll();
    /**
     * Obter todos rankeds iniciados
     */
    List<Ranked> selectAllIniciado();
    Ranked selectByOid(String oid);

    /**
     * Inserts the ranking (visible), or updates every column of the row with its OID.
     */
    boolean saveRanked(Ranked ranked);
}
