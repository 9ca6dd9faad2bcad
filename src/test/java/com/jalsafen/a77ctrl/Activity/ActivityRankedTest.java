/*
 * Exercises the ranking screens: FragRanked's list inside ActivityMain, ActivityAddRanked for
 * creating and editing, and ActivityRanked's score table. Helpers insert ranked, events and
 * players rows directly, then read the screens back as plain strings, rankings for list rows and
 * table for the score table, so assertions compare text. Loads run off the main thread, so checks
 * poll with TestSupport.until; db turns SQL errors into AssertionError so it can run inside those
 * lambdas.
 */
package com.jalsafen.a77ctrl.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.StartTest;
import com.jalsafen.a77ctrl.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 14: rankings listed, created, edited and opened; the ranking table's totals and its saved leader. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRankedTest {

    @Before
    public void clear() throws Exception {
        TestSupport.clearTables();
    }

    private static void insertRanked(String oid, String name, int situacao, int visible) throws Exception {
        // descricao is stored empty; visible decides whether the list shows the ranking, as
        // r-oculta with 0 shows below.
        TestSupport.exec("INSERT INTO ranked (OID, name, descricao, situacao, visible) VALUES (?, ?, '', ?, ?)",
                oid, name, situacao, visible);
    }

    private static void insertEvent(String oid, String ranking, long epochDay, int ranked) throws Exception {
        // Each seeded event is a non-model event at situacao 4 starting at 20:00; ranked set to 0
        // keeps an event out of the table even when ranking names it.
        TestSupport.exec("INSERT INTO events (OID, name, starting_date, starting_time, ismodel, situacao, ranked, ranking)"
                + " VALUES (?, ?, ?, '20:00', 0, 4, ?, ?)", oid, oid, epochDay, ranked, ranking);
    }

    private static void insertPlayer(String user, String event, float score, String gcRecord) throws Exception {
        // The player OID joins user and event with "@", so one user can play several events
        // without a clash; a non-null GCRecord keeps the score out of the table.
        TestSupport.exec("INSERT INTO players (OID, user_oid, name_player, event_oid, scorefloat, GCRecord) VALUES (?, ?, ?, ?, ?, ?)",
                user + "@" + event, user, user, event, score, gcRecord);
    }

    private static Object db(String sql, Object... params) {
        try {
            return TestSupport.value(sql, params);
        } catch (SQLException e) {
            throw new AssertionError(e);
        }
    }

    /** FragRanked's rows as "name status". */
    private static List<String> rankings(ActivityMain main) {
        RecyclerView recycler = main.findViewById(R.id.recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            // The date view holds the status text, so a row reads like "Liga 1 INICIADO".
            rows.add(((TextView) row.findViewById(R.id.name)).getText() + " " + ((TextView) row.findViewById(R.id.date)).getText());
        }
        return rows;
    }

    private static void reopenRankings(ActivityMain main, String... rows) {
        RecyclerView old = main.findViewById(R.id.recycler);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.rankeadas, 0);
        // The list must be a new RecyclerView holding exactly the given rows in any order;
        // comparing the view stops the old list from passing before the reopen lands.
        TestSupport.until(() -> main.findViewById(R.id.recycler) != old
                && rankings(main).containsAll(Arrays.asList(rows)) && rankings(main).size() == rows.length);
    }

    private static <T extends AppCompatActivity> T opened(ActivityMain main, Class<T> screen) {
        // Takes the next started intent, checks its target class and builds the activity from that
        // same intent, extras included.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void save(ActivityAddRanked screen) {
        ((Toolbar) screen.findViewById(R.id.barmain)).getMenu().performIdentifierAction(R.id.save, 0);
        // Saving finishes ActivityAddRanked, so waiting for isFinishing also waits for the write.
        TestSupport.until(screen::isFinishing);
    }

    /** ActivityRanked's table, one "place player total: score per event" line per row. */
    private static List<String> table(ActivityRanked screen) {
        LinearLayout lines = screen.findViewById(R.id.lineRanking);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            View row = lines.getChildAt(i);
            // Each line reads place, player and total, then a colon and one cell per event.
            StringBuilder text = new StringBuilder(((TextView) row.findViewById(R.id.indice)).getText() + " "
                    + ((TextView) row.findViewById(R.id.jogador)).getText() + " "
                    + ((TextView) row.findViewById(R.id.total)).getText() + ":");
            LinearLayout cells = row.findViewById(R.id.pontos);
            for (int j = 0; j < cells.getChildCount(); j++) {
                text.append(" ").append(((TextView) cells.getChildAt(j)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private static ActivityRanked openTable(String rankedOid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityRanked.class).putExtra("rankedOID", rankedOid);
        return Robolectric.buildActivity(ActivityRanked.class, intent).setup().get();
    }

    @Test
    public void listsCreatesEditsAndOpensRankings() throws Exception {
        insertRanked("r-verao", "Liga de Verão", 0, 1);
        insertRanked("r-oculta", "Liga Oculta", 0, 0);
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonRankead).performClick();
        // Only the visible ranking is listed, and situacao 0 shows as INICIADO.
        TestSupport.until(() -> rankings(main).equals(Arrays.asList("Liga de Verão INICIADO")));

        main.findViewById(R.id.FAB_add).performClick();
        ActivityAddRanked add = opened(main, ActivityAddRanked.class);
        ((EditText) add.findViewById(R.id.nomeranked)).setText("Liga de Inverno");
        ((EditText) add.findViewById(R.id.textDescription)).setText("Quintas à noite");
        save(add);
        reopenRankings(main, "Liga de Verão INICIADO", "Liga de Inverno INICIADO");
        assertEquals("Quintas à noite", db("SELECT descricao FROM ranked WHERE name = ?", "Liga de Inverno"));

        RecyclerView recycler = main.findViewById(R.id.recycler);
        // Holding past the long-press timeout makes this a long press, which opens the ranking for
        // editing; a tap, as at the end, opens its table instead.
        TestSupport.pressRow(recycler, rankings(main).indexOf("Liga de Verão INICIADO"), ViewConfiguration.getLongPressTimeout() + 100);
        ActivityAddRanked edit = opened(main, ActivityAddRanked.class);
        EditText nome = edit.findViewById(R.id.nomeranked);
        // The edit screen fills in the stored name after loading, so the text is polled before it
        // is changed.
        TestSupport.until(() -> nome.getText().toString().equals("Liga de Verão"));
        // situacao 0 preselects the iniciado button.
        assertEquals(R.id.iniciado, ((MaterialButtonToggleGroup) edit.findViewById(R.id.situ)).getCheckedButtonId());
        nome.setText("Liga de Verão 2026");
        ((EditText) edit.findViewById(R.id.textDescription)).setText("Domingos");
        edit.findViewById(R.id.finalizado).performClick();
        save(edit);
        reopenRankings(main, "Liga de Verão 2026 FINALIZADO", "Liga de Inverno INICIADO");
        assertEquals("Domingos", db("SELECT descricao FROM ranked WHERE OID = ?", "r-verao"));

        RecyclerView reopened = main.findViewById(R.id.recycler);
        TestSupport.tapRow(reopened, rankings(main).indexOf("Liga de Verão 2026 FINALIZADO"));
        // Tapping the row passes the ranking's OID as rankedOID.
        assertEquals("r-verao", opened(main, ActivityRanked.class).getIntent().getStringExtra("rankedOID"));
    }

    @Test
    public void tableSumsScoresOfTheRankingsEventsAndAFinishedRankingSavesItsLeader() throws Exception {
        new ConexaoBd().getConnection();
        insertRanked("r-aberta", "Liga Aberta", 0, 1);
        insertRanked("r-fim", "Liga Encerrada", 1, 1);
        for (String name : new String[] {"Ana", "Bruno", "Caio", "Dora"}) {
            // OIDs are "u-" plus the name, matching the user values given to insertPlayer.
            TestSupport.exec("INSERT INTO simple_user (OID, name, email) VALUES (?, ?, '')", "u-" + name, name);
        }
        insertEvent("e1", "r-fim", 20100, 1);
        insertEvent("e2", "r-fim", 20101, 1);
        insertEvent("e-sem-ranking", "r-fim", 20102, 0);
        insertEvent("e-aberta", "r-aberta", 20103, 1);
        insertPlayer("u-Ana", "e1", 10.5f, null);
        insertPlayer("u-Bruno", "e1", 3f, null);
        insertPlayer("u-Caio", "e1", 50f, "20100#23:00");
        insertPlayer("u-Bruno", "e2", 9f, null);
        insertPlayer("u-Caio", "e2", 2f, null);
        insertPlayer("u-Dora", "e-sem-ranking", 100f, null);
        insertPlayer("u-Dora", "e-aberta", 7f, null);

        // An unfinished ranking shows its leader but stores no winner.
        ActivityRanked aberta = openTable("r-aberta");
        // Every user gets a row, scored or not, so four rows are awaited; the only counted score
        // here is 7 from e-aberta.
        TestSupport.until(() -> table(aberta).size() == 4);
        assertEquals("Líder Dora 7,00: 7,0", table(aberta).get(0));

        ActivityRanked fim = openTable("r-fim");
        TestSupport.until(() -> table(fim).size() == 4);
        // Worked totals: Bruno 3 + 9 = 12; Ana 10.5 from e1 only; Caio's 50 in e1 is stamped,
        // leaving 2 from e2; Dora's 100 is in an event with ranked 0 and her 7 is in another
        // ranking, so 0,00 with two "--" cells. Rows sort by total; the first three places read
        // Líder, Vice and Terceiro, then numbers follow.
        assertEquals(Arrays.asList(
                "Líder Bruno 12,00: 3,0 9,0",
                "Vice Ana 10,50: 10,5 --",
                "Terceiro Caio 2,00: -- 2,0",
                "4 Dora 0,00: -- --"), table(fim));
        // Only r-fim, stored with situacao 1, records its leader's user OID as winner; the open
        // ranking keeps winner null.
        TestSupport.until(() -> "u-Bruno".equals(db("SELECT winner FROM ranked WHERE OID = ?", "r-fim")));
        assertNull(db("SELECT winner FROM ranked WHERE OID = ?", "r-aberta"));
    }

    /** A table opened again while the first one still loads (a rotation): each shows the ranking once. */
    @Test
    public void tableOpenedAgainWhileTheFirstStillLoadsShowsEachRowOnce() throws Exception {
        new ConexaoBd().getConnection();
        insertRanked("r-liga", "Liga", 0, 1);
        // Only two users exist, so each table should end with exactly two rows.
        TestSupport.exec("INSERT INTO simple_user (OID, name, email) VALUES ('u-Ana', 'Ana', ''), ('u-Bruno', 'Bruno', '')");
        insertEvent("e1", "r-liga", 20100, 1);
        insertPlayer("u-Ana", "e1", 10.5f, null);
        insertPlayer("u-Bruno", "e1", 3f, null);
        ActivityRanked first;
        ActivityRanked second;
        // A slow server: the rankings table is held until both screens have started their loads.
        try (Connection held = TestSupport.connect()) {
            // LOCK TABLES ... WRITE blocks the table for other connections; closing this
            // connection at the end of the try releases it, so both screens start their loads
            // while they are held.
            held.createStatement().execute("LOCK TABLES ranked WRITE");
            first = openTable("r-liga");
            second = openTable("r-liga");
        }
        // The wait needs both tables filled, four rows between them; each must then show the two
        // rows once, without duplicates.
        TestSupport.until(() -> table(first).size() + table(second).size() >= 4 && table(second).size() >= 2);
        List<String> rows = Arrays.asList("Líder Ana 10,50: 10,5", "Vice Bruno 3,00: 3,0");
        assertEquals(rows, table(second));
        assertEquals(rows, table(first));
    }

    /** Reopened, the rankings list takes its new rows on the main thread, not while they load. */
    @Test
    public void reopenedRankingsTakeTheirRowsOnTheMainThread() throws Exception {
        insertRanked("r-1", "Liga 1", 0, 1);
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonRankead).performClick();
        TestSupport.until(() -> rankings(main).equals(Arrays.asList("Liga 1 INICIADO")));
        // The second ranking is added after the list is shown, so only a reopen can pick it up.
        insertRanked("r-2", "Liga 2", 0, 1);

        // Until the main looper runs again, the adapter keeps its row while the rows load.
        assertEquals(1, TestSupport.rowsWhileLoading(main, R.id.rankeadas, R.id.recycler));
        TestSupport.until(() -> rankings(main).size() == 2);
    }
}
