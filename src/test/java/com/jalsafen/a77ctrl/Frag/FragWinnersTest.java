/*
 * Drives the winners board and the add-entry screen against the test database, seeding rows with
 * SQL before each test. The board test seeds events in different states and two stored entries,
 * then opens the board from ActivityMain. It adds an entry through ActivityAddLeadearboard and
 * checks the board again; the new row must land between the older rows by date. The refusal test
 * saves repeatedly with places still unset and reads each alert. Helpers wrap the toolbar save
 * action and the Material date picker, and read board rows as text.
 */
package com.jalsafen.a77ctrl.Frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.navigation.NavigationView;
import com.jalsafen.a77ctrl.Activity.ActivityAddLeadearboard;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 16: finished rake events and leaderboard entries by date; a new entry saved, a missing place refused. */
@RunWith(RobolectricTestRunner.class)
public class FragWinnersTest {

    /**
     * Runs before each test: after emptying every table, seeds three plain users whose OIDs are
     * "u-" plus the name, the same form insertPodium writes into players.user_oid.
     */
    @Before
    public void clear() throws Exception {
        TestSupport.clearTables();
        for (String name : new String[] {"Ana", "Bruno", "Caio"}) {
            TestSupport.exec("INSERT INTO simple_user (OID, name, email) VALUES (?, ?, '')", "u-" + name, name);
        }
    }

    /**
     * Stores the date as LocalDate.toEpochDay(), a day count, with a fixed 20:00 start and ismodel
     * 0, and the OID doubles as the name. situacao and hasrake are the columns the main test
     * varies to show which events reach the board.
     */
    private static void insertEvent(String oid, LocalDate day, int situacao, int hasrake) throws Exception {
        TestSupport.exec("INSERT INTO events (OID, name, starting_date, starting_time, ismodel, situacao, hasrake)"
                + " VALUES (?, ?, ?, '20:00', 0, ?, ?)", oid, oid, day.toEpochDay(), situacao, hasrake);
    }

    /**
     * Adds a player row whose OID is name@event and whose ranking_position is the podium place, 1
     * for gold through 3 for bronze.
     */
    private static void insertPodium(String name, String event, int place) throws Exception {
        TestSupport.exec("INSERT INTO players (OID, user_oid, name_player, event_oid, ranking_position) VALUES (?, ?, ?, ?, ?)",
                name + "@" + event, "u-" + name, name, event, place);
    }

