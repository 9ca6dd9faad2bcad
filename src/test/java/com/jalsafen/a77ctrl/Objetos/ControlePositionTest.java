/*
 * Checks how ControlePosition hands out finishing places. With five players the first elimination
 * gets 5 and the next 4. Undoing an elimination frees its place and moves each player eliminated
 * later up by one. Players built with a nonzero place count as already out and are left out of
 * jogadoresParticipantes.
 */
package com.jalsafen.a77ctrl.Objetos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Places in a tournament: an elimination takes the last free place, an undo gives it back. */
@RunWith(RobolectricTestRunner.class)
public class ControlePositionTest {

    /**
     * Only the name and ranking_position matter here, so the remaining arguments are fixed, and a
     * place of 0 means still playing.
     */
    private static Player jogador(String nome, int lugar) {
        return new Player("u-" + nome, nome, "ev", lugar, 0f, 0, 1, 1);
    }

    @Test
    public void eliminarDaOUltimoLugarLivreEDesfazerDevolveOs() {
        Player ana = jogador("Ana", 0), bia = jogador("Bia", 0), caio = jogador("Caio", 0),
                duda = jogador("Duda", 0), eva = jogador("Eva", 0);
        ControlePosition controle = new ControlePosition(Arrays.asList(ana, bia, caio, duda, eva));

        controle.registrarEliminacao(ana);
        controle.registrarEliminacao(bia);
        controle.registrarEliminacao(caio);
        assertEquals(Arrays.asList(5, 4, 3), Arrays.asList(ana.ranking_position, bia.ranking_position, caio.ranking_position));

        // Undoing Bia moves Caio, who went out after her, back to 4; Ana, out before her, keeps 5.
        controle.desregistrarEliminacao(bia);
        assertEquals(Arrays.asList(5, 0, 4), Arrays.asList(ana.ranking_position, bia.ranking_position, caio.ranking_position));
        // Undoing the latest elimination moves nobody.
        controle.desregistrarEliminacao(caio);
        assertEquals(Arrays.asList(5, 0, 0), Arrays.asList(ana.ranking_position, bia.ranking_position, caio.ranking_position));

        // Free places are now 4 down to 1, so Duda gets 4, Caio 3, Eva 2 and Bia, last out, 1;
        // with every player placed, none is left participating.
        controle.registrarEliminacao(duda);
        controle.registrarEliminacao(caio);
        controle.registrarEliminacao(eva);
        controle.registrarEliminacao(bia);
        assertEquals(Arrays.asList(5, 1, 3, 4, 2), Arrays.asList(ana.ranking_position, bia.ranking_position,
                caio.ranking_position, duda.ranking_position, eva.ranking_position));
        assertEquals(0, controle.jogadoresParticipantes.size());
    }

    @Test
    public void retomaOsLugaresDeJogadoresJaCarregados() {
        // A tournament reopened after two eliminations: Ana out 5th, Bia out 4th.
        Player ana = jogador("Ana", 5), bia = jogador("Bia", 4), caio = jogador("Caio", 0),
                duda = jogador("Duda", 0), eva = jogador("Eva", 0);
        ControlePosition controle = new ControlePosition(Arrays.asList(ana, bia, caio, duda, eva));
        assertEquals(Arrays.asList(caio, duda, eva), controle.jogadoresParticipantes);

        // Places 5 and 4 are taken, so Caio gets 3; undoing Ana, out first, moves Bia from 4 to 5
        // and Caio from 3 to 4.
        controle.registrarEliminacao(caio);
        assertEquals(3, caio.ranking_position);
        controle.desregistrarEliminacao(ana);
        assertEquals(Arrays.asList(0, 5, 4), Arrays.asList(ana.ranking_position, bia.ranking_position, caio.ranking_position));
    }
}
