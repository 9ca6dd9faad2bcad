package com.jalsafen.a77ctrl.Dao;

import com.jalsafen.a77ctrl.Objetos.Event;

import java.util.List;

/**
 * Event lookups keyed by OID strings; saveEvent is the one write.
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

    /**
     * Inserts the event, or updates every column of the row with its OID.
     */
    boolean saveEvent(Event event);
}
