package com.jalsafen.a77ctrl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jalsafen.a77ctrl.Activity.ActivityMain;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test helpers: the local database the settings point at, and waiting for the app's executors. */
public final class TestSupport {
    private static final String[] TABLES = {"events", "players", "simple_user", "user", "ranked", "winners", "images"};

    private TestSupport() {}

    public static Connection connect() throws SQLException {
        return DriverManager.getConnection("jdbc:mysql://" + System.getProperty("a77ctrl.db.host") + ":"
                + System.getProperty("a77ctrl.db.port") + "/" + System.getProperty("a77ctrl.db.database"),
                System.getProperty("a77ctrl.db.user"), System.getProperty("a77ctrl.db.password"));
    }

    /** Empties every table of the schema. */
    public static void clearTables() throws SQLException {
        try (Connection c = connect()) {
            for (String table : TABLES) {
                c.createStatement().executeUpdate("DELETE FROM `" + table + "`");
            }
        }
    }

    public static void exec(String sql, Object... params) throws SQLException {
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ps.executeUpdate();
        }
    }

    /** The first column of the first row, or null. */
    public static Object value(String sql, Object... params) throws SQLException {
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    /** Lets the app's executors and the main looper run until condition holds; fails after 20 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the row at position as a finger would, so the app's item touch listener sees it. */
    public static void tapRow(RecyclerView recycler, int position) {
        pressRow(recycler, position, 50);
    }

    /** Holds a finger on the row for holdMillis of the main looper's clock, then lifts it. */
    public static void pressRow(RecyclerView recycler, int position, long holdMillis) {
        View row = recycler.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS);
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Each child row of lines as the texts of its views ids, joined by spaces. */
    public static List<String> rowTexts(LinearLayout lines, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            View row = lines.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int id : ids) {
                text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    /** Waits for the app's pick-a-player list dialog, picks the row showing text and presses OK. */
    public static void chooseInDialog(String text) {
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reopens a list from main's drawer, runs the main looper only until its loading dialog shows
     * and gives the new list's row count once the rows have had 2 s to load off the main thread.
     */
    public static int rowsWhileLoading(ActivityMain main, int menuItem, int recyclerId) throws InterruptedException {
        Dialog loaded = ShadowDialog.getLatestDialog();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(menuItem, 0);
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == loaded; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        RecyclerView recycler = main.findViewById(recyclerId);
        int shown = recycler.getAdapter().getItemCount();
        for (int i = 0; i < 80 && recycler.getAdapter().getItemCount() == shown; i++) {
            Thread.sleep(25);
        }
        return recycler.getAdapter().getItemCount();
    }
}
