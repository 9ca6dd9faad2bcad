/*
 * Tracks finishing places in an event. A ranking_position of 0 means still playing, and any other
 * value is the place at which the player went out. registrarEliminacao gives the next place,
 * counting down from the number still in, and desregistrarEliminacao undoes an elimination and
 * sets the player back to 0. All three lists hold the same Player objects, so places change in
 * place.
 */
package com.jalsafen.a77ctrl.Objetos;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ControlePosition {

    private static final String TAG = "renato";
    public List<Player> jogadoresParticipantes;
    public List<Player> jogadoresEliminados;
    public List<Player> players;

    public ControlePosition(List<Player> players1){
            jogadoresParticipantes = new ArrayList<>();
            jogadoresEliminados = new ArrayList<>();
            players = new ArrayList<>();

        for (Player player: players1){
            if (player.ranking_position == 0){
                jogadoresParticipantes.add(player);
            } else {
                jogadoresEliminados.add(player);
            }
        }

        players.addAll(players1);
    }

    public void registrarEliminacao(Player jogadorEliminado) {
        jogadoresParticipantes.remove(jogadorEliminado);
        // Example: with 5 playing, removing one leaves 4, so it gets place 5. The last one left
        // goes out with 0 remaining and gets place 1.
        jogadorEliminado.ranking_position = jogadoresParticipantes.size() + 1;
        Log.i(TAG, "registrarEliminacao: " + jogadorEliminado.name_player);
        Log.i(TAG, "registrarEliminacao: " + jogadorEliminado.ranking_position);
        jogadoresEliminados.add(jogadorEliminado);

        for (Player jogador : jogadoresParticipantes) {
            if (jogador.ranking_position > jogadorEliminado.ranking_position) {
                jogador.ranking_position--;
            }
        }
    }

    public void desregistrarEliminacao(Player jogadorDesregistrado) {
        jogadoresEliminados.remove(jogadorDesregistrado);

        // Eliminated players with a lower non-zero place move up by one. Example: with places 5, 4
        // and 3 taken, undoing 4 turns 3 into 4, so the next elimination gets 3 again.
        for (Player jogador : jogadoresEliminados) {
            if ((jogador.ranking_position < jogadorDesregistrado.ranking_position) && (jogador.ranking_position != 0)) {
                jogador.ranking_position++;
            }
        }

        jogadoresParticipantes.add(jogadorDesregistrado);
        // The reset to 0 comes after the loop because the loop compares against the player's old
        // place.
        jogadorDesregistrado.ranking_position = 0;
    }
}
