package com.jalsafen.a77ctrl.Dao;

import com.jalsafen.a77ctrl.Objetos.User;

/**
 * Fetches one User by its OID and inserts new ones.
 */
public interface DaoUser {
    /*****
     * Obter a informaçao do usuario!
     ****/
    User getUser(String useroid);

    /**
     * Inserts the user; a row with the same OID makes it fail and return false.
     */
    boolean insertUser(User user);
}
