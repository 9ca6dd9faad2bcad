/*
 * Seeds events rows, signs in through StartTest and opens the events list from ActivityMain's
 * button, then checks which rows the RecyclerView shows and what tapping one starts. The first
 * test shows that models and rows with a GCRecord are left out and that the rest are ordered by
 * starting_date. The second reopens the list through TestSupport.rowsWhileLoading after a new row
 * is inserted. It then checks that the list updates once the main looper runs and that the old
 * RecyclerView can be garbage-collected.
 */
package com.jalsafen.a77ctrl.Frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.a77ctrl.Activity.ActivityEvent;
import com.jalsafen.a77ctrl.Activity.ActivityMain;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.StartTest;
import com.jalsafen.a77ctrl.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

/** Job 4: events (not models, not deleted) listed by date; a tap opens the event. */
@RunWith(RobolectricTestRunner.class)
public class FragEventsTest {

    /**
     * A non-null gcRecord marks the event deleted, as e-gone's absence from the list shows; type
     * and situacao are always 0 here.
     */
    public static void insertEvent(String oid, String name, long epochDay, int ismodel, String gcRecord) throws Exception {
        TestSupport.exec("INSERT INTO events (OID, name, host, starting_date, starting_time, type, ismodel, situacao, ranked,"
                        + " starting_stack, entry_value, GCRecord) VALUES (?, ?, 'Ana', ?, '20:00', 0, ?, 0, 0, 5000, 50, ?)",
                oid, name, epochDay, ismodel, gcRecord);
    }

    @Test
    public void listsLiveEventsByDateAndOpensTheTappedOne() throws Exception {
        TestSupport.clearTables();
        // Rows are inserted out of date order, so the list's order must come from starting_date,
        // 20099 before 20100, not from insertion.
        insertEvent("e-late", "Torneio de Sábado", 20100, 0, null);
        insertEvent("e-early", "Torneio de Sexta", 20099, 0, null);
        insertEvent("e-model", "Modelo", 20098, 1, null);
        insertEvent("e-gone", "Apagado", 20097, 0, "20097#20:00");
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonEvents).performClick();
        TestSupport.until(() -> main.findViewById(R.id.recycler) != null);
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // Waiting for both the adapter count and the laid-out children makes sure getChildAt reads
        // bound rows.
        TestSupport.until(() -> recycler.getAdapter().getItemCount() == 2 && recycler.getChildCount() == 2);

        assertEquals("Torneio de Sexta", ((TextView) recycler.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Torneio de Sábado", ((TextView) recycler.getChildAt(1).findViewById(R.id.name)).getText().toString());
        // Row 1 is the later event, so the started intent must carry e-late under "oidEvent".
        TestSupport.tapRow(recycler, 1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityEvent.class.getName(), opened.getComponent().getClassName());
        assertEquals("e-late", opened.getStringExtra("oidEvent"));
    }

    /** Reopened, the list takes the new rows on the main thread and lets the old list view go. */
    @Test
    public void reopenedListTakesItsRowsOnTheMainThreadAndFreesTheOldView() throws Exception {
        TestSupport.clearTables();
        insertEvent("e-1", "Torneio 1", 20099, 0, null);
        ActivityMain main = StartTest.signInAndLand();
        main.findViewById(R.id.buttonEvents).performClick();
        TestSupport.until(() -> main.findViewById(R.id.recycler) != null && ((RecyclerView) main.findViewById(R.id.recycler)).getChildCount() == 1);
        WeakReference<RecyclerView> old = new WeakReference<>(main.findViewById(R.id.recycler));
        insertEvent("e-2", "Torneio 2", 20100, 0, null);

        // Until the main looper runs again, the adapter keeps its row while the rows load.
        assertEquals(1, TestSupport.rowsWhileLoading(main, R.id.pokerMenu, R.id.recycler));
        TestSupport.until(() -> ((RecyclerView) main.findViewById(R.id.recycler)).getChildCount() == 2);

        // System.gc() is only a request, so it is repeated up to 20 times, 50 ms apart, until the
        // weak reference clears. Any strong reference still held to the old view keeps it set and
        // fails the assert.
        for (int i = 0; i < 20 && old.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(old.get());
    }
}
