package com.jalsafen.a77ctrl.Dao;

import com.jalsafen.a77ctrl.Objetos.SimpleUser;

import java.util.List;

public interface DaoSimpleUser {

    /**
     * Obter todos usuarios!
     * */
    List<SimpleUser> getAllUser();

    /**
     * Obter por OID!
     * */
    SimpleUser getUserByoid(String oid);

    /**
     * Takes no key, so the implementation decides which record counts as last.
     */
    SimpleUser getLastInsertedObject();

    /**
     * Inserts the user, or updates every column of the row with its OID.
     */
    boolean saveUser(SimpleUser user);
}
