/*
 * Builds a medal table of users. Each user's gold, silver and bronze counts are computed on a
 * background thread, then one row is drawn into a LinearLayout for each user with at least one
 * medal. initQuadroMedals gathers the data and passes Loading.ViewDialogLoading a rendering
 * callback that calls one of two renderers, chosen by qd. setViewQuadro ranks by gold, then
 * silver, then bronze; setViewQuadro2 ranks by total medals. Both renderers add a trophy per
 * finished ranked entry to each row, visible only for the entries that user won, and reveal the
 * roll-down button at the end.
 */
package com.jalsafen.a77ctrl.Views;

import android.app.Activity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.a77ctrl.Dao.DaoPlayer;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoPlayer;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoRanked;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoSimpleUser;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoWinner;
import com.jalsafen.a77ctrl.Objetos.ListWinners;
import com.jalsafen.a77ctrl.Objetos.Ranked;
import com.jalsafen.a77ctrl.Objetos.SimpleUser;
import com.jalsafen.a77ctrl.Objetos.Winner;
import com.jalsafen.a77ctrl.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ViewQuadro {
    private static final String TAG = "suemar";


    public static void initQuadroMedals(Activity activity, LinearLayout linequadro, Button buttonIconRolldown, int qd) {

        // These lists are filled on the executor's thread and read by the rendering callback,
        // which relies on the worker having finished filling them.
        List<SimpleUser> users = new ArrayList<>();
        List<ListWinners> listWinners = new ArrayList<>();
        List<Ranked> rankedList = new ArrayList<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            users.addAll(new ImpleDaoSimpleUser().getAllUser());
            rankedList.addAll(new ImpleDaoRanked().selectAllFinalizado());
            DaoPlayer daoPlayer = new ImpleDaoPlayer();


            for (SimpleUser simpleUser : users) {
                ListWinners listWinners1 = new ListWinners();
                listWinners1.Jogador = simpleUser;
                // Starting counts are the sizes of the per-medal player lists, and Winner records
                // then add to them. A user with 2 gold players and one Winner of medal 1 ends with
                // gold 3.
                listWinners1.gold = daoPlayer.getPlayersGoldByUser(simpleUser.OID).size();
                listWinners1.silver = daoPlayer.getPlayersSilverByUser(simpleUser.OID).size();
                listWinners1.bronze = daoPlayer.getPlayersBronzeByUser(simpleUser.OID).size();
                for (Winner winner : new ImpleDaoWinner().selectAllByUserIsMedal(simpleUser.OID)) {
                    // Medal codes 1, 2 and 3 map to gold, silver and bronze; any other value is
                    // ignored.
                    if (winner.medal == 1) {
                        listWinners1.gold++;
                    } else if (winner.medal == 2) {
                        listWinners1.silver++;
                    } else if (winner.medal == 3) {
                        listWinners1.bronze++;
                    }
                }
                // Users with no medals at all are left out and get no row.
                if (listWinners1.gold + listWinners1.silver + listWinners1.bronze != 0)
                    listWinners.add(listWinners1);
            }
        });
        // Rendering is handed over with a 120-second limit. The callback clears the table first,
        // then picks the ordering from qd: 0 ranks by gold, silver, bronze and 1 by total. Any
        // other value leaves the table empty.
        Loading.ViewDialogLoading(activity, executor, 120, TimeUnit.SECONDS, () -> {
            linequadro.removeAllViews();
            if (qd == 0) {

                setViewQuadro(listWinners, linequadro, rankedList, buttonIconRolldown);

            } else if (qd == 1) {
                setViewQuadro2(listWinners, linequadro, rankedList, buttonIconRolldown);
            }
        });
    }


    public static void setViewQuadro(List<ListWinners> listWinnersReceived, LinearLayout linequadro, List<Ranked> rankedList, Button buttonIconRolldown) {
        try {
            // POS numbers rows from 1 and is not shared on ties, so two users with equal medals
            // still get 1° and 2°.
            int POS = 1;
            // Sorts the caller's list in place, in descending lexicographic order. (2 gold, 0
            // silver, 5 bronze) ranks above (1, 9, 9) despite fewer medals, since gold decides
            // first.
            Collections.sort(listWinnersReceived, new Comparator<ListWinners>() {
                @Override
                public int compare(ListWinners listWinners, ListWinners t1) {
                    // Comparar pelo gold (em ordem decrescente)
                    if (listWinners.gold != t1.gold) {
                        return Integer.compare(t1.gold, listWinners.gold);
                    }

                    // Se gold for igual, comparar pelo silver (em ordem decrescente)
                    if (listWinners.silver != t1.silver) {
                        return Integer.compare(t1.silver, listWinners.silver);
                    }

                    // Se silver for igual, comparar pelo bronze (em ordem decrescente)
                    return Integer.compare(t1.bronze, listWinners.bronze);
                }
            });

            for (ListWinners listWinners : listWinnersReceived) {
                View view = LayoutInflater.from(linequadro.getContext()).inflate(R.layout.adapter_medalhas, null);
                LinearLayout linePlayers = view.findViewById(R.id.LinenamePlayer);
                // Each row gets one trophy per finished ranked entry, in rankedList order.
                // Trophies for entries the user did not win are GONE, so the visible ones pack
                // together without gaps.
                for (Ranked ranked : rankedList) {
                    ImageView imageView = new ImageView(linequadro.getContext());
                    // Height is 30 dp converted to pixels. The weight of 1 passed here is replaced
                    // by 3 on the next line. The left and top margins of 10 are raw pixels, while
                    // the right margin is 5 dp converted.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, linequadro.getResources().getDisplayMetrics()),
                            1);
                    layoutParams.weight = 3;
                    layoutParams.setMargins(10, 10, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, linequadro.getResources().getDisplayMetrics()), 0);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.drawable.vector_trophyblack_24);
                    imageView.setVisibility(View.GONE);
                    linePlayers.addView(imageView);
                    // Entries with no recorded winner never show a trophy; the match is on the
                    // user's OID.
                    if (ranked.winner != null) {
                        if (ranked.winner.equals(listWinners.Jogador.OID)) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                view.setBackgroundResource(R.drawable.background_border);//Quando voce usar o setborder em uma view ele fica so com o border
                TextView indice = view.findViewById(R.id.indice);
                indice.setText(POS + "°");
                TextView data = view.findViewById(R.id.data);
                data.setText(listWinners.Jogador.name);
                TextView OURO = view.findViewById(R.id.ouro);
                OURO.setText(String.valueOf(listWinners.gold));
                TextView PRATA = view.findViewById(R.id.prata);
                PRATA.setText(String.valueOf(listWinners.silver));
                TextView BRONZE = view.findViewById(R.id.bronze);
                BRONZE.setText(String.valueOf(listWinners.bronze));
                TextView total = view.findViewById(R.id.totalMedals);
                total.setText(String.valueOf(listWinners.gold + listWinners.silver + listWinners.bronze));
                linequadro.addView(view);
                POS++;
            }
            // The button is revealed only after every row is added. An exception before this point
            // leaves it unchanged, with the rows drawn so far.
            buttonIconRolldown.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e(TAG, "setViewQuadro: ", e);
        }
    }

    /**
     * Same row layout as setViewQuadro, but ranked by total medals, with unwon trophies INVISIBLE
     * instead of GONE.
     */
    public static void setViewQuadro2(List<ListWinners> listWinnersReceived, LinearLayout linequadro, List<Ranked> rankedList, Button buttonIconRolldown) {
        try {
            int POS = 1;
            Collections.sort(listWinnersReceived, new Comparator<ListWinners>() {
                @Override
                public int compare(ListWinners listWinners, ListWinners t1) {
                    // Descending by total: (2, 0, 5) totals 7 and ranks below (1, 9, 9) at 19.
                    // Equal totals keep their previous order because Collections.sort is stable.
                    return Integer.compare(t1.gold + t1.bronze + t1.silver, listWinners.gold + listWinners.bronze + listWinners.silver);
                }
            });


            for (ListWinners listWinners : listWinnersReceived) {
                View view = LayoutInflater.from(linequadro.getContext()).inflate(R.layout.adapter_medalhas, null);
                LinearLayout linePlayers = view.findViewById(R.id.LinenamePlayer);
                for (Ranked ranked : rankedList) {

                    ImageView imageView = new ImageView(linequadro.getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, linequadro.getResources().getDisplayMetrics()),
                            1);
                    layoutParams.weight = 3;
                    layoutParams.setMargins(10, 10, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, linequadro.getResources().getDisplayMetrics()), 0);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.drawable.vector_trophyblack_24);
                    // INVISIBLE keeps each trophy's space, so a given ranked entry's trophy sits
                    // in the same position on every row.
                    imageView.setVisibility(View.INVISIBLE);
                    linePlayers.addView(imageView);
                    if (ranked.winner != null) {
                        if (ranked.winner.equals(listWinners.Jogador.OID)) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }


                }
                view.setBackgroundResource(R.drawable.background_border);//Quando voce usar o setborder em uma view ele fica so com o border
                TextView indice = view.findViewById(R.id.indice);
                indice.setText(POS + "°");
                TextView data = view.findViewById(R.id.data);
                data.setText(listWinners.Jogador.name);
                TextView OURO = view.findViewById(R.id.ouro);
                OURO.setText(String.valueOf(listWinners.gold));
                TextView PRATA = view.findViewById(R.id.prata);
                PRATA.setText(String.valueOf(listWinners.silver));
                TextView BRONZE = view.findViewById(R.id.bronze);
                BRONZE.setText(String.valueOf(listWinners.bronze));
                TextView total = view.findViewById(R.id.totalMedals);
                total.setText(String.valueOf(listWinners.gold + listWinners.silver + listWinners.bronze));

                linequadro.addView(view);
                POS++;
            }
            // Revealed only after the last row; on failure the exception is logged and the button
            // stays unchanged.
            buttonIconRolldown.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e(TAG, "setViewQuadro: ", e);
        }
    }


}
