/*
 * Exercises three ways UtilsMesa seats players. gerarMesas returns a map from table number to its
 * players. setOrderMesas also stamps each player's table and seat and adds one view per table to a
 * LinearLayout. juntarMesas redeals an already seated list over the event's table count. The tests
 * read seats and view texts back through small helpers.
 */
package com.jalsafen.a77ctrl.Sup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Player;
import com.jalsafen.a77ctrl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** The deal of players over tables that ActivityEvent (gerarmesa) and ActivityRunTime rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsMesaTest {
    /**
     * Robolectric's application context, used to inflate the table views.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dealSpreadsEveryPlayerOnceOverTablesNumberedFromOne() {
        List<Player> players = players(10);
        HashMap<Integer, List<Player>> tables = UtilsMesa.gerarMesas(new ArrayList<>(players), 3);
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), tables.keySet());
        // 10 players over 3 tables gives 4, 3, 3: the one left over goes to table 1.
        assertEquals(Arrays.asList(4, 3, 3), Arrays.asList(tables.get(1).size(), tables.get(2).size(), tables.get(3).size()));
        List<Player> dealt = new ArrayList<>();
        tables.values().forEach(dealt::addAll);
        assertEquals(new HashSet<>(players), new HashSet<>(dealt));

        // With fewer players than tables, every key from 1 to 3 still exists, and table 3 maps to
        // an empty list rather than being absent.
        HashMap<Integer, List<Player>> few = UtilsMesa.gerarMesas(players(2), 3);
        assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(few.get(1).size(), few.get(2).size(), few.get(3).size()));
    }

    @Test
    public void seatsRunFromOneAtEachTableAndTheTablesAreDrawn() {
        LinearLayout screen = new LinearLayout(context);
        List<Player> ordered = UtilsMesa.setOrderMesas(players(7), 2, screen, context);

        // Seven players over two tables gives 4 and 3; seats restart at 1 on each table, and the
        // list comes back grouped by table.
        assertEquals("1:1 1:2 1:3 1:4 2:1 2:2 2:3", seats(ordered));
        assertEquals(2, screen.getChildCount());
        assertEquals(Arrays.asList("Mesa: 1", "Mesa: 2"), Arrays.asList(title(screen, 0), title(screen, 1)));
        LinearLayout second = screen.getChildAt(1).findViewById(R.id.lineJogadores);
        assertEquals(3, second.getChildCount());
        // Index 4 is the first player at table 2, whose row is marked as dealer; string2 holds the
        // seat number, so row 1 shows 2.
        assertEquals(ordered.get(4).name_player + " (Dealer)", row(second, 0, R.id.string1));
        assertEquals(ordered.get(5).name_player, row(second, 1, R.id.string1));
        assertEquals("2", row(second, 1, R.id.string2));
    }

    @Test
    public void joiningRedealsTheCallersListOverTheEventsTables() {
        // Seated first over three tables, then joined down to the event's two.
        List<Player> playing = UtilsMesa.setOrderMesasWithoutLinear(players(5), 3);
        Event event = new Event();
        event.qtdtable = 2;
        LinearLayout screen = new LinearLayout(context);
        List<Player> same = playing;

        UtilsMesa.juntarMesas(playing, event, screen, context);

        // juntarMesas changes the caller's list in place rather than returning a new one, so the
        // same reference now holds the redeal of 3 and 2 players.
        assertSame(same, playing);
        assertEquals(5, new HashSet<>(playing).size());
        assertEquals("1:1 1:2 1:3 2:1 2:2", seats(playing));
        assertEquals(2, screen.getChildCount());
        LinearLayout first = screen.getChildAt(0).findViewById(R.id.lineJogadores);
        assertEquals(playing.get(0).name_player + " (Dealer)", row(first, 0, R.id.string1));
        assertEquals("3", row(first, 2, R.id.string2));
    }

    private static List<Player> players(int count) {
        List<Player> players = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // Each player gets its own id and the name "Jogador n", so a row can be matched to a
            // player by name.
            players.add(new Player("u" + i, "Jogador " + i, "e-1", 0, 0f, 0, 0, 0));
        }
        return players;
    }

    /** "table:seat" of each player, in list order. */
    private static String seats(List<Player> players) {
        List<String> seats = new ArrayList<>();
        for (Player player : players) {
            seats.add(player.table_qtd + ":" + player.table_position);
        }
        return String.join(" ", seats);
    }

    private static String title(LinearLayout screen, int table) {
        return ((TextView) screen.getChildAt(table).findViewById(R.id.mesaordem)).getText().toString();
    }

    private static String row(LinearLayout table, int index, int id) {
        return ((TextView) table.getChildAt(index).findViewById(id)).getText().toString();
    }
}
