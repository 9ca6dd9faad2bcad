/*
 * Seats poker players at tables and draws the seating into a LinearLayout. gerarMesas shuffles the
 * players and deals them round-robin into numbered tables. setOrderMesas and
 * setOrderMesasWithoutLinear then write each player's table number (table_qtd) and 1-based seat
 * (table_position) onto the Player objects. constructorHash rebuilds the table groups from those
 * two fields, which lets setMesas redraw a stored seating and lets juntarMesas reseat everyone
 * into event.qtdtable tables before drawing. Seat 1 at each table is labelled dealer.
 */
package com.jalsafen.a77ctrl.Sup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Player;
import com.jalsafen.a77ctrl.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Classe que contem codigo sobre as mesas de texas hold'em
 *
 */
public class UtilsMesa {
    /**
     * Log tag shared by the error handlers below.
     */
    private static String TAG ="fulano";

    /**
     * Shuffles the passed list itself, so the caller's order changes, then deals one player per
     * table in turn. For example, 7 players on 3 tables gives tables of 3, 2 and 2. Keys run from
     * 1 to numMesas. A table gets an empty list when there are fewer players than tables, and a
     * numMesas of 0 with any players throws ArithmeticException from the modulo.
     */
    public static HashMap<Integer, List<Player>> gerarMesas(List<Player> jogadores, int numMesas) {
        HashMap<Integer, List<Player>> hashMap = new HashMap<>();
        // Embaralha os jogadores
        Collections.shuffle(jogadores);
        // Cria uma lista de listas para armazenar os jogadores em cada mesa
        List<List<Player>> mesas = new ArrayList<>();
        // Inicializa as listas para cada mesa
        for (int i = 0; i < numMesas; i++) {
            // One list per table is created up front so every table key exists even when that
            // table receives no player.
            mesas.add(new ArrayList<>());
        }

        // Distribui os jogadores entre as mesas, um por mesa em rodízio
        int mesaAtual = 0;
        for (Player jogador : jogadores) {
            mesas.get(mesaAtual).add(jogador);
            mesaAtual = (mesaAtual + 1) % numMesas;
        }
        for(int i = 0;i < numMesas;i++){
            hashMap.put(i+1,mesas.get(i));
        }
        return hashMap;
    }

    /**
     * Seats players through gerarMesas, then for each table inflates a block listing its players
     * in deal order and appends it to layoutPrinci. Returns all players table by table and seat by
     * seat, with table_qtd and table_position already set on each Player.
     */
    public static List<Player> setOrderMesas(List<Player> jogadores,int numMesas,LinearLayout layoutPrinci,Context appContext){
        HashMap<Integer, List<Player>> hashMap = gerarMesas(jogadores,numMesas);
        List<Player> ordered = new ArrayList<>();
        // The map holds exactly the keys 1 to numMesas, so its size bounds the loop and i+1 is
        // always a present key.
        for(int i = 0;i < hashMap.size();i++){
            // Inflar o layout do item do LinearLayout das mesas
            @SuppressLint("InflateParams")
            LinearLayout mesaLayout = (LinearLayout) LayoutInflater.from(appContext).inflate(R.layout.adapter_linear_mesa, null);
            // Obter referências para os TextViews dentro do LinearLayout
            LinearLayout linePlayers = mesaLayout.findViewById(R.id.lineJogadores);
            //setando a mesa
            TextView mesaOrdem = mesaLayout.findViewById(R.id.mesaordem);
            mesaOrdem.setText("Mesa: "+(i+1));
            int z = 1;
            for (Player gamePlayer : hashMap.get(i+1)) {
                // Each row is inflated without a parent and attached to linePlayers below.
                View linearLayout2 = LayoutInflater.from(appContext).inflate(R.layout.adapter_strings2, null);
                TextView textView = linearLayout2.findViewById(R.id.string1);
                TextView textView2 = linearLayout2.findViewById(R.id.string2);
                // z counts seats from 1, so the first player dealt to each table is shown as
                // dealer.
                textView.setText(gamePlayer.name_player + (z == 1 ? " (Dealer)" : ""));
                textView2.setText("" + z);
                linePlayers.addView(linearLayout2);
                // table_position is the 1-based seat and table_qtd is the table number;
                // constructorHash later regroups by these fields.
                gamePlayer.table_position = z;
                gamePlayer.table_qtd = i+1;
                ordered.add(gamePlayer);
                z++;
            }
            // Adicionar o LinearLayout ao layout principal
            layoutPrinci.addView(mesaLayout);
            }
        return ordered;
    }
    /**
     * Does the same seating and field updates as setOrderMesas but touches no views, so it can run
     * without a layout.
     */
    public static List<Player> setOrderMesasWithoutLinear(List<Player> jogadores,int numMesas){
        HashMap<Integer, List<Player>> hashMap = gerarMesas(jogadores,numMesas);
        List<Player> ordered = new ArrayList<>();
        for(int i = 0;i < hashMap.size();i++){
            int z = 1;
            for (Player gamePlayer : hashMap.get(i+1)) {
                gamePlayer.table_position = z;
                gamePlayer.table_qtd = i+1;
                ordered.add(gamePlayer);
                z++;
            }
        }
        return ordered;
    }
    /**
     * Reseats all players into event.qtdtable new tables, refills jogadores in the new
     * table-and-seat order, then draws the tables from the updated fields. Any exception is logged
     * and swallowed, so table blocks added before the failure stay in layoutPrinci.
     */
    public static void juntarMesas(List<Player>jogadores,Event event, LinearLayout layoutPrinci, Context appContext) {
        try {
        List<Player> players = new ArrayList<>();
            // The caller keeps the same list object, emptied and refilled in seat order, so anyone
            // holding that reference sees the new seating.
            players.addAll(setOrderMesasWithoutLinear(jogadores,event.qtdtable));
            jogadores.clear();
            jogadores.addAll(players);
        // Regrouping reads the table_qtd and table_position values just written by the reseat.
        HashMap<Integer, List<Player>> hashMap = constructorHash(jogadores,event);
        for(int i = 0;i < hashMap.size();i++){
            // Inflar o layout do item do LinearLayout das mesas
            @SuppressLint("InflateParams")
            LinearLayout mesaLayout = (LinearLayout) LayoutInflater.from(appContext).inflate(R.layout.adapter_linear_mesa, null);
            // Obter referências para os TextViews dentro do LinearLayout
            LinearLayout linePlayers = mesaLayout.findViewById(R.id.lineJogadores);
            //setando a mesa
            TextView mesaOrdem = mesaLayout.findViewById(R.id.mesaordem);
            mesaOrdem.setText("Mesa: "+(i+1));
            for (Player gamePlayer : hashMap.get(i+1)) {
                View linearLayout2 = LayoutInflater.from(appContext).inflate(R.layout.adapter_strings2, null);
                TextView textView = linearLayout2.findViewById(R.id.string1);
                TextView textView2 = linearLayout2.findViewById(R.id.string2);
                // The dealer mark and seat number come from the stored table_position rather than
                // a loop counter.
                textView.setText(gamePlayer.name_player + ((gamePlayer.table_position==1) ? " (Dealer)" : ""));
                textView2.setText("" + gamePlayer.table_position);
                linePlayers.addView(linearLayout2);
            }
            // Adicionar o LinearLayout ao layout principal
            layoutPrinci.addView(mesaLayout);
            }
        }catch (Exception e){
            Log.e(TAG, "setMesas: ",e );
        }
    }

