/*
 * Checks the medal board in ActivityMain, whose counts come from two tables. A players row with
 * ranking_position 1, 2 or 3 counts as gold, silver or bronze, and a winners row with ismedal 1
 * adds its medal, 1 as gold and 2 as silver. Deleted podiums, places past 3 and winners rows with
 * ismedal 0 add nothing. ActivityAddWinner saves a new winners row for a player chosen from a
 * dialog, and the board counts it once reopened from the drawer. The alterView menu item switches
 * the order between medals and total and, in the total view, marks the finished ranking's winner
 * with a trophy.
 */
package com.jalsafen.a77ctrl.Frag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.jalsafen.a77ctrl.Activity.ActivityAddWinner;
import com.jalsafen.a77ctrl.Activity.ActivityMain;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.StartTest;
import com.jalsafen.a77ctrl.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 15: the medal board counts podiums and medal entries per player; a new medal entry is saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class FragQuadroTest {

    @Before
    public void clear() throws Exception {
        // Each test starts from empty tables, so the board holds only the rows that test inserts.
        TestSupport.clearTables();
    }

    /**
     * Users get OID "u-" + name, the value insertPodium and insertMedal use to link their rows to
     * them.
     */
    private static void insertUsers(String... names) throws Exception {
        for (String name : names) {
            TestSupport.exec("INSERT INTO simple_user (OID, name, email) VALUES (?, ?, '')", "u-" + name, name);
        }
    }

    /**
     * One player row per event, with OID name@event; place is the ranking_position that may count
     * as a podium.
     */
    private static void insertPodium(String name, String event, int place, String gcRecord) throws Exception {
        TestSupport.exec("INSERT INTO players (OID, user_oid, name_player, event_oid, ranking_position, GCRecord) VALUES (?, ?, ?, ?, ?, ?)",
                name + "@" + event, "u-" + name, name, event, place, gcRecord);
    }

    /**
     * The OID joins name, medal and ismedal, so one name can have entries with different medals.
     */
    private static void insertMedal(String name, int medal, int ismedal) throws Exception {
        TestSupport.exec("INSERT INTO winners (OID, simple_user, medal, ismedal, data) VALUES (?, ?, ?, ?, 20100)",
                "w-" + name + medal + ismedal, "u-" + name, medal, ismedal);
    }

    private static Menu menu(ActivityMain main) {
        return ((Toolbar) main.findViewById(R.id.barmain)).getMenu();
    }

    /** The board's rows as "place player gold silver bronze total". */
    private static List<String> board(ActivityMain main) {
        // Reads the texts of these six views from each row of linequadro, in this order.
        return TestSupport.rowTexts(main.findViewById(R.id.linequadro), R.id.indice, R.id.data, R.id.ouro, R.id.prata, R.id.bronze, R.id.totalMedals);
    }

    @Test
    public void countsPodiumsAndSavesANewMedalEntry() throws Exception {
        insertUsers("Ana", "Bruno");
        insertPodium("Ana", "e1", 1, null);
        insertPodium("Bruno", "e1", 2, null);
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonQuadro).performClick();
        // Ana, 1st in e1, has one gold and Bruno, 2nd, one silver; the board numbers its rows 1°,
        // 2°.
        TestSupport.until(() -> board(main).equals(Arrays.asList("1° Ana 1 0 0 1", "2° Bruno 0 1 0 1")));

        menu(main).performIdentifierAction(R.id.addWinner, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityAddWinner.class.getName(), intent.getComponent().getClassName());
        // The add screen is built from the intent the menu item started, so it gets whatever the
        // board passed along.
        ActivityAddWinner add = Robolectric.buildActivity(ActivityAddWinner.class, intent).setup().get();
        add.findViewById(R.id.buttonJogador).performClick();
        TestSupport.chooseInDialog("Bruno");
        assertEquals("Bruno", ((Button) add.findViewById(R.id.buttonJogador)).getText().toString());
        // Picking gold and saving finishes the add screen. The board then shows Bruno with a gold
        // and a silver, ahead of Ana, because after a tie on gold the silver decides.
        add.findViewById(R.id.gold).performClick();
        ((Toolbar) add.findViewById(R.id.barmain)).getMenu().performIdentifierAction(R.id.save, 0);
        TestSupport.until(add::isFinishing);

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.winners, 0);
        TestSupport.until(() -> board(main).equals(Arrays.asList("1° Bruno 1 1 0 2", "2° Ana 1 0 0 1")));
    }

    @Test
    public void boardOrdersByGoldThenSilverThenBronzeOrByTotal() throws Exception {
        insertUsers("Ana", "Bruno", "Caio", "Dora");
        insertPodium("Ana", "e1", 1, null);
        insertPodium("Bruno", "e1", 2, null);
        insertPodium("Bruno", "e2", 2, null);
        insertMedal("Bruno", 2, 1);
        insertMedal("Caio", 1, 1);
        insertPodium("Caio", "e2", 3, null);
        // No medal: a deleted podium, a fourth place and a leaderboard entry.
        insertPodium("Dora", "e3", 1, "20100#23:00");
        insertPodium("Dora", "e2", 4, null);
        insertMedal("Dora", 1, 0);
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonQuadro).performClick();
        // Caio and Ana tie on gold and silver, so Caio's bronze puts him first. Bruno's three
        // silvers (two podiums and one entry) still come last with no gold, and Dora, with nothing
        // counted, has no row.
        List<String> byMedal = Arrays.asList("1° Caio 1 0 1 2", "2° Ana 1 0 0 1", "3° Bruno 0 3 0 3");
        TestSupport.until(() -> board(main).equals(byMedal));

        // The total view puts Bruno's 3 ahead of Caio's 2 and Ana's 1; a second press returns to
        // the medal order.
        menu(main).performIdentifierAction(R.id.alterView, 0);
        TestSupport.until(() -> board(main).equals(Arrays.asList("1° Bruno 0 3 0 3", "2° Caio 1 0 1 2", "3° Ana 1 0 0 1")));
        menu(main).performIdentifierAction(R.id.alterView, 0);
        TestSupport.until(() -> board(main).equals(byMedal));
    }

    /** Cancelling the player list, with or without a row picked, keeps the player chosen before. */
    @Test
    public void cancellingThePlayerListKeepsTheChosenPlayer() throws Exception {
        // The connection is opened before the users are inserted, and the add screen is built
        // without an intent.
        new ConexaoBd().getConnection();
        insertUsers("Ana", "Bruno");
        ActivityAddWinner add = Robolectric.buildActivity(ActivityAddWinner.class).setup().get();
        Button jogador = add.findViewById(R.id.buttonJogador);
        jogador.performClick();
        TestSupport.chooseInDialog("Bruno");
        // Row 0 picks a row before cancelling; -1 cancels with nothing picked.
        for (int row : new int[] {0, -1}) {
            jogador.performClick();
            TestSupport.until(() -> ShadowDialog.getLatestDialog().isShowing());
            AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
            if (row >= 0) {
                list.getListView().performItemClick(null, row, row);
            }
            list.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            // Idling lets the cancel's work run before the button text is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Bruno", jogador.getText().toString());
        }
        ((Toolbar) add.findViewById(R.id.barmain)).getMenu().performIdentifierAction(R.id.save, 0);
        TestSupport.until(add::isFinishing);
        // The saved entry links to u-Bruno, not to the row picked and then cancelled.
        assertEquals("u-Bruno", TestSupport.value("SELECT simple_user FROM winners"));
    }

    /** In the total view a trophy shows only on the row of the finished ranking's winner. */
    @Test
    public void totalViewShowsTheTrophyOnlyToTheRankingsWinner() throws Exception {
        insertUsers("Ana", "Bia");
        insertPodium("Ana", "e1", 1, null);
        insertMedal("Bia", 2, 1);
        // A ranked row with situacao 1 and winner u-Ana; Bia has a medal but no ranking win, so
        // her row is the contrast.
        TestSupport.exec("INSERT INTO ranked (OID, name, situacao, winner) VALUES ('r-1', 'Liga', 1, 'u-Ana')");
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonQuadro).performClick();
        // Ana (a gold podium) and Bia (a silver entry) both have a row before the view is
        // switched.
        TestSupport.until(() -> board(main).size() == 2);

        menu(main).performIdentifierAction(R.id.alterView, 0);
        LinearLayout lines = main.findViewById(R.id.linequadro);
        TestSupport.until(() -> {
            // Each row as "player" plus V (shown) or I (space kept) per trophy.
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < lines.getChildCount(); i++) {
                LinearLayout trophies = lines.getChildAt(i).findViewById(R.id.LinenamePlayer);
                StringBuilder row = new StringBuilder(((TextView) lines.getChildAt(i).findViewById(R.id.data)).getText());
                for (int j = 0; j < trophies.getChildCount(); j++) {
                    // G stands for GONE and would break the match. The expected strings also mean
                    // each of these rows holds exactly one trophy view.
                    row.append(trophies.getChildAt(j).getVisibility() == View.VISIBLE ? " V" : trophies.getChildAt(j).getVisibility() == View.INVISIBLE ? " I" : " G");
                }
                rows.add(row.toString());
            }
            // containsAll allows other rows and ignores their order.
            return rows.containsAll(Arrays.asList("Ana V", "Bia I"));
        });
    }
}
