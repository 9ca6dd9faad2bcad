// Stand-in for FirebaseUI Auth written for this project (not the real library): only the members
// that 77Ctrl calls.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public class AuthUI {
    /**
     * Package of the app that declares AuthUISignInActivity in its manifest.
     */
    private static final String APP_PACKAGE = "com.jalsafen.a77ctrl";

    private static final AuthUI instance = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return instance;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /**
     * Ends the session; the returned task is already complete.
     */
    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    /**
     * There is no account store to delete from, so this ends the session like signOut.
     */
    public Task<Void> delete(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public static class SignInIntentBuilder {
        /**
         * Intent for startActivityForResult: AuthUISignInActivity answers RESULT_OK once signed
         * in, RESULT_CANCELED otherwise.
         */
        public Intent build() {
            return new Intent().setClassName(APP_PACKAGE, AuthUISignInActivity.class.getName());
        }
    }
}
