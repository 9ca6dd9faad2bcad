package com.jalsafen.a77ctrl.Dao;

import com.jalsafen.a77ctrl.Objetos.Event;

import java.util.List;

/**
 * Read-only Event lookups. Every key is an OID string, and nothing here writes data.
 */
public interface DaoEvent {

    Event selectByOID(String oid);
    List<Event> getAll();
    Event getModelsByOID(String modelsoid);
    List<Event> getModels();
    List<Event> getByRanked(String rankedOid);
    List<Event> selectAll();
    List<Event> getByFinalizadoQuadro();
    Event getByOID(String oid);
}