    /**
     * Redraws a seating already stored on the players without reshuffling. Players are grouped by
     * table_qtd and listed by ascending table_position, with seat 1 marked dealer. Errors are only
     * logged.
     */
    public static void setMesas(List<Player>jogadores,Event event, LinearLayout layoutPrinci, Context appContext) {
        try {
            HashMap<Integer, List<Player>> hashMap = constructorHash(jogadores,event);
            for(int i = 0;i < hashMap.size();i++){
                // Inflar o layout do item do LinearLayout das mesas
                @SuppressLint("InflateParams")
                LinearLayout mesaLayout = (LinearLayout) LayoutInflater.from(appContext).inflate(R.layout.adapter_linear_mesa, null);
                // Obter referências para os TextViews dentro do LinearLayout
                LinearLayout linePlayers = mesaLayout.findViewById(R.id.lineJogadores);
                //setando a mesa
                TextView mesaOrdem = mesaLayout.findViewById(R.id.mesaordem);
                mesaOrdem.setText("Mesa: "+(i+1));
                for (Player gamePlayer : hashMap.get(i+1)) {
                    View linearLayout2 = LayoutInflater.from(appContext).inflate(R.layout.adapter_strings2, null);
                    TextView textView = linearLayout2.findViewById(R.id.string1);
                    TextView textView2 = linearLayout2.findViewById(R.id.string2);
                    textView.setText(gamePlayer.name_player + ((gamePlayer.table_position==1) ? " (Dealer)" : ""));
                    textView2.setText("" + gamePlayer.table_position);
                    linePlayers.addView(linearLayout2);
                }
                // Adicionar o LinearLayout ao layout principal
                layoutPrinci.addView(mesaLayout);
            }
        }catch (Exception e){
            Log.e(TAG, "setMesas: ",e );
        }
    }

    /**
     * For each table number from 1 to event.qtdtable, collects the players whose table_qtd matches
     * and sorts them by table_position. Players whose table_qtd falls outside that range are left
     * out. Each table scans the whole list, so cost grows as tables times players. On an exception
     * the map built so far is returned, holding consecutive keys from 1, which the callers'
     * size-based loops still index correctly.
     */
    private static HashMap<Integer, List<Player>> constructorHash(List<Player>jogadores , Event event){
        HashMap<Integer, List<Player>> hashMap = new HashMap<>();
        try {
            for (int i = 0; i < event.qtdtable; i++) {
                List<Player> gamePlayers = new ArrayList<>();
                for (Player gamePlayer : jogadores) {
                    if (gamePlayer.table_qtd == i + 1) {
                        gamePlayers.add(gamePlayer);
                    }
                }
                // Integer.compare gives the ascending seat order. Players with equal seats keep
                // their list order because Collections.sort is stable.
                Collections.sort(gamePlayers, new Comparator<Player>() {
                    @Override
                    public int compare(Player player1, Player player2) {
                        return Integer.compare(player1.table_position, player2.table_position);
                    }
                });
                hashMap.put(i + 1, gamePlayers);
            }
        }catch (Exception e){
            Log.e(TAG, "constructorHash: ",e );
        }
        return hashMap;
    }


}
