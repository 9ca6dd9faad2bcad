// Stand-in for FirebaseUI Auth written for this project (not the real library): the sign-in
// screen that AuthUI's sign-in intent opens.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Signs in, without a password, the one local account named by the system properties
 * a77ctrl.auth.email and a77ctrl.auth.name, then finishes with RESULT_OK. Without
 * a77ctrl.auth.email nobody is signed in and it finishes with RESULT_CANCELED. The uid is derived
 * from the email, so the same email always gets the same uid.
 */
public class AuthUISignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("a77ctrl.auth.email");
        if (email == null || email.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String name = System.getProperty("a77ctrl.auth.name");
        String uid = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser(uid, name, email));
        setResult(RESULT_OK);
        finish();
    }
}
