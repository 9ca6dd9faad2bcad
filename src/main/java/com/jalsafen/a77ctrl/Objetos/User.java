package com.jalsafen.a77ctrl.Objetos;

import com.google.firebase.auth.FirebaseUser;

/**
 * Does not extend GenObject. OID is the Firebase user's uid, and permission starts at 0.
 */
public class User {
    public String OID;
    public String name;
    public String email;
    public String phone;
    public int permission;
    public String child_user;
    public String token;

    public User(FirebaseUser user) {

        permission = 0;
        this.OID = user.getUid();
        this.name = user.getDisplayName();
        this.email = user.getEmail();
    }

    public User() {
        this.permission = 0;
        this.OID = Firebase.gUser().getUid();
    }
}
