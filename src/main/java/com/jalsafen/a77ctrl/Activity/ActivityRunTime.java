/*
 * Runs the live screen of one tournament event. initObj loads the event and its players by the
 * intent's eventOID on a background executor. Loading's callback then wraps the players in a
 * ControlePosition and draws everything through atualizaViews. Menu items and four button handlers
 * change rebuys, eliminations, seats, table count, game type and situation, and most of these
 * paths end in saveObjs, which recomputes pot and scores, may offer to finish the event, and
 * writes event and players on another executor. Adding or removing a player and switching the game
 * type save first and then restart the activity with the same eventOID, so that initObj reloads
 * from storage. Shared state is the static event and playersDb plus controlePosition, whose
 * players list is re-sorted by several methods, so an index taken from it holds only until the
 * next sort.
 */
package com.jalsafen.a77ctrl.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoEvent;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoPlayer;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoSimpleUser;
import com.jalsafen.a77ctrl.Enum.TypeGame;
import com.jalsafen.a77ctrl.Enum.TypeSituEvent;
import com.jalsafen.a77ctrl.Objetos.ControlePosition;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Player;
import com.jalsafen.a77ctrl.Objetos.SimpleUser;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Sup.UtilsMesa;
import com.jalsafen.a77ctrl.Sup.UtilsRanked;
import com.jalsafen.a77ctrl.Views.InfoEvent;
import com.jalsafen.a77ctrl.Views.InfoGamePlayer;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.Views.SimpleAlertDialog;
import com.jalsafen.a77ctrl.databinding.ActivityRunTimeBinding;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ActivityRunTime extends AppCompatActivity {
    private static final String TAG = "ailton";
    /**
     * Static fields are shared by every instance. Each onCreate sets its own binding and replaces
     * event.
     */
    private ActivityRunTimeBinding binding;
    private static Event event;
    /**
     * Filled by the background task in initObj and read in its Loading callback to build
     * controlePosition. initObj replaces it with a new list first, so a restart does not append to
     * the players of an earlier load.
     */
    public static List<Player> playersDb = new ArrayList<>();
    /**
     * Built from playersDb; its players list feeds the pot, scores, ranking and dialogs, and
     * jogadoresParticipantes feeds the table views. It is null until initObj's Loading callback
     * creates it.
     */
    private ControlePosition controlePosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRunTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initObj only starts the load. setViews attaches the menu listeners right away, and those
        // listeners read event and controlePosition only when tapped.
        initObj();
        setViews();

    }

    /**
     * Order matters: setInfoViews refreshes each player's scorefloat before setRanking prints it,
     * and setRanking and setPlayers both leave controlePosition.players sorted by
     * ranking_position. One catch covers all five steps, so an exception in an early step skips
     * the later ones.
     */
    private void atualizaViews() {
        try {
            setInfoViews();
            gerarMesas();
            setRanking();
            setPlayers();
            visibility();
        } catch (Exception e) {
            Log.e(TAG, "atualizaViews: ", e);
        }


    }

    /**
     * A FINISHED event hides the add, undo and draw menu items and the lineadd and lineundo views.
     * Any other situation shows them again, which is how returnSitu brings them back. The rebuy
     * buttons are only hidden, when permission_rebuy is 0; nothing in this class makes them
     * visible again.
     */
    private void visibility() {
        try {
            //SITUAÇÕES
            if (event != null && event.situacao == TypeSituEvent.FINISHED) {
                binding.topAppBar.getMenu().findItem(R.id.addPlayer).setVisible(false);
                binding.topAppBar.getMenu().findItem(R.id.undoPlayer).setVisible(false);
                binding.topAppBar.getMenu().findItem(R.id.sortearMesas).setVisible(false);
                binding.lineadd.setVisibility(View.GONE);
                binding.lineundo.setVisibility(View.GONE);

            } else {
                binding.topAppBar.getMenu().findItem(R.id.addPlayer).setVisible(true);
                binding.topAppBar.getMenu().findItem(R.id.undoPlayer).setVisible(true);
                binding.topAppBar.getMenu().findItem(R.id.sortearMesas).setVisible(true);
                binding.lineadd.setVisibility(View.VISIBLE);
                binding.lineundo.setVisibility(View.VISIBLE);

            }
            if (event.permission_rebuy == 0) {
                binding.removeRebuy.setVisibility(View.GONE);
                binding.addRebuy.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            Log.e(TAG, "visibility: ", e);
        }
    }

    /**
     * Same pot and score calculation as setInfoViews, but each player's formatting has its own
     * NumberFormatException catch, so one bad value skips only that player. It is called only from
     * initObj's callback and ends by asking Loading to run atualizaViews.
     */
    private void setInfoViews2() {
        try {
            binding.qtdentrys.setText("" + event.qtd_players);
            int qtdrebuy = 0;
            for (Player player : controlePosition.players) {
                qtdrebuy = qtdrebuy + player.qtdrebuy;
            }


            // Pot = entries × entry_value + total rebuys × rebuy_value. For example, 10 players at
            // 50 with 3 rebuys at 25 give 500 + 75 = 575. The value is written into event, so the
            // next saveEvent stores it.
            event.prize_value = ((event.qtd_players * event.entry_value) + (qtdrebuy * event.rebuy_value));
            binding.qtdrebuys.setText("" + qtdrebuy);
            // Concatenation prints a decimal point, which is swapped for a comma in the R$ text.
            binding.poteTotal.setText("R$ " + ("" + event.prize_value).replace(".", ","));


            float scorefloat = 0;
            for (int z = 0; z < controlePosition.players.size(); z++) {
                // Players still in play have ranking_position 0 and keep whatever scorefloat they
                // had. Positions above 15 score 0.
                if (controlePosition.players.get(z).ranking_position != 0) {
                    try {


                        if (controlePosition.players.get(z).ranking_position <= 15) {
                            // Score = (entries + rebuys) × the rankingNormal value for the
                            // position, so the same place is worth more in a bigger field: with 10
                            // entries and 3 rebuys the multiplier is 13.
                            scorefloat = (event.qtd_players + qtdrebuy) * UtilsRanked.rankingNormal.get(controlePosition.players.get(z).ranking_position);
                        } else {
                            scorefloat = 0;
                        }

                        // Frezzout, toggled in setViews, doubles every score.
                        scorefloat = scorefloat * (event.type == TypeGame.FREZZOUT ? 2 : 1);
                        // Rounds to two decimals, half up: 7.125 becomes 7.13. Under a locale with
                        // a decimal comma DecimalFormat writes "7,13", so the comma is turned back
                        // into a dot before Float.parseFloat.
                        DecimalFormat df = new DecimalFormat("#.##");
                        df.setRoundingMode(RoundingMode.HALF_UP);
                        String formattedNumber = df.format(scorefloat);
                        controlePosition.players.get(z).scorefloat = Float.parseFloat(formattedNumber.replace(",", "."));


                    } catch (NumberFormatException e) {
                        Log.e(TAG, "setInfoViews2: ", e);
                    }
                }
            }

            // The task is empty; it exists because ViewDialogLoading takes an executor, and the
            // real work here is the atualizaViews callback.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                }
            });

            Loading.ViewDialogLoading(this, executorService, 60, TimeUnit.SECONDS, new Loading.ExecuteLoading() {
                @Override
                public void ExecutarLoading() {
                    atualizaViews();
                }
            });


        } catch (Exception e) {
            Log.e(TAG, "setInfoViews2: ", e);
        }
    }

    /**
     * Recomputes the rebuy total, event.prize_value and every ranked player's scorefloat from
     * controlePosition.players. It has no catch of its own, so exceptions reach the caller's catch
     * in atualizaViews or saveObjs.
     */
    private void setInfoViews() {
        binding.qtdentrys.setText("" + event.qtd_players);
        int qtdrebuy = 0;
        for (Player player : controlePosition.players) {
            qtdrebuy = qtdrebuy + player.qtdrebuy;
        }
        event.prize_value = ((event.qtd_players * event.entry_value) + (qtdrebuy * event.rebuy_value));
        binding.qtdrebuys.setText("" + qtdrebuy);
        binding.poteTotal.setText("R$ " + ("" + event.prize_value).replace(".", ","));

        float scorefloat = 0;
        for (int z = 0; z < controlePosition.players.size(); z++) {
            if (controlePosition.players.get(z).ranking_position != 0) {
                if (controlePosition.players.get(z).ranking_position <= 15) {
                    scorefloat = (event.qtd_players + qtdrebuy) * UtilsRanked.rankingNormal.get(controlePosition.players.get(z).ranking_position);
                } else {
                    scorefloat = 0;
                }
                scorefloat = scorefloat * (event.type == TypeGame.FREZZOUT ? 2 : 1);
                DecimalFormat df = new DecimalFormat("#.##");
                df.setRoundingMode(RoundingMode.HALF_UP);
                String formattedNumber = df.format(scorefloat);
                controlePosition.players.get(z).scorefloat = Float.parseFloat(formattedNumber.replace(",", "."));
            }
        }
    }


    /**
     * Attaches one click listener per top app bar item. It can run more than once (returnSitu
     * calls it again), and each call simply replaces the listeners. Every listener returns false,
     * so the click is not marked as consumed.
     */
    private void setViews() {
        try {

            MenuItem infoMenu = binding.topAppBar.getMenu().findItem(R.id.infoMenu);
            infoMenu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // event is read at tap time, so the dialog shows whatever the static field
                    // holds then.
                    InfoEvent.showViewInfoEvent(ActivityRunTime.this, getApplicationContext(), event);
                    return false;
                }
            });
            //adiciona jogador não rankeado a mesa
            MenuItem addPlayer = binding.topAppBar.getMenu().findItem(R.id.addPlayer);
            addPlayer.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    setViewModelAddPlayer();
                    return false;
                }
            });
            //Retorna o status do evento para hora do jogo
            MenuItem returnSitu = binding.topAppBar.getMenu().findItem(R.id.returnSitu);
            returnSitu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    // Only a finished event can go back, and it returns to the game time.
                    if (event.situacao == TypeSituEvent.FINISHED) {
                        SimpleAlertDialog.createSimpleAlertDialog(ActivityRunTime.this,
                                "Retornar situação",
                                "Deseja voltar a situação de 'finalizado' para 'hora do jogo'? ",
                                new SimpleAlertDialog.ExecuteAlert() {
                                    @Override
                                    public void ExecutarPositivo() {


                                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                                        executorService.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                event.situacao = TypeSituEvent.RUNTIME;
                                                new ImpleDaoEvent().saveEvent(event);
                                            }
                                        });

                                        // After the save, atualizaViews reaches visibility, which
                                        // shows the add, undo and draw controls again now that the
                                        // event is RUNTIME, and setViews attaches fresh listeners.
                                        Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, new Loading.ExecuteLoading() {
                                            @Override
                                            public void ExecutarLoading() {
                                                atualizaViews();
                                                setViews();


                                            }
                                        });


                                    }
                                }

                        );


                    } else {
                        // Any situation other than FINISHED gets only an error dialog whose OK
                        // does nothing.
                        SimpleAlertDialog.createSimpleAlertDialog(ActivityRunTime.this,
                                "Erro",
                                "Não é possivel retornar a situação.",
                                new SimpleAlertDialog.ExecuteAlert() {
                                    @Override
                                    public void ExecutarPositivo() {

                                    }
                                }

                        );
                    }
                    return false;
                }
            });
            //remove jogador das mesas
            MenuItem undoPlayer = binding.topAppBar.getMenu().findItem(R.id.undoPlayer);
            undoPlayer.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    setViewModelUndoPlayer();

                    return false;
                }
            });
            //Junta mesas
            MenuItem juntaMesa = binding.topAppBar.getMenu().findItem(R.id.juntaMesa);
            juntaMesa.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // juntarMesas clears lineMesas and starts its save in the background;
                    // atualizaViews then redraws without waiting for that save.
                    juntarMesas();
                    atualizaViews();

                    return false;
                }
            });
            //Junta Mesas para 2 mesas
            MenuItem juntaMesaPlus = binding.topAppBar.getMenu().findItem(R.id.juntaMesaPlus);
            juntaMesaPlus.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // juntarMesasPlus changes nothing unless there are exactly 18 participants,
                    // but atualizaViews redraws either way.
                    juntarMesasPlus();
                    atualizaViews();

                    return false;
                }
            });
            //Frezzout - alterna o tipo de torneio entre frezzout e turbo
            MenuItem frezzout = binding.topAppBar.getMenu().findItem(R.id.frezzout);
            frezzout.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    String mensagem;
                    // The question names the target type: any type other than FREZZOUT is offered
                    // FREZZOUT, and FREZZOUT is offered TURBO.
                    if (event.type != TypeGame.FREZZOUT) {
                        mensagem = "Mudar torneio para frezzout?";
                    } else {
                        mensagem = "Mudar torneio para turbo?";
                    }
                    SimpleAlertDialog.createSimpleAlertDialog(ActivityRunTime.this, "Frezzout", mensagem, new SimpleAlertDialog.ExecuteAlert() {
                        @Override
                        public void ExecutarPositivo() {
                            // The type flips only on confirmation and before the save, so the
                            // stored event carries the new type into the restart.
                            if (event.type != TypeGame.FREZZOUT) {
                                event.type = TypeGame.FREZZOUT;
                            } else {
                                event.type = TypeGame.TURBO;
                            }
                            ExecutorService executorService = Executors.newSingleThreadExecutor();
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    new ImpleDaoEvent().saveEvent(event);
                                }

                            });
                            Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, new Loading.ExecuteLoading() {
                                @Override
                                public void ExecutarLoading() {
                                    // The activity restarts with the same eventOID, so initObj
                                    // loads the saved event and players again.
                                    finish();
                                    Intent intent = new Intent(getApplicationContext(), ActivityRunTime.class);
                                    intent.putExtra("eventOID", "" + event.OID);
                                    startActivity(intent);
                                }
                            });

                        }
                    });
                    return false;
                }
            });
            //Sorteia as mesas
            MenuItem sortearMesas = binding.topAppBar.getMenu().findItem(R.id.sortearMesas);
            sortearMesas.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    // Configuração do AlertDialog com uma view personalizada
                    View view = getLayoutInflater().inflate(R.layout.view_sortear_mesas, null);
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(ActivityRunTime.this);
                    TextInputEditText text = view.findViewById(R.id.qtdmesa);

                    // Configuração do botão positivo e ações ao clicar
                    alertDialogBuilder.setPositiveButton("Gerar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // An empty field leaves the tables as they are. A value that is
                                // not a whole number makes parseInt throw before qtdtable is
                                // assigned, and the catch logs it.
                                if (!text.getText().toString().equals("")) {
                                    // Lógica para reordenar mesas baseado no texto digitado
                                    binding.lineMesas.removeAllViews();
                                    event.qtdtable = Integer.parseInt(text.getText().toString());
                                    // The participants are copied first because
                                    // jogadoresParticipantes is then replaced by a new list that
                                    // receives the order UtilsMesa.setOrderMesas returns for
                                    // event.qtdtable tables.
                                    List<Player> playersTemp = new ArrayList<>();
                                    playersTemp.addAll(controlePosition.jogadoresParticipantes);
                                    controlePosition.jogadoresParticipantes = new ArrayList<>();
                                    controlePosition.jogadoresParticipantes.addAll(
                                            UtilsMesa.setOrderMesas(
                                                    playersTemp,
                                                    event.qtdtable,
                                                    binding.lineMesas,
                                                    getApplicationContext()
                                            )
                                    );
                                    // atualizaViews redraws from the new order, and saveObjs then
                                    // stores the new qtdtable and the players with whatever seats
                                    // setOrderMesas gave them.
                                    atualizaViews();
                                    saveObjs();
                                    dialog.dismiss();
                                }
                            } catch (NumberFormatException e) {
                                Log.e(TAG, "onClick: ", e);
                            }
                        }
                    });

                    // Configuração da view para o AlertDialog
                    alertDialogBuilder.setView(view)
                            .setCancelable(true)
                            .create()
                            .show();

                    return false;
                }

            });


        } catch (Exception e) {
            Log.e(TAG, "setViews: ", e);
        }


    }

    /**
     * Merges three tables into two, but only when there are exactly 18 participants. Players of
     * table 3 are shuffled and fill table 1 up to 9 seats; the rest go to table 2, each taking the
     * next seat number there. For example, tables of 7, 5 and 6 send two players to table 1 (seats
     * 8 and 9) and four to table 2 (seats 6 to 9), giving 9 and 9. Any other participant count
     * leaves everything unchanged.
     */
    private void juntarMesasPlus() {
        try {
            if (controlePosition.jogadoresParticipantes.size() == 18) {
                List<Player> playersmesa1 = new ArrayList<>();
                List<Player> playersmesa2 = new ArrayList<>();
                List<Player> playersmesa3 = new ArrayList<>();
                for (Player player : controlePosition.jogadoresParticipantes) {
                    // Players at a table other than 1, 2 or 3 go into none of the lists and keep
                    // their seats.
                    if (player.table_qtd == 1) {
                        playersmesa1.add(player);
                    }
                    if (player.table_qtd == 2) {
                        playersmesa2.add(player);
                    }
                    if (player.table_qtd == 3) {
                        playersmesa3.add(player);
                    }
                }
                Collections.shuffle(playersmesa3);
                for (Player player : playersmesa3) {
                    if (playersmesa1.size() < 9) {
                        player.table_qtd = 1;
                        player.table_position = playersmesa1.size() + 1;
                        playersmesa1.add(player);
                    } else {
                        player.table_qtd = 2;
                        player.table_position = playersmesa2.size() + 1;
                        playersmesa2.add(player);
                    }
                }
                for (Player player : controlePosition.jogadoresParticipantes) {
                    for (Player player1 : playersmesa3) {
                        if (player.OID.equals(player1.OID)) {
                            player.table_qtd = player1.table_qtd;
                            player.table_position = player1.table_position;
                        }
                    }
                }
                event.qtdtable = 2;
                String mensagemGerada = "";
                // Sorted by new table only to build the message, which lists each moved player and
                // the table they went to.
                Collections.sort(playersmesa3, new Comparator<Player>() {
                    @Override
                    public int compare(Player p1, Player p2) {

                        return Integer.compare(p1.table_qtd, p2.table_qtd);
                    }
                });
                for (Player player : playersmesa3) {
                    mensagemGerada = mensagemGerada + player.name_player + " Mesa: " + player.table_qtd + "\n";
                }

                SimpleAlertDialog.createSimpleAlertDialog(this, "Divisão", mensagemGerada, new SimpleAlertDialog.ExecuteAlert() {
                    @Override
                    public void ExecutarPositivo() {

                    }
                });
                // saveObjs stores the new seats and qtdtable 2; the caller's atualizaViews redraws
                // the tables afterwards.
                saveObjs();

            }
        } catch (Exception e) {
            Log.e(TAG, "juntarMesasPlus: ", e);
        }
    }

    /**
     * Called after changes to players, seats or tables. It recomputes scores and pot, may prompt
     * to finish the event, then writes the event and every player on a background executor.
     */
    private void saveObjs() {
        try {
            // Scores and pot are worked out before the save, which would otherwise store the
            // values from before this change.
            setInfoViews();

            // caso todos estiverem rankeados
            boolean finaliza = true;
            // finaliza stays true only when no player has ranking_position 0; an empty players
            // list also leaves it true.
            for (Player player : controlePosition.players) {
                if (player.ranking_position == 0) {
                    finaliza = false;
                }
            }
            if (finaliza) {
                // The finish prompt appears only when the event is not already finished.
                if (event.situacao != TypeSituEvent.FINISHED) {
                    // Confirming sets FINISHED inside its own background save, and the following
                    // atualizaViews runs visibility, which then hides the add, undo and draw
                    // controls.
                    SimpleAlertDialog.createSimpleAlertDialog(this, "Finalizado", "Todos os jogadores ganharam uma posição no rank!\nTorneio finalizado!", new SimpleAlertDialog.ExecuteAlert() {
                        @Override
                        public void ExecutarPositivo() {
                            ExecutorService executorService = Executors.newSingleThreadExecutor();
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    event.situacao = TypeSituEvent.FINISHED;
                                    new ImpleDaoEvent().saveEvent(event);
                                }
                            });
                            Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, new Loading.ExecuteLoading() {
                                @Override
                                public void ExecutarLoading() {
                                    atualizaViews();
                                }
                            });
                        }
                    });
                }
            }


            // Copied on the main thread, because atualizaViews sorts controlePosition.players while
            // the save runs.
            List<Player> players = new ArrayList<>(controlePosition.players);
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    new ImpleDaoEvent().saveEvent(event);
                    for (Player player : players) {
                        new ImpleDaoPlayer().savePlayer(player);
                    }
                }

            });
            // The callback is empty, so nothing is redrawn after the writes. Callers such as
            // actionObject and the table draw run atualizaViews themselves.
            Loading.ViewDialogLoading(this, executorService, 60, TimeUnit.SECONDS, new Loading.ExecuteLoading() {
                @Override
                public void ExecutarLoading() {


                }
            });
        } catch (Exception e) {
            Log.e(TAG, "saveObjs: ", e);
        }
    }

    /**
     * Loads by the intent extra eventOID, which is read twice inside the task. If a DAO call
     * throws, the catch logs it and event or playersDb can be left partly filled. The callback
     * still builds ControlePosition from whatever playersDb then holds.
     */
    private void initObj() {
        try {
            playersDb = new ArrayList<>();
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        event = new ImpleDaoEvent().getByOID(getIntent().getStringExtra("eventOID"));
                        playersDb.addAll(new ImpleDaoPlayer().getPlayersByEventOid(getIntent().getStringExtra("eventOID")));
                        // The entry count comes from the loaded players: 12 stored players give 12
                        // entries, whatever qtd_players the saved event held.
                        event.qtd_players = playersDb.size();
                    } catch (Exception e) {
                        Log.e(TAG, "initObj: ", e);
                    }
                }
            });
            Loading.ViewDialogLoading(this, executorService, 60, TimeUnit.SECONDS, new Loading.ExecuteLoading() {
                @Override
                public void ExecutarLoading() {
                    try {
                        // Runs in Loading's callback, reading playersDb as the background task
                        // left it, and then computes the first pot and scores.
                        controlePosition = new ControlePosition(playersDb);
                        setInfoViews2();
                    } catch (Exception e) {
                        Log.e(TAG, "initObj: ", e);
                    }
                }
            });


        } catch (Exception e) {
            Log.e(TAG, "initObj: ", e);
        }
    }

    /**
     * Rebuilds the table views from jogadoresParticipantes and event. Because it clears lineMesas
     * on every atualizaViews, any drawing made elsewhere, as in setOrderMesas or
     * UtilsMesa.juntarMesas, is replaced at the next refresh.
     */
    private void gerarMesas() {
        binding.lineMesas.removeAllViews();
        UtilsMesa.setMesas(controlePosition.jogadoresParticipantes, event, binding.lineMesas, getApplicationContext());
    }

    /**
     * Puts every participant at table 1 with seat 0 and sets qtdtable to 1 before
     * UtilsMesa.juntarMesas draws the merged table, so the seats reach it already reset. The save
     * runs in the background, and shutdown lets that thread end after its task; nothing here waits
     * for it.
     */
    private void juntarMesas() {
        try {

            binding.lineMesas.removeAllViews();
            event.qtdtable = 1;

            for (Player player : controlePosition.jogadoresParticipantes) {
                player.table_qtd = 1;
                player.table_position = 0;
            }
            UtilsMesa.juntarMesas(controlePosition.jogadoresParticipantes, event, binding.lineMesas, getApplicationContext());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    new ImpleDaoEvent().saveEvent(event);
                    for (Player player : controlePosition.jogadoresParticipantes) {
                        new ImpleDaoPlayer().savePlayer(player);
                    }
                }
            });
            executorService.shutdown();

        } catch (Exception e) {
            Log.e(TAG, "juntarMesas: ", e);
        }
    }


    /**
     * Sorts players by ranking_position ascending, so unranked players (0) come first, followed by
     * positions 1, 2, 3 and so on. Each row's ordinal comes from a running counter, not from
     * ranking_position: with two unranked players, the player at position 1 shows 3°. Unranked
     * rows show the ordinal with an empty name. The first three rows are coloured gold, silver and
     * bronze.
     */
    private void setRanking() {
        binding.rankingLine.removeAllViews();
        // Collections.sort is stable, so players tied at 0 keep the order the list already had.
        Collections.sort(controlePosition.players, new Comparator<Player>() {
            @Override
            public int compare(Player p1, Player p2) {

                return Integer.compare(p1.ranking_position, p2.ranking_position);
            }
        });
        int position = 1;
        for (Player player : controlePosition.players) {
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            View view = inflater.inflate(R.layout.adapter_strings2, null);
            TextView string1 = view.findViewById(R.id.string1);
            string1.setGravity(Gravity.CENTER);
            String valorString = "";
            if (player.ranking_position != 0) {
                valorString = player.name_player + " " + ("" + player.scorefloat).replace(".", ",");

            }
            string1.setText(valorString);
            TextView string2 = view.findViewById(R.id.string2);
            string2.setGravity(Gravity.CENTER);
            string2.setText(position + "°");
            if (position == 1) {
                string2.setTextColor(getColor(R.color.gold));
                string1.setTextColor(getColor(R.color.gold));
            }
            if (position == 2) {
                string2.setTextColor(getColor(R.color.silver));
                string1.setTextColor(getColor(R.color.silver));
            }
            if (position == 3) {
                string2.setTextColor(getColor(R.color.bronze));
                string1.setTextColor(getColor(R.color.bronze));
            }

            binding.rankingLine.addView(view);
            position++;
        }
    }

    /**
     * Lists every player in ranking_position order, and a tap on a row opens InfoGamePlayer for
     * that player. Players with a non-zero ranking_position are tinted lowred.
     */
    private void setPlayers() {

        binding.playersLine.removeAllViews();
        Collections.sort(controlePosition.players, new Comparator<Player>() {
            @Override
            public int compare(Player p1, Player p2) {

                return Integer.compare(p1.ranking_position, p2.ranking_position);
            }
        });
        for (Player player : controlePosition.players) {
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            View view = inflater.inflate(R.layout.adapter_strings2, null);
            TextView string1 = view.findViewById(R.id.string1);
            string1.setText(player.name_player);
            TextView string2 = view.findViewById(R.id.string2);
            if (player.ranking_position != 0) {
                string1.setTextColor(getColor(R.color.lowred));
                string2.setTextColor(getColor(R.color.lowred));
            }
            // Every player shows E:1 for the one entry; R:n is appended only when the player has
            // rebuys, giving for example "E:1 R:2".
            string2.setText(
                    "E:"
                            + 1
                            + (player.qtdrebuy == 0 ? "" : " R:" + player.qtdrebuy));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InfoGamePlayer.showViewInfoGamePlayer(ActivityRunTime.this, getApplicationContext(), player);
                }
            });
            binding.playersLine.addView(view);
        }

    }

    /**
     * Public with a single View parameter, the form of a handler named by android:onClick in a
     * layout. Each of the four rebuy and elimination handlers only passes its action code to
     * setViewModel.
     */
    public void removeRebuy(View view) {
        setViewModel(REMOVE_REBUY);
    }

    public void removeEliminate(View view) {
        setViewModel(DESREGISTRAR_ELIMINACAO);
    }

    /**
     * Action codes that go from the four handlers through setViewModel to returnCondObjetivo,
     * which filters the choices, and to actionObject, which applies the change.
     */
    private static final int ADD_REBUY = 0;
    private static final int REMOVE_REBUY = 1;
    private static final int REGISTRAR_ELIMINACAO = 2;
    private static final int DESREGISTRAR_ELIMINACAO = 3;

    public void addRebuy(View view) {
        setViewModel(ADD_REBUY);
    }

    public void addEliminate(View view) {
        setViewModel(REGISTRAR_ELIMINACAO);
    }

    /**
     * Sorts players by name and offers those that returnCondObjetivo allows. Each label ends in "
     * - " plus the player's index in the sorted list, counted over all players, so the suffix
     * still points at the right element when some are filtered out. With Alpha, Beta and Gamma and
     * only Beta and Gamma eligible, the labels are "Beta - 1" and "Gamma - 2". The list must not
     * be re-sorted between building the dialog and the tap.
     */
    private void setViewModel(int objetivo) {
        try {
            List<String> nomes = new ArrayList<>();

            int cont = 0;
            Collections.sort(controlePosition.players, new Comparator<Player>() {
                @Override
                public int compare(Player p1, Player p2) {

                    return p1.name_player.compareTo(p2.name_player);
                }
            });
            for (Player player : controlePosition.players) {
                if (returnCondObjetivo(objetivo, player)) {
                    nomes.add(player.name_player + " - " + cont);
                }
                cont++;
            }

            String[] arrayNomes = nomes.toArray(new String[0]);
            final int[] opcaoSelecionada = {-1}; // Variável para armazenar a opção selecionada
            final Player[] player = {null};
            MaterialAlertDialogBuilder m = new MaterialAlertDialogBuilder(this)
                    .setTitle("Escolha um jogador")
                    .setSingleChoiceItems(arrayNomes, opcaoSelecionada[0], new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int opcao) {
                            opcaoSelecionada[0] = opcao; // Atualiza a opção selecionada
                            player[0] = controlePosition.players.get(
                                    Integer.parseInt(arrayNomes[opcaoSelecionada[0]].split(" - ")[1].replace("]", ""))

                            );

                        }
                    })
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Cancelar", (dialog, which) -> player[0] = null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // This runs on every dismissal, including Cancelar and taps outside.
                            // With no item picked, or after Cancelar, player[0] is null and
                            // nothing changes.
                            if (player[0] != null) {
                                actionObject(player[0].OID, objetivo);
                            }

                        }
                    });
            m.show();


        } catch (Exception e) {
            Log.e(TAG, "setViewModel: ", e);
        }
    }

    /**
     * Decides who each action may pick. A rebuy is offered only below the event's qtd_rebuy (a
     * limit of 2 offers players with 0 or 1 rebuys), a rebuy removal only above 0, elimination
     * only for unranked players and its undo only for ranked ones. An unknown code offers nobody.
     */
    private boolean returnCondObjetivo(int objetivo, Player player) {
        return switch (objetivo) {
            case ADD_REBUY ->
                    player.qtdrebuy < event.qtd_rebuy;
            case REMOVE_REBUY ->
                    player.qtdrebuy > 0;
            case REGISTRAR_ELIMINACAO ->
                    player.ranking_position == 0;
            case DESREGISTRAR_ELIMINACAO ->
                    player.ranking_position > 0;
            default -> false;
        };

    }

    /**
     * Looks the player up by OID in controlePosition.players, applies one action, then runs
     * saveObjs and atualizaViews. Registering an elimination adds one to event.last_ranking after
     * the loop; undoing one leaves last_ranking unchanged.
     */
    private void actionObject(String oid, int objetivo) {
        try {
            if (objetivo == REGISTRAR_ELIMINACAO) {
                for (int z = 0; z < controlePosition.players.size(); z++) {
                    if (controlePosition.players.get(z).OID == oid) {
                        controlePosition.registrarEliminacao(controlePosition.players.get(z));
                    }
                }
                event.last_ranking = event.last_ranking + 1;
                saveObjs();
            }
            if (objetivo == DESREGISTRAR_ELIMINACAO) {
                for (int z = 0; z < controlePosition.players.size(); z++) {
                    if (controlePosition.players.get(z).OID == oid) {
                        controlePosition.desregistrarEliminacao(controlePosition.players.get(z));
                        // setInfoViews skips unranked players, so without this line the old score
                        // would stay on the player.
                        controlePosition.players.get(z).scorefloat = 0f;
                    }
                }
                saveObjs();
            }
            if (objetivo == ADD_REBUY) {
                for (int z = 0; z < controlePosition.players.size(); z++) {
                    if (controlePosition.players.get(z).OID == oid) {
                        // No limit is checked here; the bound comes only from returnCondObjetivo
                        // when the choice list was built.
                        controlePosition.players.get(z).qtdrebuy = controlePosition.players.get(z).qtdrebuy + 1;
                    }
                }
                saveObjs();
            }
            if (objetivo == REMOVE_REBUY) {
                for (int z = 0; z < controlePosition.players.size(); z++) {
                    if (controlePosition.players.get(z).OID == oid) {
                        controlePosition.players.get(z).qtdrebuy = controlePosition.players.get(z).qtdrebuy - 1;
                    }
                }
                saveObjs();
            }
            //atualiza a view
            atualizaViews();


        } catch (Exception e) {
            Log.e(TAG, "actionObject: ", e);
        }
    }


    public void finish(View view) {
        finish();
    }

    /**
     * Loads all users in the background, then offers only those whose OID matches no player's
     * user_oid. Here the label suffix counts only offered users, so it indexes
     * simpleusersposition, not simpleusers: with users U0, U1 and U2 and U1 already playing, the
     * labels are "U0 - 0" and "U2 - 1". Picking one passes its OID and name to newPositionTable.
     */
    private void setViewModelAddPlayer() {
        List<String> nomes = new ArrayList<>();
        List<SimpleUser> simpleusers = new ArrayList<>();
        List<SimpleUser> simpleusersposition = new ArrayList<>();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    simpleusers.addAll(new ImpleDaoSimpleUser().getAllUser());

                } catch (Exception e) {
                    Log.e(TAG, "setViewModelAddPlayer: ", e);
                }

            }

        });
        Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, new Loading.ExecuteLoading() {
            @Override
            public void ExecutarLoading() {
                try {
                    int cont = 0;//Organiza a ordem de como os usuario do evento serao exibidos
                    for (SimpleUser simpleUser : simpleusers) {
                        boolean erro = false;
                        for (Player player : controlePosition.players) {
                            if (simpleUser.OID.equals(player.user_oid)) {
                                //caso esteja no player joined
                                erro = true;
                            }
                        }
                        if (!erro) {
                            nomes.add(simpleUser.name + " - " + cont);//Ajusta a ordem de exibição
                            simpleusersposition.add(simpleUser);
                            cont++;
                        }

                    }

                    String[] arrayNomes = nomes.toArray(new String[0]);
                    final int[] opcaoSelecionada = {-1}; // Variável para armazenar a opção selecionada
                    final SimpleUser[] player = {null};
                    MaterialAlertDialogBuilder m = new MaterialAlertDialogBuilder(ActivityRunTime.this)
                            .setTitle("Escolha um jogador")
                            .setSingleChoiceItems(arrayNomes, opcaoSelecionada[0], new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int opcao) {
                                    opcaoSelecionada[0] = opcao; // Atualiza a opção selecionada
                                    player[0] = simpleusersposition.get(
                                            Integer.parseInt(arrayNomes[opcaoSelecionada[0]].split(" - ")[1].replace("]", ""))
                                    );
                                }
                            })
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("Cancelar", (dialog, which) -> player[0] = null)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (player[0] != null) {
                                        newPositionTable(player[0].OID, player[0].name);
                                    }

                                }
                            });
                    m.show();
                } catch (Exception e) {
                    Log.e(TAG, "setViewModelAddPlayer: ", e);
                }
            }
        });


    }

    /**
     * Offers every player in whatever order the last sort left controlePosition.players, with the
     * label suffix as the index into that list. The chosen OID goes to removePlayer.
     */
    private void setViewModelUndoPlayer() {
        List<String> nomes = new ArrayList<>();
        int cont = 0;
        for (Player player : controlePosition.players) {
            nomes.add(player.name_player + " - " + cont);
            cont++;
        }

        String[] arrayNomes = nomes.toArray(new String[0]);
        final int[] opcaoSelecionada = {-1}; // Variável para armazenar a opção selecionada
        final Player[] player = {null};
        MaterialAlertDialogBuilder m = new MaterialAlertDialogBuilder(this)
                .setTitle("Escolha um jogador")
                .setSingleChoiceItems(arrayNomes, opcaoSelecionada[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int opcao) {
                        opcaoSelecionada[0] = opcao; // Atualiza a opção selecionada
                        player[0] = controlePosition.players.get(
                                Integer.parseInt(arrayNomes[opcaoSelecionada[0]].split(" - ")[1].replace("]", ""))
                        );

                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Cancelar", (dialog, which) -> player[0] = null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (player[0] != null) {
                            removePlayer(player[0].OID);
                        }

                    }
                });
        m.show();
    }

    /**
     * On the background executor, finds the player by OID, removes them from
     * controlePosition.players, moves later seats at the same table down by one, and saves the
     * removed player with GCRecord set. For example, removing seat 3 at table 2 turns seats 4 to 9
     * there into 3 to 8. The callback then redraws, saves and restarts the activity, so initObj
     * reloads from storage.
     */
    private void removePlayer(String oid) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                for (Player player : controlePosition.players) {
                    if (player.OID == oid) {
                        controlePosition.players.remove(player);
                        for (Player player2 : controlePosition.players) {
                            if (player2.table_qtd == player.table_qtd) {
                                if (player2.table_position > player.table_position) {
                                    player2.table_position = player2.table_position - 1;
                                    // Saved here, before the restart below reloads the seats.
                                    new ImpleDaoPlayer().savePlayer(player2);
                                }
                            }
                        }
                        // Saved as deleted, the way events are, so the restart no longer loads it.
                        player.GCRecord = LocalDate.now().toString() + "#" + LocalTime.now().toString();
                        new ImpleDaoPlayer().savePlayer(player);
                        // The loop has to stop here: continuing the for-each over the list it has
                        // just changed can throw ConcurrentModificationException.
                        break;
                    }
                }
            }

        });
        Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, new Loading.ExecuteLoading() {
            @Override
            public void ExecutarLoading() {
                atualizaViews();
                saveObjs();
                finish();
                Intent intent = new Intent(getApplicationContext(), ActivityRunTime.class);
                intent.putExtra("eventOID", "" + event.OID);
                startActivity(intent);

            }
        });

    }

    /**
     * Counts the players at each table from 1 to qtdtable, picks the table with the fewest, and
     * seats the new player at the next number there. The strict less-than keeps the
     * lowest-numbered table on a tie, so counts 9, 8, 8 give table 2, seat 9. Players at a table
     * above qtdtable are not counted. With qtdtable 0 the list is empty, get(0) throws, the catch
     * logs it and nobody is added.
     */
    private void newPositionTable(String oid, String name) {
        try {
            // Vamos calcular quantos jogadores há em cada mesa
            List<Integer> quantidadePorMesa = new ArrayList<>();

            for (int i = 0; i < event.qtdtable; i++) {
                int count = 0;
                for (Player player : controlePosition.players) {
                    if (player.table_qtd == i + 1) { // i+1 porque as mesas começam em 1
                        count++;
                    }
                }
                quantidadePorMesa.add(count);
            }

            // Encontrar a mesa com menos jogadores
            int menorQuantidade = quantidadePorMesa.get(0);
            int indiceMesaEscolhida = 0;

            for (int i = 1; i < quantidadePorMesa.size(); i++) {
                if (quantidadePorMesa.get(i) < menorQuantidade) {
                    menorQuantidade = quantidadePorMesa.get(i);
                    indiceMesaEscolhida = i;
                } else if (quantidadePorMesa.get(i) == menorQuantidade) {
                    // Se houver empate, a primeira mesa com menor quantidade deve ser escolhida
                    if (i < indiceMesaEscolhida) {
                        indiceMesaEscolhida = i;
                    }
                }
            }

            // Definir a posição na mesa escolhida
            int table_qtd = indiceMesaEscolhida + 1; // Como os índices começam em 0, adicionamos 1 para obter o número da mesa
            int table_position = quantidadePorMesa.get(indiceMesaEscolhida) + 1; // A nova posição será o próximo número disponível

            inserirNovoPlayer(table_qtd, table_position, oid, name);
        } catch (Exception e) {
            Log.e(TAG, "newPositionTable: ", e);
        }
    }

    /**
     * Builds a Player with only name, table, seat, event and user set, and saves it in the
     * background. The new player is never added to controlePosition; it appears after the restart
     * in the callback, when initObj loads the event's players again. Before that restart, saveObjs
     * writes the current players.
     */
    private void inserirNovoPlayer(int table_qtd, int table_position, String oid, String name) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Player player = new Player();
                    player.name_player = name;
                    player.table_qtd = table_qtd;
                    player.table_position = table_position;
                    player.event_oid = event.OID;
                    player.user_oid = oid;
                    new ImpleDaoPlayer().savePlayer(player);
                } catch (Exception e) {
                    Log.e(TAG, "inserirNovoPlayer: ", e);
                }
            }

        });
        Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, new Loading.ExecuteLoading() {
            @Override
            public void ExecutarLoading() {
                try {
                    //Atualiza as informações do evento durante a corrida
                    atualizaViews();
                    //salva os objetos
                    saveObjs();
                    //reinicia a activity
                    finish();
                    Intent intent = new Intent(getApplicationContext(), ActivityRunTime.class);
                    intent.putExtra("eventOID", "" + event.OID);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "inserirNovoPlayer: ", e);
                }
            }
        });


    }
}
