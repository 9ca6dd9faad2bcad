/*
 * Robolectric tests for ActivityAddEvent, run against tables that TestSupport empties before every
 * test. The tests sign in through StartTest, drive the form through its views, and save through
 * the toolbar menu. They then check the stored event through ImpleDaoEvent, SQL or ActivityEvent's
 * screen. The private helpers share the toolbar lookup, typing into fields, reading dialog items
 * and waiting for the form to finish. The date picker is driven by finding its visible day grid.
 */
package com.jalsafen.a77ctrl.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoEvent;
import com.jalsafen.a77ctrl.Frag.FragEventsTest;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.StartTest;
import com.jalsafen.a77ctrl.TestSupport;
import com.jalsafen.a77ctrl.Views.ViewModels;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/** Jobs 5, 6 and 7: creating an event, copying a model and picking a ranking, editing an event. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddEventTest {
    /**
     * The signed-in account's name as the build passes it; saved events and the event screen are
     * expected to show it as the host.
     */
    private static final String HOST = System.getProperty("a77ctrl.auth.name");

    @Before
    public void setUp() throws Exception {
        // Starting from empty tables is what lets the tests assert exact row counts, such as a
        // single listed event.
        TestSupport.clearTables();
    }

    /** Job 5: the events list's FAB opens the form; every field filled in is saved. */
    @Test
    public void formFromTheEventsListSavesANewEvent() throws Exception {
        // Signs in and waits until ActivityMain is showing, so the events fragment can be opened
        // from it.
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonEvents).performClick();
        // The FAB belongs to the events fragment and exists only once that fragment has been
        // shown.
        TestSupport.until(() -> main.findViewById(R.id.FAB_add) != null);
        main.findViewById(R.id.FAB_add).performClick();
        // Robolectric records the started intent without launching it, so the form is built from
        // that intent to test the real navigation.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityAddEvent.class.getName(), opened.getComponent().getClassName());
        ActivityAddEvent form = Robolectric.buildActivity(ActivityAddEvent.class, opened).setup().get();

        type(form, R.id.nomeevent, "Torneio de Sexta");
        type(form, R.id.textDescription, "Mesa final ao vivo");
        LocalDate day = pickDay(form);
        form.findViewById(R.id.selectTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker to 21:30 and confirms it. Idling the main looper runs the posted
        // callback, after which the button must read "21:30".
        time.updateTime(21, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("21:30", ((Button) form.findViewById(R.id.selectTime)).getText().toString());
        // Each click below selects an option whose stored value is asserted later: turbo gives
        // type 1, outrostack makes the typed 15000 the stack, rebuy enables the rebuy count and
        // value, and hasrake gives hasrake 1.
        form.findViewById(R.id.turbo).performClick();
        form.findViewById(R.id.outrostack).performClick();
        type(form, R.id.layoutroStacktxt, "15000");
        form.findViewById(R.id.rebuy).performClick();
        type(form, R.id.idQtdRebuytxt, "2");
        type(form, R.id.idValorRebuytxt, "30");
        form.findViewById(R.id.hasrake).performClick();
        type(form, R.id.entryvalue, "50");
        save(form);

        List<Event> listed = new ImpleDaoEvent().getAll();
        assertEquals(1, listed.size());
        Event saved = listed.get(0);
        assertEquals("Torneio de Sexta", saved.name);
        assertEquals("Mesa final ao vivo", saved.description);
        assertEquals(day, saved.starting_date);
        assertEquals(LocalTime.of(21, 30), saved.starting_time);
        assertEquals(1, saved.type);
        assertEquals(15000, saved.starting_stack);
        assertEquals(50f, saved.entry_value, 0f);
        assertEquals(1, saved.permission_rebuy);
        assertEquals(2, saved.qtd_rebuy);
        assertEquals(30f, saved.rebuy_value, 0f);
        assertEquals(1, saved.hasrake);
        // Without the ranked option, and when created from the list rather than as a model, both
        // flags stay 0.
        assertEquals(0, saved.ranked);
        assertEquals(0, saved.ismodel);
        assertEquals(HOST, saved.host);
    }

    /** Job 6: menu copy offers only models and fills the form; buttonRanked offers started rankings. */
    @Test
    public void copiesAModelAndStoresTheChosenRanking() throws Exception {
        // m-1 is a model with the default last argument; its extra fields are set by the UPDATE
        // below, so the copy test can check that each one is carried over.
        FragEventsTest.insertEvent("m-1", "Modelo Deep", 20000, 1, null);
        TestSupport.exec("UPDATE events SET type = 2, starting_stack = 20000, entry_value = 80, permission_rebuy = 1,"
                + " qtd_rebuy = 3, rebuy_value = 40, hasrake = 1, description = 'Modelo da casa' WHERE OID = 'm-1'");
        // m-gone differs from m-1 only in its last argument, and the dialog check below expects it
        // not to be offered.
        FragEventsTest.insertEvent("m-gone", "Modelo Apagado", 20000, 1, "20000#20:00");
        // A non-model event, which must not be offered as a model; it is later excluded when
        // looking for the saved copy.
        FragEventsTest.insertEvent("e-1", "Torneio de Sexta", 20099, 0, null);
        // Two rankings with situacao 0 and 1; only the one with situacao 0 is expected in the
        // ranking dialog.
        TestSupport.exec("INSERT INTO ranked (OID, name, situacao) VALUES ('r-1', 'Liga 2026', 0), ('r-old', 'Liga 2025', 1)");
        StartTest.signInAndLand();
        ActivityAddEvent form = Robolectric.buildActivity(ActivityAddEvent.class).setup().get();

        menu(form).performIdentifierAction(R.id.copy, 0);
        // Exactly one item is expected, so m-gone, e-1 and any other row must be left out of the
        // model list.
        assertEquals(List.of("Modelo Deep # 0"), offered());
        TestSupport.chooseInDialog("Modelo Deep # 0");
        assertEquals("Modelo Deep", text(form, R.id.nomeevent));
        // Ticking ranked comes before buttonRanked, whose dialog then lists the open rankings.
        form.findViewById(R.id.ranked).performClick();
        form.findViewById(R.id.buttonRanked).performClick();
        assertEquals(List.of("Liga 2026 # 0"), offered());
        TestSupport.chooseInDialog("Liga 2026 # 0");
        assertEquals("Liga 2026", text(form, R.id.buttonRanked));
        save(form);

        // Everything except e-1 is a candidate. Asserting that the OID is not m-1 shows the copy
        // was saved as a new row rather than written over the model.
        Event saved = new ImpleDaoEvent().getAll().stream().filter(e -> !e.OID.equals("e-1")).findFirst().get();
        assertNotEquals("m-1", saved.OID);
        assertEquals("Modelo Deep", saved.name);
        assertEquals("Modelo da casa", saved.description);
        assertEquals(2, saved.type);
        assertEquals(20000, saved.starting_stack);
        assertEquals(80f, saved.entry_value, 0f);
        assertEquals(1, saved.permission_rebuy);
        assertEquals(3, saved.qtd_rebuy);
        assertEquals(40f, saved.rebuy_value, 0f);
        assertEquals(1, saved.hasrake);
        // A copy of a model is saved as an ordinary event, while ranked and ranking come from the
        // choice made after copying.
        assertEquals(0, saved.ismodel);
        assertEquals(1, saved.ranked);
        assertEquals("r-1", saved.ranking);
    }

    /** Job 7: ActivityEvent's menu edit opens the form on the event; the changes land on that event. */
    @Test
    public void editFromTheEventSavesTheSameEvent() throws Exception {
        // e-1's inserted row gives the form an entry value of 50, which the edit screen is
        // expected to show before it is changed.
        FragEventsTest.insertEvent("e-1", "Torneio de Sexta", 20099, 0, null);
        StartTest.signInAndLand();
        ActivityController<ActivityEvent> eventScreen = Robolectric.buildActivity(ActivityEvent.class,
                new Intent().putExtra("oidEvent", "e-1")).setup();
        TestSupport.until(() -> text(eventScreen.get(), R.id.nameEvent).equals("Torneio de Sexta"));

        menu(eventScreen.get()).performIdentifierAction(R.id.edit, 0);
        Intent opened = shadowOf(eventScreen.get()).getNextStartedActivity();
        assertEquals("e-1", opened.getStringExtra("eventOID"));
        ActivityAddEvent form = Robolectric.buildActivity(ActivityAddEvent.class, opened).setup().get();
        TestSupport.until(() -> text(form, R.id.nomeevent).equals("Torneio de Sexta"));
        assertEquals("50", text(form, R.id.entryvalue));
        type(form, R.id.nomeevent, "Torneio de Sexta Especial");
        type(form, R.id.entryvalue, "80");
        // Two type buttons in a row; the last one wins, so the screen must show "Deep stacks" with
        // a stack of 20000 instead of the original 20099.
        form.findViewById(R.id.vintek).performClick();
        form.findViewById(R.id.deepstack).performClick();
        save(form);

        // Pausing and resuming makes ActivityEvent reload, so it shows the edited row.
        eventScreen.pause().resume();
        TestSupport.until(() -> text(eventScreen.get(), R.id.nameEvent).equals("Torneio de Sexta Especial"));
        // The entry value is shown with the "R$: " prefix and a comma as the decimal separator, so
        // 80 shows as "R$: 80,0".
        assertEquals("R$: 80,0", text(eventScreen.get(), R.id.valueentry));
        assertEquals("20000", text(eventScreen.get(), R.id.stackInicial));
        assertEquals("Deep stacks", text(eventScreen.get(), R.id.typeGame));
        assertEquals(HOST, text(eventScreen.get(), R.id.host));
        // A single row proves the edit updated e-1 instead of inserting a second event.
        assertEquals(1L, ((Number) TestSupport.value("SELECT COUNT(*) FROM events")).longValue());
    }

    /** Cancelling the model list, with or without a pick, keeps what was typed; saving with no entry value warns and keeps the form. */
    @Test
    public void cancelledCopyAndMissingEntryValueKeepTheForm() throws Exception {
        FragEventsTest.insertEvent("m-1", "Modelo Deep", 20000, 1, null);
        StartTest.signInAndLand();
        ActivityAddEvent form = Robolectric.buildActivity(ActivityAddEvent.class).setup().get();
        type(form, R.id.nomeevent, "Torneio de Sexta");

        // Runs twice: first cancelling the list with nothing chosen, then tapping the item without
        // confirming it and cancelling. Both times the typed name must survive.
        for (boolean picked : new boolean[]{false, true}) {
            menu(form).performIdentifierAction(R.id.copy, 0);
            assertEquals(List.of("Modelo Deep # 0"), offered());
            AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
            if (picked) {
                // A list item click only marks the item here; nothing is applied until the
                // positive button, which this test never presses.
                list.getListView().performItemClick(null, 0, 0);
            }
            list.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Torneio de Sexta", text(form, R.id.nomeevent));
        }

        // Calls the menu directly instead of using save(), because save() waits for the form to
        // finish and this form must stay open.
        menu(form).performIdentifierAction(R.id.save, 0);
        TestSupport.until(() -> "Valor inválido".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        // Filtering on ismodel = 0 leaves out the m-1 model, so 0 means the invalid save stored
        // nothing.
        assertEquals(0L, ((Number) TestSupport.value("SELECT COUNT(*) FROM events WHERE ismodel = 0")).longValue());
    }

    /** Opens the date picker, taps a day of the shown month other than today and confirms it. */
    private static LocalDate pickDay(ActivityAddEvent form) {
        form.findViewById(R.id.selectDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) form.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        GridView month = monthGrid(picker.getDialog().getWindow().getDecorView());
        LocalDate chosen = null;
        // Walks the grid from its first cell and stops at the first real day that is not today.
        // Null items are the empty cells around the month.
        for (int i = 0; chosen == null; i++) {
            Object day = month.getAdapter().getItem(i);
            // Each day item is an epoch-millisecond value, read at UTC so it maps back to the
            // calendar date the picker shows.
            if (day != null && !Instant.ofEpochMilli((Long) day).atZone(ZoneOffset.UTC).toLocalDate().equals(LocalDate.now())) {
                month.performItemClick(null, i, month.getAdapter().getItemId(i));
                chosen = Instant.ofEpochMilli((Long) day).atZone(ZoneOffset.UTC).toLocalDate();
            }
        }
        // The selection takes effect only when confirmed; idling afterwards lets the form apply
        // the date before the caller saves.
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return chosen;
    }

    /** The shown grid of days (the weekday header is a grid of 7). */
    private static GridView monthGrid(View view) {
        // Searches depth-first and takes the first visible grid with more than 7 cells. The
        // isShown check skips months that are laid out but not shown.
        if (view instanceof GridView && view.isShown() && ((GridView) view).getCount() > 7) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = monthGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no matching grid exists under this view; the recursion then tries the next
        // sibling.
        return null;
    }

    /** The items of the list dialog the app is showing, once it shows. */
    private static List<String> offered() {
        // Waits until the latest dialog is an AlertDialog that is showing, so an earlier dialog is
        // not read by mistake.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // String.valueOf gives the text each item shows, such as "Modelo Deep # 0".
            items.add(String.valueOf(list.getItemAtPosition(i)));
        }
        return items;
    }

    private static Menu menu(android.app.Activity screen) {
        // Both screens host their actions on the topAppBar toolbar, so its Menu can trigger them
        // directly.
        return ((MaterialToolbar) screen.findViewById(R.id.topAppBar)).getMenu();
    }

    private static void save(ActivityAddEvent form) {
        menu(form).performIdentifierAction(R.id.save, 0);
        // The form finishes only on a successful save, so waiting for isFinishing also confirms
        // that the save went through.
        TestSupport.until(form::isFinishing);
    }

    /**
     * Sets the text directly without key events; the form reads it back from the field when
     * saving.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** ViewModels' model dialog gives the slot the chosen model's own name, without its OID. */
    @Test
    public void modelsDialogGivesTheChosenModelsName() throws Exception {
        // Builds the form without signing in, since only the dialog from ViewModels is exercised.
        ActivityAddEvent form = Robolectric.buildActivity(ActivityAddEvent.class).setup().get();
        Event model = new Event();
        model.OID = "m-7";
        model.name = "Final";
        Event slot = new Event();
        ViewModels.setViewModels(form, List.of(model), slot);
        // Unlike the copy menu's "name # 0" items, this dialog labels a model as name, " - ", then
        // OID, so "Final - m-7".
        TestSupport.chooseInDialog("Final - m-7");
        assertEquals("Final", slot.name);
    }
}
