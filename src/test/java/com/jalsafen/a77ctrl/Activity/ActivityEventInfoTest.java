/*
 * Robolectric test for ActivityEvent's toolbar actions on one inserted event. It clears the
 * tables, signs in and opens the event screen by OID. It waits for the name to load, reads the
 * value column of every row in the info dialog, and then shares the event. The shared intent is
 * unwrapped from the chooser to check the text.
 */
package com.jalsafen.a77ctrl.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalsafen.a77ctrl.Frag.FragEventsTest;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.StartTest;
import com.jalsafen.a77ctrl.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: the event's info dialog lists its fields; share sends the event's text. */
@RunWith(RobolectricTestRunner.class)
public class ActivityEventInfoTest {
    @Test
    public void infoListsTheFieldsAndShareSendsTheText() throws Exception {
        // Cleared inline because the class has no @Before method.
        TestSupport.clearTables();
        FragEventsTest.insertEvent("e-1", "Torneio de Sexta", 20099, 0, null);
        StartTest.signInAndLand();
        ActivityEvent screen = Robolectric.buildActivity(ActivityEvent.class,
                new Intent().putExtra("oidEvent", "e-1")).setup().get();
        TextView name = screen.findViewById(R.id.nameEvent);
        // The event loads asynchronously, so the menu is used only once the name appears.
        TestSupport.until(() -> "Torneio de Sexta".contentEquals(name.getText()));
        Menu menu = ((MaterialToolbar) screen.findViewById(R.id.topAppBar)).getMenu();

        menu.performIdentifierAction(R.id.infoMenu, 0);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        // Every row in lineInfos keeps its value in string2; the values are joined so the checks
        // do not depend on row order.
        LinearLayout rows = info.findViewById(R.id.lineInfos);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            text.append(((TextView) row.findViewById(R.id.string2)).getText()).append('\n');
        }
        assertTrue(text.toString().contains("Torneio de Sexta"));
        // "Ana" is expected among the values and, below, as the host in the shared text.
        assertTrue(text.toString().contains("Ana"));

        ResolveInfo sender = new ResolveInfo();
        sender.activityInfo = new ActivityInfo();
        sender.activityInfo.packageName = "app.share";
        sender.activityInfo.name = "app.share.Send";
        // Registers one handler for plain-text ACTION_SEND with the package manager, so the share
        // intent has an activity to resolve to.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sender);
        menu.performIdentifierAction(R.id.share, 0);
        // The share goes out as ACTION_CHOOSER, and the actual send intent with the text is
        // carried in its EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with the "Evento: " line and includes the host's "Anfitrião: "
        // line.
        assertTrue(shared.startsWith("Evento: Torneio de Sexta"));
        assertTrue(shared.contains("Anfitrião: Ana"));
    }
}