    /**
     * Two-digit day and month, e.g. 10 March gives "10/03", the form the board's date column
     * shows.
     */
    private static String dayMonth(LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern("dd/MM"));
    }

    /**
     * Builds the activity through its full lifecycle, then waits until the third-place view has a
     * click listener, so that the place taps that follow reach a handler.
     */
    private static ActivityAddLeadearboard open(Intent intent) {
        ActivityAddLeadearboard add = Robolectric.buildActivity(ActivityAddLeadearboard.class, intent).setup().get();
        TestSupport.until(() -> add.findViewById(R.id.terceiroLugar).hasOnClickListeners());
        return add;
    }

    private static void save(ActivityAddLeadearboard add) {
        ((Toolbar) add.findViewById(R.id.barmain)).getMenu().performIdentifierAction(R.id.save, 0);
    }

    /** Opens the date picker, taps day in the shown month and confirms. */
    private static void pickDate(ActivityAddLeadearboard add, LocalDate day) {
        add.findViewById(R.id.selectDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) add.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        // MaterialDatePicker keys days by UTC midnight in epoch milliseconds, so the day is
        // converted the same way; a local-zone midnight could be hours off and match no cell.
        Long millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // Breadth-first walk of the dialog's view tree: the list grows while it is iterated, with
        // each ViewGroup appending its children, so every view is visited once without recursion.
        List<View> views = new ArrayList<>(Arrays.asList(picker.getDialog().getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(j));
                }
            }
            if (views.get(i) instanceof GridView) {
                GridView month = (GridView) views.get(i);
                for (int p = 0; p < month.getCount(); p++) {
                    if (millis.equals(month.getItemAtPosition(p))) {
                        // Adapter positions count from the start of the data, while getChildAt
                        // counts only on-screen children, hence the offset by the first visible
                        // position.
                        month.performItemClick(month.getChildAt(p - month.getFirstVisiblePosition()), p, month.getItemIdAtPosition(p));
                    }
                }
            }
        }
        // Confirming applies the selection, and idling afterwards lets the activity's date text
        // update before the caller reads it.
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The board's rows as "n dd/MM gold silver bronze". */
    private static List<String> board(ActivityMain main) {
        return TestSupport.rowTexts(main.findViewById(R.id.linequadro), R.id.indice, R.id.data, R.id.ouro, R.id.prata, R.id.bronze);
    }

    @Test
    public void showsFinishedRakeEventsAndEntriesByDateAndSavesANewEntry() throws Exception {
        // Day 10 exists in every month and day 15 is then in the same month, so picked lies in the
        // current month for pickDate to tap. oldDay is the 10th of the month before, so the saved
        // entry sorts between the two. E.g. picked 10/06 falls between 10/05 and 15/06.
        LocalDate picked = LocalDate.now().withDayOfMonth(10);
        LocalDate eventDay = picked.plusDays(5);
        LocalDate oldDay = picked.minusMonths(1);
        insertEvent("e-final", eventDay, 4, 1);
        // Podium rows go in as 3, 1, 2, yet the expected row reads Ana Bruno Caio, so the board
        // must order them by ranking_position, not by insertion.
        insertPodium("Caio", "e-final", 3);
        insertPodium("Ana", "e-final", 1);
        insertPodium("Bruno", "e-final", 2);
        // Neither this event (situacao 3) nor the next (hasrake 0) is in the expected board, and
        // neither is the ismedal 1 entry. Only the situacao 4, hasrake 1 event and the ismedal 0
        // entry form rows.
        insertEvent("e-em-jogo", eventDay, 3, 1);
        insertEvent("e-sem-rake", eventDay, 4, 0);
        TestSupport.exec("INSERT INTO winners (OID, ismedal, simple_user_gold, simple_user_silver, simple_user_bronze, data)"
                + " VALUES ('w-antigo', 0, 'Bruno', 'Caio', 'Ana', ?)", oldDay.toEpochDay());
        TestSupport.exec("INSERT INTO winners (OID, simple_user, medal, ismedal, data) VALUES ('w-medalha', 'u-Ana', 1, 1, ?)",
                picked.toEpochDay());
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonGaleria).performClick();
        // Rows are numbered from 1 in date order, whether a row came from an event or from a
        // stored entry.
        TestSupport.until(() -> board(main).equals(Arrays.asList(
                "1 " + dayMonth(oldDay) + " Bruno Caio Ana",
                "2 " + dayMonth(eventDay) + " Ana Bruno Caio")));

        ((Toolbar) main.findViewById(R.id.barmainwin)).getMenu().performIdentifierAction(R.id.addLeaderboard, 0);
        // Robolectric records the launch instead of starting the activity, so the intent is read
        // back and the screen is built from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityAddLeadearboard.class.getName(), intent.getComponent().getClassName());
        ActivityAddLeadearboard add = open(intent);
        add.findViewById(R.id.primeiroLugar).performClick();
        TestSupport.chooseInDialog("Caio");
        add.findViewById(R.id.segundoLugar).performClick();
        TestSupport.chooseInDialog("Ana");
        add.findViewById(R.id.terceiroLugar).performClick();
        TestSupport.chooseInDialog("Bruno");
        pickDate(add, picked);
        assertTrue(((TextView) add.findViewById(R.id.selectDate)).getText().toString().endsWith(dayMonth(picked)));
        save(add);
        // The activity finishing is the sign that the entry was accepted.
        TestSupport.until(add::isFinishing);

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.galeriadoporker, 0);
        TestSupport.until(() -> board(main).equals(Arrays.asList(
                "1 " + dayMonth(oldDay) + " Bruno Caio Ana",
                "2 " + dayMonth(picked) + " Caio Ana Bruno",
                "3 " + dayMonth(eventDay) + " Ana Bruno Caio")));
    }

    /** Saves, reads the refusal's message and closes it. */
    private static String refusal(ActivityAddLeadearboard add) {
        // The alert is read straight after saving without waiting, so this relies on the refusal
        // being shown during the save action itself.
        save(add);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void refusesAnEntryWithAPlaceMissing() throws Exception {
        new ConexaoBd().getConnection();
        ActivityAddLeadearboard add = open(new Intent(RuntimeEnvironment.getApplication(), ActivityAddLeadearboard.class));
        // Each refusal names the first place still unset, checked in place order.
        assertEquals("1° lugar não selecionado", refusal(add));
        add.findViewById(R.id.primeiroLugar).performClick();
        TestSupport.chooseInDialog("Ana");
        assertEquals("2° lugar não selecionado", refusal(add));
        add.findViewById(R.id.segundoLugar).performClick();
        TestSupport.chooseInDialog("Bruno");

        // Closing the third place's list without a pick leaves that place missing.
        add.findViewById(R.id.terceiroLugar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // clear() empties winners before each test, so a count of 0 shows that none of the refused
        // saves inserted a row.
        assertEquals("3° lugar não selecionado", refusal(add));
        assertFalse(add.isFinishing());
        assertEquals(0L, ((Number) TestSupport.value("SELECT COUNT(*) FROM winners")).longValue());
    }
}
