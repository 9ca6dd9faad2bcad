/*
 * Covers ActivityMain's navigation, session ending and account screen, each test starting from
 * empty tables and a sign-in through StartTest.signInAndLand. Fragment checks read whatever sits
 * in frameLay after idling the main looper. Started activities are read from Robolectric's queue
 * of started intents, one intent per call.
 */
package com.jalsafen.a77ctrl.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.jalsafen.a77ctrl.Frag.FragConvites;
import com.jalsafen.a77ctrl.Frag.FragEvents;
import com.jalsafen.a77ctrl.Frag.FragMain;
import com.jalsafen.a77ctrl.Frag.FragPlayers;
import com.jalsafen.a77ctrl.Frag.FragQuadro;
import com.jalsafen.a77ctrl.Frag.FragRanked;
import com.jalsafen.a77ctrl.Frag.FragWinners;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.StartTest;
import com.jalsafen.a77ctrl.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;

/** Jobs 2 (navigate), 3 (sign out, delete account) and 17 (account). */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    private ActivityMain main;

    @Before
    public void signIn() throws Exception {
        TestSupport.clearTables();
        main = StartTest.signInAndLand();
    }

    private Fragment shown() {
        // Fragment transactions are committed through the main looper, so it is idled before the
        // fragment in frameLay is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLay);
    }

    private Menu drawer() {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
    }

    @Test
    public void drawerButtonsAndHomeOpenTheirScreens() {
        // items and screens are parallel arrays: index i of one pairs with index i of the other,
        // so both must change together; the same holds for buttons and opened below.
        int[] items = {R.id.pokerMenu, R.id.winners, R.id.rankeadas, R.id.galeriadoporker, R.id.playerDatabase, R.id.home};
        Class<?>[] screens = {FragEvents.class, FragQuadro.class, FragRanked.class, FragWinners.class, FragPlayers.class, FragMain.class};
        for (int i = 0; i < items.length; i++) {
            drawer().performIdentifierAction(items[i], 0);
            assertEquals(screens[i], shown().getClass());
        }

        int[] buttons = {R.id.buttonEvents, R.id.buttonConvites, R.id.buttonJogadores, R.id.buttonRankead, R.id.buttonQuadro, R.id.buttonGaleria};
        Class<?>[] opened = {FragEvents.class, FragConvites.class, FragPlayers.class, FragRanked.class, FragQuadro.class, FragWinners.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each button is clicked from the home fragment, so goHome is pressed and checked on
            // every pass.
            main.findViewById(R.id.goHome).performClick();
            assertEquals(FragMain.class, shown().getClass());
            main.findViewById(buttons[i]).performClick();
            assertEquals(opened[i], shown().getClass());
            if (opened[i] == FragConvites.class) {
                // The invitations screen is also expected to have its view inflated with its
                // button present.
                assertNotNull(shown().getView().findViewById(R.id.button));
            }
        }

        main.findViewById(R.id.goHome).performClick();
        shown();
        main.findViewById(R.id.buttonPerfil).performClick();
        // getNextStartedActivity removes the intent it returns, so the drawer's account item below
        // is checked against its own new intent.
        assertEquals(ActivityAccount.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        drawer().performIdentifierAction(R.id.account, 0);
        assertEquals(ActivityAccount.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Recreated, as on a rotation, ActivityMain keeps the screen it showed. */
    @Test
    public void recreatedMainKeepsItsScreen() {
        // A fresh controller is built from the signed-in main's intent so recreate can be called
        // on it.
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class, main.getIntent()).setup();
        main = controller.get();
        drawer().performIdentifierAction(R.id.pokerMenu, 0);
        assertEquals(FragEvents.class, shown().getClass());
        // recreate destroys and rebuilds the activity; the events fragment must come back, not a
        // reset to home.
        main = controller.recreate().get();
        assertEquals(FragEvents.class, shown().getClass());
    }

    @Test
    public void logoutAndDeleteAccountEndTheSessionAndOpenLogin() throws Exception {
        for (int item : new int[]{R.id.logout, R.id.deleteAccount}) {
            // Both items must clear FirebaseAuth's current user, finish the activity and start
            // ActivityLogin; signing in again at the end of each pass gives the next item a live
            // session.
            drawer().performIdentifierAction(item, 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(FirebaseAuth.getInstance().getCurrentUser());
            assertTrue(main.isFinishing());
            assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            main = StartTest.signInAndLand();
        }
    }

    @Test
    public void accountShowsTheSignedInUserFromTableUser() throws Exception {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The row for the signed-in uid is waited for before the update, so the update has a row
        // to change.
        TestSupport.until(() -> {
            try {
                return TestSupport.value("SELECT OID FROM user WHERE OID = ?", uid) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The name is changed only in the user table, so seeing it on screen shows the account
        // name comes from the database.
        TestSupport.exec("UPDATE user SET name = ? WHERE OID = ?", "Nome Gravado", uid);
        ActivityAccount account = Robolectric.buildActivity(ActivityAccount.class, new Intent()).setup().get();
        TextView name = account.findViewById(R.id.name);
        TestSupport.until(() -> name.getText().length() > 0);
        assertEquals("Nome Gravado", name.getText().toString());
        // The shown email must equal the a77ctrl.auth.email system property.
        assertEquals(System.getProperty("a77ctrl.auth.email"), ((TextView) account.findViewById(R.id.email)).getText().toString());

        // Once destroyed, the screen can be freed.
        WeakReference<ActivityAccount> freed = shownAndDestroyed();
        // Up to twenty collections 50 ms apart, about one second in all, give the collector time
        // to clear the weak reference.
        for (int i = 0; i < 20 && freed.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(freed.get());
    }

    /**
     * The controller and activity live only in this method's frame, so after it returns only the
     * weak reference points at the destroyed screen.
     */
    private static WeakReference<ActivityAccount> shownAndDestroyed() {
        ActivityController<ActivityAccount> account = Robolectric.buildActivity(ActivityAccount.class, new Intent()).setup();
        TestSupport.until(() -> ((TextView) account.get().findViewById(R.id.name)).getText().length() > 0);
        // pause, stop and destroy run in the order a real lifecycle ends, after the name has
        // loaded.
        return new WeakReference<>(account.pause().stop().destroy().get());
    }
}
