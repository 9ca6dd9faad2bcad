package com.jalsafen.a77ctrl.Objetos;

import com.google.firebase.auth.FirebaseUser;
import com.jalsafen.a77ctrl.Enum.TypePermission;

/**
 * Does not extend GenObject. OID is the Firebase user's uid, and permission starts restricted.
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

        permission = TypePermission.RESTRICTED;
        this.OID = user.getUid();
        this.name = user.getDisplayName();
        this.email = user.getEmail();
    }

    public User() {
        this.permission = TypePermission.RESTRICTED;
        this.OID = Firebase.gUser().getUid();
    }
}
