/*
 * Seeds simple_user rows, signs in and opens the players' screen from ActivityMain. It then edits
 * through the nomeuser and emailuser fields, the salvarUser and buttonAdd buttons and the
 * barplayers menu, reading simple_user after each change. Saves and additions show a loading
 * dialog, so awaitLoading waits for it to close before the database is read. names gives the names
 * of the rows laid out in recyclerUser, which the tests compare against the expected order.
 */
package com.jalsafen.a77ctrl.Frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jalsafen.a77ctrl.Activity.ActivityMain;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.StartTest;
import com.jalsafen.a77ctrl.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 13: the players' database lists live players by name; a player is added, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FragPlayersTest {

    /**
     * A non-null gcRecord marks the user deleted, as u-velho's absence from the list shows.
     */
    private static void insertUser(String oid, String name, String email, String gcRecord) throws Exception {
        TestSupport.exec("INSERT INTO simple_user (OID, name, email, GCRecord) VALUES (?, ?, ?, ?)", oid, name, email, gcRecord);
    }

    /**
     * Reads only the children the RecyclerView has laid out, in screen order.
     */
    private static List<String> names(ActivityMain main) {
        RecyclerView recycler = main.findViewById(R.id.recyclerUser);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.string1)).getText().toString());
        }
        return names;
    }

    /** The app's loading dialog closes once its database work has ended. */
    private static void awaitLoading() {
        // A dialog must have been shown already; with none, getLatestDialog returns null and the
        // condition throws.
        TestSupport.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addsRenamesAndDeletesPlayers() throws Exception {
        TestSupport.clearTables();
        insertUser("u-bruno", "Bruno", "bruno@77.br", null);
        insertUser("u-ana", "Ana", "ana@77.br", null);
        insertUser("u-velho", "Velho", "velho@77.br", "20000#10:00");
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonJogadores).performClick();
        // Velho's GCRecord keeps him out, and the rest come sorted by name, Ana before Bruno,
        // though inserted the other way round.
        TestSupport.until(() -> names(main).equals(Arrays.asList("Ana", "Bruno")));
        RecyclerView recycler = main.findViewById(R.id.recyclerUser);
        EditText nome = main.findViewById(R.id.nomeuser);
        EditText email = main.findViewById(R.id.emailuser);

        // The picked player's own name and email fill the form; both edits are saved.
        TestSupport.tapRow(recycler, 1);
        assertEquals("Bruno", nome.getText().toString());
        assertEquals("bruno@77.br", email.getText().toString());
        nome.setText("Bruna");
        email.setText("bruna@77.br");
        main.findViewById(R.id.salvarUser).performClick();
        awaitLoading();
        assertEquals("Bruna", TestSupport.value("SELECT name FROM simple_user WHERE OID = ?", "u-bruno"));
        assertEquals("bruna@77.br", TestSupport.value("SELECT email FROM simple_user WHERE OID = ?", "u-bruno"));

        // A new player starts blank and, given only a name, keeps no other player's email.
        main.findViewById(R.id.buttonAdd).performClick();
        awaitLoading();
        // The email field is emptied, although the renamed Bruna's email was shown just before.
        assertEquals("", email.getText().toString());
        nome.setText("Carla");
        main.findViewById(R.id.salvarUser).performClick();
        awaitLoading();
        // The stored email is an empty string, not NULL.
        assertEquals("", TestSupport.value("SELECT email FROM simple_user WHERE name = ?", "Carla"));

        // Row 0 is Ana again. Deleting clears the form and sets her GCRecord instead of removing
        // the row.
        TestSupport.tapRow(recycler, 0);
        assertEquals("Ana", nome.getText().toString());
        ((Toolbar) main.findViewById(R.id.barplayers)).getMenu().performIdentifierAction(R.id.deleteplayer, 0);
        TestSupport.until(() -> nome.getText().length() == 0);
        assertNotNull(TestSupport.value("SELECT GCRecord FROM simple_user WHERE OID = ?", "u-ana"));

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.playerDatabase, 0);
        // Opening the list again from the drawer builds a new RecyclerView, which must show Bruna
        // renamed, Carla added and Ana gone.
        TestSupport.until(() -> main.findViewById(R.id.recyclerUser) != recycler
                && names(main).equals(Arrays.asList("Bruna", "Carla")));
    }

    /** An emptied name is refused with a message and not saved; the email still is. */
    @Test
    public void emptiedNameIsRefusedAndKept() throws Exception {
        TestSupport.clearTables();
        insertUser("u-bruno", "Bruno", "bruno@77.br", null);
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonJogadores).performClick();
        TestSupport.until(() -> names(main).equals(Arrays.asList("Bruno")));
        EditText nome = main.findViewById(R.id.nomeuser);
        EditText email = main.findViewById(R.id.emailuser);

        TestSupport.tapRow(main.findViewById(R.id.recyclerUser), 0);
        // The message comes as soon as the name field is emptied, before any save.
        nome.setText("");
        assertEquals("Nome vazio", ShadowToast.getTextOfLatestToast());
        email.setText("bruno2@77.br");
        main.findViewById(R.id.salvarUser).performClick();
        awaitLoading();
        // After the save, the stored name is still Bruno while the new email has been taken.
        assertEquals("Bruno", TestSupport.value("SELECT name FROM simple_user WHERE OID = ?", "u-bruno"));
        assertEquals("bruno2@77.br", TestSupport.value("SELECT email FROM simple_user WHERE OID = ?", "u-bruno"));
    }

    /** Reopened, the players' list takes its new rows on the main thread, not while they load. */
    @Test
    public void reopenedListTakesItsRowsOnTheMainThread() throws Exception {
        TestSupport.clearTables();
        insertUser("u-ana", "Ana", "ana@77.br", null);
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonJogadores).performClick();
        TestSupport.until(() -> names(main).equals(Arrays.asList("Ana")));
        insertUser("u-bruno", "Bruno", "bruno@77.br", null);

        // Until the main looper runs again, the adapter keeps its row while the rows load.
        assertEquals(1, TestSupport.rowsWhileLoading(main, R.id.playerDatabase, R.id.recyclerUser));
        TestSupport.until(() -> names(main).equals(Arrays.asList("Ana", "Bruno")));
    }
}
