/*
 * Drives ActivityEvent under Robolectric against the real database tables, checking event deletion
 * and the step-by-step situation workflow kept in the events.situacao column. Each test seeds rows
 * through FragEventsTest.insertEvent and users, opens the screen with open, then clicks buttons
 * and answers each alert with confirm. Because loads and saves finish off the main thread, results
 * are polled with TestSupport.until. Every step is checked both on screen (names, seated, view
 * visibility) and in storage (situacao, seats, the DAOs).
 */
package com.jalsafen.a77ctrl.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoEvent;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoPlayer;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Frag.FragEventsTest;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Player;
import com.jalsafen.a77ctrl.R;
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

/** Jobs 9 and 10: deleting an event, and stepping its situation forward and back. */
@RunWith(RobolectricTestRunner.class)
public class ActivityEventTest {

    @Before
    public void setUp() throws Exception {
        // Tables are emptied before the connection is opened, so each test starts with no events,
        // users or players left over from another test.
        TestSupport.clearTables();
        new ConexaoBd().getConnection();
    }

    /** Job 9: menu delete, confirmed, stamps GCRecord and the event leaves the list. */
    @Test
    public void deleteStampsTheEventAndItLeavesTheList() throws Exception {
        // A second event is seeded so the list check below can show that only the deleted event
        // disappears, not every event.
        FragEventsTest.insertEvent("e-1", "Torneio de Sexta", 20099, 0, null);
        FragEventsTest.insertEvent("e-2", "Torneio de Sábado", 20100, 0, null);
        ActivityEvent screen = open("e-1");

        ((MaterialToolbar) screen.findViewById(R.id.topAppBar)).getMenu().performIdentifierAction(R.id.delete, 0);
        // Deletion only happens after the alert's positive button is pressed; confirm also checks
        // that the alert asks this exact question.
        confirm("Tem certeza que deseja deletar esse evento?");
        // The screen finishes itself once the delete is done, so waiting for isFinishing also
        // waits for the write.
        TestSupport.until(screen::isFinishing);

        // The row is kept with a GCRecord stamp rather than removed, and ImpleDaoEvent.getAll
        // leaves stamped rows out, as the list check shows.
        assertNotNull(TestSupport.value("SELECT GCRecord FROM events WHERE OID = ?", "e-1"));
        List<String> listed = new ArrayList<>();
        for (Event event : new ImpleDaoEvent().getAll()) {
            listed.add(event.OID);
        }
        assertEquals(Arrays.asList("e-2"), listed);
    }

    /** Job 10: 0 -> 1 (search, select all) -> 2 (players, pot) -> tables -> 3 -> 4, then back to 0. */
    @Test
    public void situationAdvancesThroughEveryStepAndReturns() throws Exception {
        FragEventsTest.insertEvent("e-1", "Torneio de Sexta", 20099, 0, null);
        users("Ana", "Bruno", "Carla");
        ActivityEvent screen = open("e-1");
        View advance = screen.findViewById(R.id.avancarsitu);
        LinearLayout rows = screen.findViewById(R.id.linePlayer);

        advance.performClick();
        confirm("Atual: Configuração\n\nAvançar para: Seleção de jogadores");
        // Waiting on the row count as well as situacao makes sure all three user rows are drawn
        // before the search filters them.
        TestSupport.until(() -> situacao() == 1 && rows.getChildCount() == 3);

        ((EditText) screen.findViewById(R.id.editbuscar)).setText("car");
        // The search text narrows the rows to one name; with nothing checked, the next advance is
        // refused by an alert and situacao stays 1.
        assertEquals(Arrays.asList("Carla"), names(rows));
        advance.performClick();
        confirm("Nenhum jogador selecionado");
        // Select all both brings back the rows hidden by the search and checks every one of them,
        // as the loop below verifies.
        screen.findViewById(R.id.selectAll_selecao).performClick();
        assertEquals(Arrays.asList("Ana", "Bruno", "Carla"), names(rows));
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue(((CheckBox) rows.getChildAt(i).findViewById(R.id.checkString)).isChecked());
        }
        assertEquals(1, situacao());

