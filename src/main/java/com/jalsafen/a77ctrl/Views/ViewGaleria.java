/*
 * Fills a leaderboard table with one numbered row per event in date order, showing the gold,
 * silver and bronze names. Winners are first turned into placeholder Events with ismodel 3 and
 * appended to the caller's events list, each carrying the winner's OID in starting_date_formatter.
 * After sorting by starting_date, each placeholder row looks up its winner by that OID. Each other
 * row finds the player list whose first player's event_oid matches the event's OID and takes the
 * top three by ranking_position. The roll-down button is shown only after every row is built
 * without an exception.
 */
package com.jalsafen.a77ctrl.Views;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Player;
import com.jalsafen.a77ctrl.Objetos.Winner;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Sup.UtilsCalendar;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ViewGaleria {
    private static final String TAG = "suemar";

    public static void setLineQuadro(LinearLayout lineTable, Context context, List<Event> events, List<List<Player>> games, List<Winner> winners , Button buttonIconRolldown) {
        try {
            lineTable.removeAllViews();
            int indice = 1;

            // Vencedores entram na lista como eventos-modelo 3, ligados pelo OID em starting_date_formatter
            for (Winner winner : winners) {
                // This changes the caller's list, so calling it twice with the same list appends
                // the winners a second time.
                Event event = new Event();
                event.starting_date = winner.data;
                event.ismodel = 3;
                event.starting_date_formatter = winner.OID;
                events.add(event);
            }


            // Sorts the caller's list in place. A null starting_date makes the comparator throw,
            // which ends the method in the catch with the table left empty.
            Collections.sort(events, Comparator.comparing(event ->  event.starting_date));

            for (Event evento : events) {
                View viewDia = LayoutInflater.from(context).inflate(R.layout.adapter_leaderboard, null);
                viewDia.setBackgroundResource(R.drawable.background_border);
                TextView indiceView = viewDia.findViewById(R.id.indice);
                // The index starts at 1 and counts rows after sorting, so the numbers follow date
                // order.
                indiceView.setText(String.valueOf(indice));
                TextView data = viewDia.findViewById(R.id.data);
                data.setText(UtilsCalendar.MesDia(evento.getStarting_date()));
                TextView ouro = viewDia.findViewById(R.id.ouro);
                TextView prata = viewDia.findViewById(R.id.prata);
                TextView bronze = viewDia.findViewById(R.id.bronze);

                if (evento.ismodel == 3) {
                    for (Winner winner : winners) {
                        // Every winner with a matching OID writes the medals, so with duplicate
                        // OIDs the last match is what shows.
                        if (winner.OID.equals(evento.starting_date_formatter)) {
                            setWinnerMedals(winner, ouro, prata, bronze);
                        }
                    }
                } else {

                    for (List<Player> evento_game : games) {
                        // Each game list is matched by its first player's event_oid, so all
                        // players in a list are taken to share one event. An empty inner list
                        // throws here and stops the rest of the table.
                        if (evento_game.get(0).event_oid.equals(evento.OID)) {
                            // Ordenar a lista pelo ranking_position antes de buscar os resultados
                            evento_game.sort(Comparator.comparingInt(player -> player.ranking_position));
                            setMedals(evento_game, ouro, prata, bronze);
                        }
                    }

                }
                lineTable.addView(viewDia);
                indice++;
            }
            buttonIconRolldown.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Log.e(TAG, "setLineQuadro: ", ex);
        }
    }

    private static void setMedals(List<Player> players, TextView ouro, TextView prata, TextView bronze) {
        // With fewer than three players, the missing medals keep the layout's default text; for
        // example, two players fill only gold and silver.
        if (players.size() > 0) ouro.setText(players.get(0).name_player);
        if (players.size() > 1) prata.setText(players.get(1).name_player);
        if (players.size() > 2) bronze.setText(players.get(2).name_player);
    }

    private static void setWinnerMedals(Winner winner, TextView ouro, TextView prata, TextView bronze) {
        // Placeholder rows take the three names stored on the winner as they are, with no player
        // lookup.
        ouro.setText(winner.simple_user_gold);
        prata.setText(winner.simple_user_silver);
        bronze.setText(winner.simple_user_bronze);

    }


}
