// Stand-in for Firebase Auth written for this project (not the real library): only the members
// that 77Ctrl and the FirebaseUI stand-in call.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Holds the session of this process: the signed-in user, or null when nobody is signed in.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Makes user the signed-in user.
     */
    public Task<Void> updateCurrentUser(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(null);
    }

    /**
     * Ends the session: getCurrentUser returns null afterwards.
     */
    public void signOut() {
        currentUser = null;
    }
}