        advance.performClick();
        confirm("Atual: Seleção de jogadores\n\nAvançar para: Distribuição de mesa");
        TestSupport.until(() -> situacao() == 2);
        // Advancing to step 2 writes one player row per checked user and stores the count on the
        // event; the test expects a prize_value of 150 for three players.
        assertEquals(3, new ImpleDaoPlayer().getPlayersByEventOid("e-1").size());
        Event saved = new ImpleDaoEvent().getByOID("e-1");
        assertEquals(3, saved.qtd_players);
        assertEquals(150f, saved.prize_value, 0f);

        // The players load in the background; until they are in, the button draws empty tables.
        ((EditText) screen.findViewById(R.id.qtdmesa)).setText("2");
        LinearLayout tables = screen.findViewById(R.id.lineMesas);
        // Clicking inside the polled condition repeats table generation on every poll, so the
        // condition only holds once a click has run after the players finished loading.
        TestSupport.until(() -> {
            screen.findViewById(R.id.gerarmesa).performClick();
            return seated(tables) == 3;
        });
        // Three players are spread over the two requested tables.
        assertEquals(2, tables.getChildCount());

        advance.performClick();
        confirm("Atual: Distribuição de mesa\n\nAvançar para: Hora do jogo");
        TestSupport.until(() -> situacao() == 3);
        // Advancing to step 3 saves the table count and each player's table and seat.
        assertEquals(2, ((Number) TestSupport.value("SELECT qtdtable FROM events WHERE OID = ?", "e-1")).intValue());
        assertEquals("1,2;1", seats("e-1"));
        TestSupport.until(() -> screen.findViewById(R.id.linePlay).getVisibility() == View.VISIBLE);
        // At step 3 the play panel shows and the step button bar is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.botoes).getVisibility());

        // From 3 on the step buttons are hidden; their handlers are called as the layout's onClick would.
        screen.avancarSituEvent(advance);
        confirm("Atual: Hora do jogo\n\nAvançar para: Finalizado");
        TestSupport.until(() -> situacao() == 4);
        screen.avancarSituEvent(advance);
        // Step 4 is the last; a further advance only shows a refusal alert and leaves situacao
        // unchanged.
        confirm("Não é possivel avançar a situação");
        assertEquals(4, situacao());

