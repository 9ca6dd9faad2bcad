// Stand-in for Firebase Auth written for this project (not the real library): only the members
// that 77Ctrl calls.
package com.google.firebase.auth;

/**
 * The signed-in account: a uid, a display name and an email.
 */
public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;

    public FirebaseUser(String uid, String displayName, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
