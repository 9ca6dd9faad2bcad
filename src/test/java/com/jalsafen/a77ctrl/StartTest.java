/*
 * Runs the real sign-in path under Robolectric. ActivityLogin starts a sign-in screen for a
 * result, and the test builds that screen from the recorded intent and feeds its result code back.
 * ActivityLogin then launches ActivityMain, which is built from that intent. signInAndLand is
 * shared with other tests, while the test here also waits for the signed-in user's row and checks
 * its email and the first fragment shown.
 */
package com.jalsafen.a77ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.firebase.ui.auth.AuthUISignInActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.jalsafen.a77ctrl.Activity.ActivityLogin;
import com.jalsafen.a77ctrl.Activity.ActivityMain;
import com.jalsafen.a77ctrl.Frag.FragMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Job 1, and the README's start command: the launcher signs in and lands on ActivityMain. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches ActivityLogin as the launcher does, signs in through the stand-in, returns ActivityMain. */
    public static ActivityMain signInAndLand() throws Exception {
        // Signing out first makes ActivityLogin start the sign-in screen even when an earlier test
        // left a user signed in.
        FirebaseAuth.getInstance().signOut();
        // Notifications already allowed, so FragMain's permission prompt starts no request between
        // the screens the tests follow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Also takes the same intent off the plain started-activity queue, so the wait and read
        // below see the next launch, not this one.
        assertEquals(signIn.intent, shadowOf(login).getNextStartedActivity());
        ActivityController<AuthUISignInActivity> signInScreen =
                Robolectric.buildActivity(AuthUISignInActivity.class, signIn.intent).setup();
        // The sign-in screen's result code is passed through unchanged, with no data intent.
        shadowOf(login).receiveResult(signIn.intent, shadowOf(signInScreen.get()).getResultCode(), null);
        // The next launch comes later, so the loop idles until an intent is queued; peeking leaves
        // it in place for the next line to take.
        TestSupport.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityMain.class, next).setup().get();
    }

    @Test
    public void launcherSignsInWritesUserAndLandsOnMain() throws Exception {
        // Clearing first means the email read below can only come from this sign-in.
        TestSupport.clearTables();
        ActivityMain main = signInAndLand();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // value throws a checked SQLException, which a BooleanSupplier cannot, hence the rethrow
        // as AssertionError.
        TestSupport.until(() -> {
            try {
                return TestSupport.value("SELECT email FROM user WHERE OID = ?", uid) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frameLay);
        assertTrue(shown instanceof FragMain);
        // The stored email must equal the account named by the a77ctrl.auth.email system property.
        assertEquals(System.getProperty("a77ctrl.auth.email"), TestSupport.value("SELECT email FROM user WHERE OID = ?", uid));
        System.out.println("77Ctrl started: signed in as " + FirebaseAuth.getInstance().getCurrentUser().getEmail()
                + ", landed on " + main.getClass().getSimpleName() + " showing " + shown.getClass().getSimpleName());
    }
}