        // Each pass goes back one step from 4, so expected runs 3, 2, 1, 0; copying back into
        // expected gives the lambda an effectively final value, and confirm(null) accepts each
        // alert without checking its text.
        for (int back = 3; back >= 0; back--) {
            int expected = back;
            screen.retornarSituEvent(screen.findViewById(R.id.retornarsitu));
            confirm(null);
            TestSupport.until(() -> situacao() == expected);
        }
        // At step 0 the back button is hidden, and the player rows written at step 2 are still
        // stored.
        TestSupport.until(() -> screen.findViewById(R.id.retornarsitu).getVisibility() == View.GONE);
        assertEquals(3, new ImpleDaoPlayer().getPlayersByEventOid("e-1").size());
    }

    /** Back from step 2 to the selection and forward again: only the new selection plays. */
    @Test
    public void reselectingPlayersReplacesTheEarlierSelection() throws Exception {
        FragEventsTest.insertEvent("e-1", "Torneio de Sexta", 20099, 0, null);
        users("Ana", "Bruno", "Carla");
        ActivityEvent screen = open("e-1");
        View advance = screen.findViewById(R.id.avancarsitu);
        LinearLayout rows = screen.findViewById(R.id.linePlayer);
        advance.performClick();
        confirm(null);
        TestSupport.until(() -> rows.getChildCount() == 3);
        check(rows, "Ana");
        check(rows, "Bruno");
        advance.performClick();
        confirm(null);
        TestSupport.until(() -> situacao() == 2);

        // The first row view is kept so the wait after going back can tell the rebuilt rows from
        // the old ones, and the clicks below don't land on stale views.
        View oldRow = rows.getChildAt(0);
        screen.retornarSituEvent(screen.findViewById(R.id.retornarsitu));
        confirm("Atual: Distribuição de mesa\n\nRetornar para: Seleção de jogadores");
        TestSupport.until(() -> situacao() == 1 && rows.getChildCount() == 3 && rows.getChildAt(0) != oldRow);
        // Clicking a CheckBox toggles it, so ending with exactly these two players shows the
        // rebuilt rows start unchecked and the earlier player rows are replaced rather than added
        // to.
        check(rows, "Bruno");
        check(rows, "Carla");
        advance.performClick();
        confirm(null);
        TestSupport.until(() -> situacao() == 2);

        List<String> playing = new ArrayList<>();
        for (Player player : new ImpleDaoPlayer().getPlayersByEventOid("e-1")) {
            playing.add(player.name_player);
        }
        playing.sort(null);
        assertEquals(Arrays.asList("Bruno", "Carla"), playing);
        assertEquals(2, new ImpleDaoEvent().getByOID("e-1").qtd_players);
    }

    /** An OID with no event opens the screen without its panels instead of crashing. */
    @Test
    public void unknownEventOpensEmpty() {
        ActivityEvent screen = Robolectric.buildActivity(ActivityEvent.class,
                new Intent().putExtra("oidEvent", "e-none")).setup().get();
        // With no matching event the test only waits for any loading dialog to close, then expects
        // the main scroll panel to be hidden.
        TestSupport.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals(View.GONE, screen.findViewById(R.id.scrollPrinci).getVisibility());
    }

    /** Opens the event and waits until both loads (onCreate and onResume) have shown it. */
    private static ActivityEvent open(String oid) {
        ActivityEvent screen = Robolectric.buildActivity(ActivityEvent.class,
                new Intent().putExtra("oidEvent", oid)).setup().get();
        TextView name = screen.findViewById(R.id.nameEvent);
        TestSupport.until(() -> name.getText().length() > 0
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return screen;
    }

    /**
     * Each user gets OID "u-" plus the name; users must be inserted before open so the selection
     * step can list them.
     */
    private static void users(String... names) throws Exception {
        for (String name : names) {
            TestSupport.exec("INSERT INTO simple_user (OID, name, email) VALUES (?, ?, ?)",
                    "u-" + name, name, name.toLowerCase() + "@clube.local");
        }
    }

    /** Checks the shown alert's message (when given) and presses OK. */
    private static void confirm(String message) {
        // Waits for the newest dialog to be a showing AlertDialog, since alerts are raised after
        // background work and may not exist yet when the click returns.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (message != null) {
            assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for the dialog to close lets the next confirm find the following alert rather
        // than this one.
        TestSupport.until(() -> !dialog.isShowing());
    }

    /**
     * Reads situacao of event e-1 only; SQL errors become AssertionError so the method can run
     * inside the lambdas given to TestSupport.until.
     */
    private static int situacao() {
        try {
            return ((Number) TestSupport.value("SELECT situacao FROM events WHERE OID = ?", "e-1")).intValue();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> names(LinearLayout rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Reads each row's label from stringCheck, in the order the rows are laid out.
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.stringCheck)).getText().toString());
        }
        return names;
    }

    private static void check(LinearLayout rows, String name) {
        // A name not currently shown gives index -1, getChildAt returns null and the click fails
        // with a NullPointerException.
        rows.getChildAt(names(rows).indexOf(name)).findViewById(R.id.checkString).performClick();
    }

    private static int seated(LinearLayout tables) {
        int seated = 0;
        for (int i = 0; i < tables.getChildCount(); i++) {
            // Counts the player views in each table's lineJogadores and sums them over all tables.
            seated += ((LinearLayout) tables.getChildAt(i).findViewById(R.id.lineJogadores)).getChildCount();
        }
        return seated;
    }

    /** The saved seats per table, e.g. "1,2;1": table 1 has seats 1 and 2, table 2 seat 1. */
    private static String seats(String eventOid) {
        List<List<Integer>> tables = new ArrayList<>();
        for (Player player : new ImpleDaoPlayer().getPlayersByEventOid(eventOid)) {
            // Tables are numbered from 1; the list grows up to table_qtd before adding, so a
            // player at table 2 read first creates an empty table 1 for later players to fill.
            while (tables.size() < player.table_qtd) {
                tables.add(new ArrayList<>());
            }
            tables.get(player.table_qtd - 1).add(player.table_position);
        }
        List<String> text = new ArrayList<>();
        for (List<Integer> table : tables) {
            table.sort(null);
            // List.toString gives "[1, 2]"; removing brackets and spaces leaves "1,2".
            text.add(table.toString().replaceAll("[\\[\\] ]", ""));
        }
        return String.join(";", text);
    }
}
