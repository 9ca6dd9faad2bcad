package com.jalsafen.a77ctrl.Dao;

import com.jalsafen.a77ctrl.Objetos.User;

/**
 * Declares a single read, fetching one User by its OID.
 */
public interface DaoUser {
    /*****
     * Obter a informaçao do usuario!
     ****/
    User getUser(String useroid);
}
