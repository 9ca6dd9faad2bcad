/*
 * Drives ActivityRunTime under Robolectric against the app's database. Each test seeds events and
 * players rows, then opens the screen, either directly with an "eventOID" extra or through
 * ActivityEvent's play button. It works the screen's buttons, toolbar menu and dialogs, then
 * checks both the screen's texts and the stored rows. Loads and saves finish later, so the helpers
 * wait with TestSupport.until for a visible result (a ranking row, a closed loading dialog, a
 * newly started activity) before asserting. Actions that restart the screen go through reiniciada,
 * and later steps must use the screen it returns. The tests share the database, which setUp
 * clears, and Robolectric's record of shown dialogs and started activities.
 */
package com.jalsafen.a77ctrl.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** Jobs 11 and 12: running a tournament in ActivityRunTime, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRunTimeTest {

    @Before
    public void setUp() throws Exception {
        // Clearing first means every count, place and seat the tests assert comes only from the
        // rows that test inserts.
        TestSupport.clearTables();
        new ConexaoBd().getConnection();
    }

    /** Job 11: rebuys, eliminations and an undo until everyone is placed; the event is finished. */
    @Test
    public void torneioJogadoAteOFimFicaSalvo() throws Exception {
        // Event in play (situacao 3) with one table and rebuys allowed up to one each. With entry
        // 50 and four entries, the pot starts at 4 × 50 = 200, the "R$ 200,0" checked below.
        evento("ev", 3, 1, 1, 1);
        jogador("ev", "Ana", 0, 0, 1, 1);
        jogador("ev", "Bia", 0, 0, 1, 2);
        jogador("ev", "Caio", 0, 0, 1, 3);
        jogador("ev", "Duda", 0, 0, 1, 4);
        // ActivityEvent takes the event under "oidEvent", while ActivityRunTime reads "eventOID";
        // the play button passes the event on through the intent it starts.
        ActivityEvent telaEvento = Robolectric.buildActivity(ActivityEvent.class,
                new Intent().putExtra("oidEvent", "ev")).setup().get();
        View play = telaEvento.findViewById(R.id.iconButton);
        // The listener may not be set yet right after setup, so the test waits for it; clicking
        // earlier could leave getNextStartedActivity with nothing to return.
        TestSupport.until(play::hasOnClickListeners);
        play.performClick();
        Intent abrir = shadowOf(telaEvento).getNextStartedActivity();
        ActivityRunTime tela = abrir(abrir);
        assertEquals("R$ 200,0", texto(tela, R.id.poteTotal));

        // Three rebuys with one undone leave 2, and the pot grows by 2 × 25 to the 250 checked
        // below.
        escolher(tela, tela::addRebuy, "Bia");
        escolher(tela, tela::addRebuy, "Caio");
        escolher(tela, tela::addRebuy, "Duda");
        escolher(tela, tela::removeRebuy, "Duda");
        assertEquals("2", texto(tela, R.id.qtdrebuys));
        assertEquals("R$ 250,0", texto(tela, R.id.poteTotal));

        // Ana goes out first and Caio second. Undoing Ana puts her back in play at 0 and leaves
        // Caio holding 4th, the last of four places.
        escolher(tela, tela::addEliminate, "Ana");
        escolher(tela, tela::addEliminate, "Caio");
        escolher(tela, tela::removeEliminate, "Ana");
        assertEquals(Arrays.asList(0, 4), Arrays.asList(inteiro("SELECT ranking_position FROM players WHERE OID = ?", "ev-Ana"),
                inteiro("SELECT ranking_position FROM players WHERE OID = ?", "ev-Caio")));
        // The remaining players go out as Duda, Ana, Bia, so Duda takes 3rd and Ana 2nd. Picking
        // Bia as the last one places everyone and raises the finish dialog.
        escolher(tela, tela::addEliminate, "Duda");
        escolher(tela, tela::addEliminate, "Ana");
        escolher(tela, tela::addEliminate, "Bia");
        confirmar(dialogo("Todos os jogadores ganharam uma posição no rank!\nTorneio finalizado!"));
        // Confirming leads to situacao 4, which is read from the table rather than from the
        // screen.
        TestSupport.until(() -> inteiro("SELECT situacao FROM events WHERE OID = ?", "ev") == 4);

        // Places, scores ((4 entries + 2 rebuys) times the place's factor), rebuys and pot are saved.
        assertEquals("Bia 1 1.53 1|Ana 2 1.1 0|Duda 3 0.79 0|Caio 4 0.54 1",
                linhas("SELECT name_player, ranking_position, scorefloat, qtdrebuy FROM players"
                        + " WHERE event_oid = ? ORDER BY ranking_position", "ev"));
        // The prize equals the last pot shown, 4 × 50 + 2 × 25 = 250. The scores read back as Java
        // floats, e.g. Bia's 6 × 0.255 = 1.53.
        assertEquals(250f, ((Number) valor("SELECT prize_value FROM events WHERE OID = ?", "ev")).floatValue(), 0.001f);
        // Reopening with the same intent from ActivityEvent shows the saved ranking with a decimal
        // comma and hides the adding row.
        ActivityRunTime reaberta = abrir(abrir);
        assertEquals(Arrays.asList("Bia 1,53", "Ana 1,1", "Duda 0,79", "Caio 0,54"), ranking(reaberta));
        assertEquals(View.GONE, reaberta.findViewById(R.id.lineadd).getVisibility());
    }

    /** Job 12: a finished event back in play, a late player, a removal, joined and redrawn tables, frezzout. */
    @Test
    public void mesasEJogadoresMudamDuranteOJogo() throws Exception {
        // A finished event (situacao 4) with three tables and rebuys allowed up to two. Gil is
        // already placed 8th with one rebuy, so he still has a seat at table 1 but is out of play.
        evento("ev", 4, 3, 1, 2);
        jogador("ev", "Ana", 0, 0, 1, 1);
        jogador("ev", "Bia", 0, 0, 1, 2);
        jogador("ev", "Caio", 0, 0, 1, 3);
        jogador("ev", "Gil", 8, 1, 1, 4);
        jogador("ev", "Duda", 0, 0, 2, 1);
        jogador("ev", "Eva", 0, 0, 2, 2);
        jogador("ev", "Fabi", 0, 0, 3, 1);
        jogador("ev", "Ivo", 0, 0, 3, 2);
        // Only Ana and Jonas exist as users, and Ana already plays in ev, so the add list offers
        // Jonas alone.
        TestSupport.exec("INSERT INTO simple_user (OID, name) VALUES ('u-Ana', 'Ana'), ('u-Jonas', 'Jonas')");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityRunTime.class).putExtra("eventOID", "ev");
        ActivityRunTime tela = abrir(intent);
        assertEquals(View.GONE, tela.findViewById(R.id.lineadd).getVisibility());

        // A finished event must first be returned to play: lineadd stays hidden until situacao
        // goes back to 3.
        menu(tela, R.id.returnSitu);
        confirmar(dialogo("Deseja voltar a situação de 'finalizado' para 'hora do jogo'? "));
        TestSupport.until(() -> tela.findViewById(R.id.lineadd).getVisibility() == View.VISIBLE);
        assertEquals(3, inteiro("SELECT situacao FROM events WHERE OID = ?", "ev"));

        // Tables hold 4, 2 and 2: the late player takes the next seat of the first emptiest table.
        Dialog antes = ShadowDialog.getLatestDialog();
        menu(tela, R.id.addPlayer);
        // Waiting for a dialog other than antes makes sure opcoes reads the new player list and
        // not the confirmation just closed.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != antes);
        assertEquals(Arrays.asList("Jonas"), opcoes());
        // Adding a player restarts the screen, so later checks use comJonas; entries go from 8 to
        // 9.
        ActivityRunTime comJonas = reiniciada(tela, () -> escolher("Jonas"));
        assertEquals("2 3", linhas("SELECT table_qtd, table_position FROM players WHERE event_oid = ? AND name_player = ?", "ev", "Jonas"));
        assertEquals("9", texto(comJonas, R.id.qtdentrys));

        // Removing Bia closes her seat: Caio and Gil move down one at table 1.
        menu(comJonas, R.id.undoPlayer);
        // The removed player keeps her row but gets a GCRecord, which the queries here use to
        // leave her out.
        ActivityRunTime semBia = reiniciada(comJonas, () -> escolher("Bia"));
        assertNotNull(valor("SELECT GCRecord FROM players WHERE OID = ?", "ev-Bia"));
        assertEquals("Ana 1|Caio 2|Gil 3", linhas("SELECT name_player, table_position FROM players"
                + " WHERE event_oid = ? AND table_qtd = 1 AND GCRecord IS NULL ORDER BY table_position", "ev"));
        // Gil, already placed, is not drawn at table 1 on screen, and Ana, in seat 1, shows as
        // dealer.
        assertEquals(Arrays.asList("Ana (Dealer) 1", "Caio 2"), mesa(semBia, 1));
        // Entries fall back to 8 with Bia gone; Gil's rebuy is not counted among them.
        assertEquals("8", texto(semBia, R.id.qtdentrys));

        // Joining puts the seven players still in play (Ana, Caio, Duda, Eva, Fabi, Ivo, Jonas) at
        // one table with seven different seats.
        menu(semBia, R.id.juntaMesa);
        TestSupport.until(() -> inteiro("SELECT qtdtable FROM events WHERE OID = ?", "ev") == 1
                && "1 7 7".equals(linhas(ASSENTOS, "ev")));

        // The draw dialog takes the table count from its qtdmesa field; 7 players over 2 tables
        // split 4 and 3, again with no seat shared.
        menu(semBia, R.id.sortearMesas);
        AlertDialog sorteio = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) sorteio.findViewById(R.id.qtdmesa)).setText("2");
        sorteio.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.until(() -> inteiro("SELECT qtdtable FROM events WHERE OID = ?", "ev") == 2
                && "1 4 4|2 3 3".equals(linhas(ASSENTOS, "ev")));

        // Gil, 8th, scored (8 entries + 1 rebuy) x 0.038; frezzout doubles it.
        assertTrue(ranking(semBia).contains("Gil 0,34"));
        menu(semBia, R.id.frezzout);
        // Switching to frezzout restarts the screen and stores type 5 in place of the event's 1.
        ActivityRunTime frezzout = reiniciada(semBia, () -> confirmar(dialogo("Mudar torneio para frezzout?")));
        assertEquals(5, inteiro("SELECT type FROM events WHERE OID = ?", "ev"));
        assertTrue(ranking(frezzout).contains("Gil 0,68"));
    }

    /** Rebuys stop at the event's limit and only undo where there is one; no return before the end; no 2-table join off 18. */
    @Test
    public void recusasDoJogo() throws Exception {
        // The rebuy limit is 1 and Ana already has one, so addRebuy offers only Bia, and
        // removeRebuy offers only Ana, the one player holding a rebuy.
        evento("ev", 3, 3, 1, 1);
        jogador("ev", "Ana", 0, 1, 1, 1);
        jogador("ev", "Bia", 0, 0, 1, 2);
        ActivityRunTime tela = abrir(new Intent(RuntimeEnvironment.getApplication(), ActivityRunTime.class).putExtra("eventOID", "ev"));

        // The button methods are called with a null view; each shows a list, which cancelar closes
        // before the next step.
        tela.addRebuy(null);
        assertEquals(Arrays.asList("Bia"), opcoes());
        cancelar();
        tela.removeRebuy(null);
        assertEquals(Arrays.asList("Ana"), opcoes());
        cancelar();

        // While the event is in play (situacao 3) it can't be returned, and the menu shows this
        // message instead of a confirmation.
        menu(tela, R.id.returnSitu);
        confirmar(dialogo("Não é possivel retornar a situação."));
        // With 2 players rather than 18, juntaMesaPlus changes nothing and the screen keeps its
        // three table views.
        menu(tela, R.id.juntaMesaPlus);
        assertEquals(3, ((LinearLayout) tela.findViewById(R.id.lineMesas)).getChildCount());
    }

    /** 18 players: three tables of 6 join into two of 9; places past 15 score nothing; rebuys off hides their buttons. */
    @Test
    public void dezoitoJogadores() throws Exception {
        // Rebuys not permitted, limit 0; the loop below seats three tables of six.
        evento("ev", 3, 3, 0, 0);
        for (int i = 1; i <= 18; i++) {
            // Player i sits at table (i - 1) / 6 + 1, seat (i - 1) % 6 + 1: J07 gets table 2, seat
            // 1, and J18 gets table 3, seat 6.
            jogador("ev", String.format("J%02d", i), 0, 0, (i - 1) / 6 + 1, (i - 1) % 6 + 1);
        }
        ActivityRunTime tela = abrir(new Intent(RuntimeEnvironment.getApplication(), ActivityRunTime.class).putExtra("eventOID", "ev"));
        // With permission_rebuy 0, both rebuy buttons are gone from the screen.
        assertEquals(View.GONE, tela.findViewById(R.id.addRebuy).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.removeRebuy).getVisibility());

        // The 18 players at 3 tables of 6 become 2 tables of 9, each with nine different seats.
        menu(tela, R.id.juntaMesaPlus);
        TestSupport.until(() -> inteiro("SELECT qtdtable FROM events WHERE OID = ?", "ev") == 2
                && "1 9 9|2 9 9".equals(linhas(ASSENTOS, "ev")));

        // The first player out takes the last place, 18th, and each later one takes the place
        // above.
        escolher(tela, tela::addEliminate, "J01");
        escolher(tela, tela::addEliminate, "J02");
        escolher(tela, tela::addEliminate, "J03");
        escolher(tela, tela::addEliminate, "J04");
        // 18 entries: 16th to 18th score 0, 15th scores 18 x 0.02.
        assertEquals("J04 15 0.36|J03 16 0.0|J02 17 0.0|J01 18 0.0", linhas("SELECT name_player, ranking_position, scorefloat"
                + " FROM players WHERE event_oid = ? AND ranking_position > 0 ORDER BY ranking_position", "ev"));
    }

    /** Cancelling the elimination list, with or without a player picked, eliminates no one and keeps last_ranking. */
    @Test
    public void cancelarEliminacaoNaoMudaNada() throws Exception {
        // Three players at one table with no rebuys; evento starts last_ranking at 0.
        evento("ev", 3, 1, 0, 0);
        jogador("ev", "Ana", 0, 0, 1, 1);
        jogador("ev", "Bia", 0, 0, 1, 2);
        jogador("ev", "Caio", 0, 0, 1, 3);
        ActivityRunTime tela = abrir(new Intent(RuntimeEnvironment.getApplication(), ActivityRunTime.class).putExtra("eventOID", "ev"));
        // The first list is cancelled with nothing picked, the second after picking Ana; neither
        // may place anyone.
        tela.addEliminate(null);
        cancelar();
        tela.addEliminate(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, opcoes().indexOf("Ana"), 0);
        cancelar();
        // The one real elimination puts Bia 3rd of three and raises last_ranking to 1, which shows
        // the two cancels counted nothing.
        escolher(tela, tela::addEliminate, "Bia");
        assertEquals(1, inteiro("SELECT last_ranking FROM events WHERE OID = ?", "ev"));
        assertEquals("Ana 0|Bia 3|Caio 0", linhas("SELECT name_player, ranking_position FROM players WHERE event_oid = ? ORDER BY name_player", "ev"));
    }

    // --- helpers ---

    /** Per table in play: table, players, distinct seats. */
    private static final String ASSENTOS = "SELECT table_qtd, COUNT(*), COUNT(DISTINCT table_position) FROM players"
            + " WHERE event_oid = ? AND ranking_position = 0 AND GCRecord IS NULL GROUP BY table_qtd ORDER BY table_qtd";

    /**
     * Entry 50, rebuy 25, type 1 and last_ranking 0 are fixed. The arguments are bound as
     * situacao, permission_rebuy, qtd_rebuy, qtdtable, so mesas, second in the signature, is bound
     * last.
     */
    private static void evento(String oid, int situacao, int mesas, int permiteRebuy, int limiteRebuy) throws SQLException {
        TestSupport.exec("INSERT INTO events (OID, name, host, starting_date, starting_time, type, ismodel, situacao, ranked,"
                        + " entry_value, rebuy_value, permission_rebuy, qtd_rebuy, qtdtable, last_ranking)"
                        + " VALUES (?, 'Torneio de Sexta', 'Ana', 20099, '20:00', 1, 0, ?, 0, 50, 25, ?, ?, ?, 0)",
                oid, situacao, permiteRebuy, limiteRebuy, mesas);
    }

    /**
     * Player OIDs are event + "-" + name, e.g. "ev-Bia", and user_oid is "u-" + name; the queries
     * and the simple_user rows rely on both forms. A lugar of 0 means still in play, the rows
     * ASSENTOS counts.
     */
    private static void jogador(String evento, String nome, int lugar, int rebuys, int mesa, int assento) throws SQLException {
        TestSupport.exec("INSERT INTO players (OID, user_oid, name_player, event_oid, ranking_position, score, scorefloat,"
                        + " qtdrebuy, table_position, table_qtd) VALUES (?, ?, ?, ?, ?, 0, 0, ?, ?, ?)",
                evento + "-" + nome, "u-" + nome, nome, evento, lugar, rebuys, assento, mesa);
    }

    /** Builds the screen for intent and waits for its first load. */
    private static ActivityRunTime abrir(Intent intent) {
        // setup() runs the activity through its start lifecycle. Its data arrives later, hence the
        // wait for a first row in rankingLine.
        ActivityRunTime tela = Robolectric.buildActivity(ActivityRunTime.class, intent).setup().get();
        LinearLayout ranking = tela.findViewById(R.id.rankingLine);
        TestSupport.until(() -> ranking.getChildCount() > 0);
        return tela;
    }

    /** Runs acao, which makes tela restart itself, and opens the restarted screen. */
    private static ActivityRunTime reiniciada(ActivityRunTime tela, Runnable acao) {
        acao.run();
        // peekNextStartedActivity only looks, so the intent is still there for
        // getNextStartedActivity below, which takes it off the queue.
        TestSupport.until(() -> shadowOf(tela).peekNextStartedActivity() != null);
        // A restart finishes this screen, so the caller must drop tela and use the returned one.
        assertTrue(tela.isFinishing());
        return abrir(shadowOf(tela).getNextStartedActivity());
    }

    /** Presses one of the screen's buttons, picks nome in the list it shows and waits for the save. */
    private static void escolher(ActivityRunTime tela, Consumer<View> botao, String nome) {
        botao.accept(null);
        Dialog carregando = escolher(nome);
        // The save is done once a dialog newer than the list (the loading one) is the latest and
        // no longer showing. The list merely closing is not enough.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != carregando && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Picks nome in the latest list dialog and presses OK; returns that dialog. */
    private static Dialog escolher(String nome) {
        AlertDialog lista = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView itens = lista.getListView();
        // opcoes strips each item to its name, so nome is matched by name alone; the failure
        // message lists what was offered.
        int escolhido = opcoes().indexOf(nome);
        assertTrue(nome + " not offered in " + opcoes(), escolhido >= 0);
        // The position is also passed as the row id.
        itens.performItemClick(null, escolhido, escolhido);
        lista.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Callers compare later dialogs with this one to tell when a new one has opened.
        return lista;
    }

    /** The player names the latest list dialog offers. */
    private static List<String> opcoes() {
        ListView itens = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> nomes = new ArrayList<>();
        for (int i = 0; i < itens.getCount(); i++) {
            // Keeps the text before the first " - "; an item without the separator is kept whole.
            nomes.add(itens.getItemAtPosition(i).toString().split(" - ")[0]);
        }
        return nomes;
    }

    /**
     * Presses Cancel on the latest dialog, which must be an AlertDialog, and waits until it has
     * closed.
     */
    private static void cancelar() {
        Dialog lista = ShadowDialog.getLatestDialog();
        ((AlertDialog) lista).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.until(() -> !lista.isShowing());
    }

    /** The shown alert dialog with this message. */
    private static AlertDialog dialogo(String mensagem) {
        // procurar runs again after the wait, because the wait's condition does not hand back the
        // dialog it found.
        TestSupport.until(() -> procurar(mensagem) != null);
        return procurar(mensagem);
    }

    private static AlertDialog procurar(String mensagem) {
        // Goes over every dialog shown so far and returns the first still showing whose message
        // matches exactly; contentEquals compares characters, so a styled message still matches.
        // Returns null if none does.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView texto = d.findViewById(android.R.id.message);
            if (d.isShowing() && texto != null && mensagem.contentEquals(texto.getText())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    private static void confirmar(AlertDialog dialogo) {
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Acts as if the toolbar item were picked, then idles the main looper so the posted work runs.
     */
    private static void menu(ActivityRunTime tela, int item) {
        ((MaterialToolbar) tela.findViewById(R.id.topAppBar)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texto(ActivityRunTime tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /** The ranking rows' texts, in order, without the rows of players still in play. */
    private static List<String> ranking(ActivityRunTime tela) {
        LinearLayout linhas = tela.findViewById(R.id.rankingLine);
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < linhas.getChildCount(); i++) {
            String texto = ((TextView) linhas.getChildAt(i).findViewById(R.id.string1)).getText().toString();
            // Rows of players still in play have an empty string1, which is how this method leaves
            // them out.
            if (!texto.isEmpty()) {
                textos.add(texto);
            }
        }
        return textos;
    }

    /** Table n's rows on the screen: name and seat. */
    private static List<String> mesa(ActivityRunTime tela, int n) {
        // n is 1-based: table 1 is the first child of lineMesas.
        LinearLayout jogadores = ((LinearLayout) tela.findViewById(R.id.lineMesas)).getChildAt(n - 1).findViewById(R.id.lineJogadores);
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < jogadores.getChildCount(); i++) {
            View linha = jogadores.getChildAt(i);
            // Each row reads as string1 + " " + string2, e.g. "Ana (Dealer) 1".
            textos.add(((TextView) linha.findViewById(R.id.string1)).getText() + " " + ((TextView) linha.findViewById(R.id.string2)).getText());
        }
        return textos;
    }

    /**
     * Turns a failed query into an AssertionError, so callers, including the conditions given to
     * until, need not handle SQLException.
     */
    private static Object valor(String sql, Object... params) {
        try {
            return TestSupport.value(sql, params);
        } catch (SQLException e) {
            throw new AssertionError(e);
        }
    }

    private static int inteiro(String sql, Object... params) {
        // A NULL result makes the cast give null, and intValue then throws NullPointerException.
        return ((Number) valor(sql, params)).intValue();
    }

    /** Every row of the query, columns joined by spaces and rows by "|" (floats as Java prints them). */
    private static String linhas(String sql, Object... params) {
        StringBuilder texto = new StringBuilder();
        // Try-with-resources closes the statement and the connection from TestSupport.connect;
        // closing the statement also closes its result set.
        try (Connection c = TestSupport.connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                // JDBC parameters count from 1.
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                if (texto.length() > 0) {
                    texto.append('|');
                }
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    Object v = rs.getObject(i);
                    // Numbers that are not floats print through longValue, so a count shows as "7"
                    // and any fraction is dropped. Floats print as Java prints them, e.g. "0.0",
                    // and SQL NULL prints as "null".
                    texto.append(i > 1 ? " " : "").append(v instanceof Number && !(v instanceof Float) ? "" + ((Number) v).longValue() : "" + v);
                }
            }
        } catch (SQLException e) {
            throw new AssertionError(e);
        }
        return texto.toString();
    }
}
