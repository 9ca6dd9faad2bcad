/*
 * Carries a user's name and email as public fields on top of GenObject.
 */
package com.jalsafen.a77ctrl.Objetos;

public class SimpleUser extends GenObject {

    public String name;
    public String email;

    public SimpleUser() {
        super();
    }
}
