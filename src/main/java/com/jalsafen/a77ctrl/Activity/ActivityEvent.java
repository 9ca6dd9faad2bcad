/*
 * Shows one event, loaded by the OID in the "oidEvent" extra, and moves it through its situations
 * from CONFIGURATION up to FINISHED. initObj reads the event, and its ranking when ranked is 1, on
 * a worker thread. It then fills the text fields, wires the menu, and lets ctrlSitu pick the
 * panels for the current situacao. Players live in the static players list: avancarSituEvent
 * creates them from the selection, recuperarGamePlayers reloads them, gerarMesas reorders them
 * into tables, and the RUNTIME step saves them. Every situation change is saved before the screen
 * is redrawn through ctrlSitu.
 */
package com.jalsafen.a77ctrl.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoEvent;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoPlayer;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoRanked;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoSimpleUser;
import com.jalsafen.a77ctrl.Enum.TypeSituEvent;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Player;
import com.jalsafen.a77ctrl.Objetos.Ranked;
import com.jalsafen.a77ctrl.Objetos.SimpleUser;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Sup.UtilsEvent;
import com.jalsafen.a77ctrl.Sup.UtilsMesa;
import com.jalsafen.a77ctrl.Views.InfoEvent;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.Views.ShareText;
import com.jalsafen.a77ctrl.Views.SimpleAlertDialog;
import com.jalsafen.a77ctrl.Views.ViewLinear;
import com.jalsafen.a77ctrl.databinding.ActivityEventBinding;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ActivityEvent extends AppCompatActivity {

    private ActivityEventBinding binding;
    /**
     * Read by every menu listener and by the advance and return actions; ctrlSitu hides
     * scrollPrinci while it is null.
     */
    private Event event;
    /**
     * Static, so it is shared by every instance of this activity. It is set only when event.ranked
     * is 1, and setInfoViews reads it for the ranking label.
     */
    private static Ranked ranked;
    private static final String TAG = "suemar";
    /**
     * Static and shared across instances. avancarSituEvent appends newly selected players,
     * recuperarGamePlayers and gerarMesas each swap in a new list, and the RUNTIME step saves each
     * entry.
     */
    private static  List<Player> players =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initObj();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already called initObj, so the first start loads twice. Later resumes, such
        // as returning from the edit screen opened in the menu, reload the event so changes show.
        initObj();
    }

    /**
     * Adjusts the screen to event.situacao. Selection loads the user list and table distribution
     * reloads the saved players for gerarMesas. RUNTIME and FINISHED wire iconButton to
     * ActivityRunTime and swap botoes for linePlay. Exceptions are logged and leave the views as
     * they were.
     */
    private void ctrlSitu() {
        try {
            if (event != null) {
                binding.scrollPrinci.setVisibility(View.VISIBLE);
                if(event.situacao == TypeSituEvent.PLAYER_SELECTION){
                   setViewsSitu();
                }

                if(event.situacao == TypeSituEvent.TABLE_DISTRIBUTION){

                         // The callback is empty, so nothing runs after the reload; gerarMesas
                         // reads players later, when the user asks for tables.
                         recuperarGamePlayers(() -> {
                        });


                }


                binding.topAppBar.setTitle(TypeSituEvent.translateSitu.get(event.situacao));
                binding.lineSelecao.setVisibility(event.situacao == TypeSituEvent.PLAYER_SELECTION ? View.VISIBLE : View.GONE);
                binding.linegerarmesa.setVisibility(event.situacao == TypeSituEvent.TABLE_DISTRIBUTION ? View.VISIBLE : View.GONE);

                if (event.situacao == TypeSituEvent.RUNTIME | event.situacao == TypeSituEvent.FINISHED) {
                    binding.iconButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getApplicationContext(), ActivityRunTime.class);
                            // The OID goes as a String under "eventOID", the same key sent to
                            // ActivityAddEvent, while this activity reads "oidEvent".
                            intent.putExtra("eventOID", "" + event.OID);
                            startActivity(intent);
                        }
                    });

                }

                // Hidden only in CONFIGURATION, the lowest situation, so going back is not offered
                // there.
                binding.retornarsitu.setVisibility(event.situacao == TypeSituEvent.CONFIGURATION ? View.GONE : View.VISIBLE);
                if (event.situacao == TypeSituEvent.FINISHED|event.situacao == TypeSituEvent.RUNTIME) {
                    binding.botoes.setVisibility(View.GONE);
                    binding.linePlay.setVisibility(View.VISIBLE);

                } else {
                    binding.botoes.setVisibility(View.VISIBLE);
                    binding.linePlay.setVisibility(View.GONE);

                }

            } else {
                binding.scrollPrinci.setVisibility(View.GONE);

            }
        } catch (Exception exception) {
            Log.e(TAG, "ctrlSitu: ",exception );
        }
    }

    /**
     * Fetches every SimpleUser into a local list on a worker thread. The callback handed to
     * Loading.SimpleLoading builds the selectable rows in linePlayer from that list, passing
     * selectAllSelecao and editbuscar to ViewLinear. avancarSituEvent reads the picks back through
     * ViewLinear.getSimpleUsersSelecionados.
     */
    private void setViewsSitu() {
        List<SimpleUser> simpleUsers = new ArrayList<>();

        ExecutorService executor =Executors.newSingleThreadExecutor();
        executor.execute(() -> {
                simpleUsers.addAll(new ImpleDaoSimpleUser().getAllUser());

        });
        Loading.SimpleLoading(executor, 60, TimeUnit.SECONDS,()->{
            ViewLinear.initLines(binding.linePlayer,simpleUsers,this,binding.selectAllSelecao,binding.editbuscar);
        });


    }

    private void initObj() {

        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {

            try {
                // Only NumberFormatException is caught. On that path event keeps its previous
                // value, which is null on the first load; an OID with no event also gives null.
                event = new ImpleDaoEvent().getByOID(getIntent().getStringExtra("oidEvent"));
                // ranked is refreshed only when event.ranked is 1; otherwise it keeps whatever an
                // earlier load left.
                if (event != null && event.ranked == 1) {
                    ranked = new ImpleDaoRanked().selectByOid(event.ranking);

                }


            } catch (NumberFormatException exception) {
                Log.e(TAG, "initObj: ", exception);
            }


        });

        // The order matters: the text fields are filled, then the menu listeners are set, then
        // ctrlSitu sets the title and switches panels by situacao, or hides them when there is no
        // event.
        Loading.ViewDialogLoading(this, executor, 60, TimeUnit.SECONDS, () -> {
            setInfoViews();
            setViews();

            ctrlSitu();

        });


    }

    /**
     * Fills the detail fields from event. Money values swap the decimal point for a comma, so a
     * prize_value of 150.5 shows as "R$: 150,5". Any exception, such as a null event, is logged
     * and leaves the remaining fields unchanged.
     */
    private void setInfoViews() {
        try {

            binding.nameEvent.setText(event.name);
            binding.host.setText(event.host);
            binding.dateTimeEvent.setText(String.format("%s ~ %s", event.starting_date_formatter, event.getStarting_time_formatter()));
            binding.typeGame.setText(UtilsEvent.translateTypeGame(event.type));
            binding.qtdPlayers.setText(String.format("%s", event.qtd_players));
            binding.stackInicial.setText(String.format("%s", event.starting_stack));
            binding.stackBonus.setText(String.format("%s", event.chip_bonus));
            binding.prizeValue.setText(String.format("R$: %s", ("" + event.prize_value).replace(".", ",")));
            binding.qtdrebuy.setText(String.format("%s", event.qtd_rebuy));
            binding.valuerebuy.setText(String.format("R$: %s", ("" + event.rebuy_value).replace(".", ",")));
            binding.valueentry.setText(String.format("R$: %s", ("" + event.entry_value).replace(".", ",")));
            // A null description shows as blank instead of the text "null".
            binding.descricao.setText(String.format("%s", event.description != null ? event.description : ""));
            binding.ranking.setVisibility(event.ranked == 0 ? View.GONE : View.VISIBLE);
            binding.ranking.setText(event.ranked != 0 ? ranked.name : "");

        } catch (Exception exception) {
            Log.e(TAG, "setInfoViews: ", exception);
        }
    }

    /**
     * Wires the top bar menu items. Each listener reads the event field when clicked, so after a
     * reload on resume it acts on the newly loaded event. Every listener returns false, which
     * leaves the click unconsumed.
     */
    private void setViews() {

        try {

            binding.topAppBar.getMenu().findItem(R.id.infoMenu).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    InfoEvent.showViewInfoEvent(ActivityEvent.this, getApplicationContext(), event);

                    return false;
                }
            });

            binding.topAppBar.getMenu().findItem(R.id.share).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    ShareText.compartilharTexto(ActivityEvent.this, event);

                    return false;
                }
            });

            binding.topAppBar.getMenu().findItem(R.id.edit).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    Intent intent = new Intent(getApplicationContext(), ActivityAddEvent.class);
                    intent.putExtra("eventOID", "" + event.OID);
                    startActivity(intent);

                    return false;
                }
            });


            binding.topAppBar.getMenu().findItem(R.id.delete).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    SimpleAlertDialog.createSimpleAlertDialog(ActivityEvent.this, "Deletar evento", "Tem certeza que deseja deletar esse evento?", () -> {
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(() -> {
                            // The stamp is the ISO date and ISO time joined by '#'. It is set and
                            // saved on the executor thread, and finish() is called from that
                            // thread.
                            event.GCRecord = LocalDate.now().toString() + "#" + LocalTime.now().toString();
                            new ImpleDaoEvent().saveEvent(event);
                            finish();
                        });
                        executor.shutdown();
                    });

                    return false;
                }
            });
            binding.topAppBar.getMenu().findItem(R.id.img).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    Intent intent =new Intent(getApplicationContext(), ActivityImage.class);
                    // ActivityImage gets event.OID under "OID" without converting it to a String,
                    // unlike the other screens.
                    intent.putExtra("OID",event.OID);
                    startActivity(intent);

                    return false;

                }
            });

        } catch (Exception exception) {
            Log.e(TAG, "setViews: ", exception);
        }


    }

    /**
     * Moves the event one situation forward after a confirmation dialog, and leaving
     * PLAYER_SELECTION needs at least one selected user. situacao is raised in memory before the
     * worker starts, so the worker's checks see the new value. The callback then redraws through
     * ctrlSitu and setInfoViews, so the new prize and player count show.
     */
    public void avancarSituEvent(View view) {

        // FINISHED is the last situation; any situation below it can advance.
        if (event.situacao<TypeSituEvent.FINISHED) {
            if ((event.situacao)+1==TypeSituEvent.TABLE_DISTRIBUTION&&ViewLinear.getSimpleUsersSelecionados().isEmpty()){
                SimpleAlertDialog.createSimpleAlertDialog(this, "Erro", "Nenhum jogador selecionado", () -> {
                });
            }else {


                SimpleAlertDialog.createSimpleAlertDialog(this, "Controle de situação", "Atual: " + TypeSituEvent.translateSitu.get(event.situacao) + "\n\nAvançar para: " + TypeSituEvent.translateSitu.get(event.situacao + 1), () -> {
                    event.situacao += 1;
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(() -> {
                        if (event.situacao == TypeSituEvent.TABLE_DISTRIBUTION) {
                            int z = 0;
                            // Players saved by an earlier pass through step 2 are stamped deleted,
                            // so going back to the selection leaves only the new selection.
                            for (Player antigo : new ImpleDaoPlayer().getPlayersByEventOid(event.OID)) {
                                antigo.GCRecord = LocalDate.now().toString() + "#" + LocalTime.now().toString();
                                new ImpleDaoPlayer().savePlayer(antigo);
                            }
                            for (SimpleUser simpleUser : ViewLinear.getSimpleUsersSelecionados()) {
                                // Each selected user becomes a Player tied to this event, with the
                                // remaining numeric values starting at zero.
                                Player player = new Player(simpleUser.OID, simpleUser.name, event.OID, 0, 0.0F, 0, 0, 0);
                                // The list is appended to, not cleared. ctrlSitu, run afterwards,
                                // sees situacao 2 and replaces players with the list loaded by
                                // ImpleDaoPlayer, which finds the players inserted here.
                                players.add(player);
                                new ImpleDaoPlayer().savePlayer(player);
                            }
                            // With z at 0 the rebuy term adds nothing: 6 selected users with an
                            // entry_value of 20.0 give a prize_value of 120.0.
                            event.prize_value = ViewLinear.getSimpleUsersSelecionados().size() * event.entry_value + z * event.rebuy_value;
                            event.qtd_players =ViewLinear.getSimpleUsersSelecionados().size();
                        }
                        // Step 3 stores the seats gerarMesas gave the players, so ActivityRunTime
                        // finds its tables; event.qtdtable goes with the event below.
                        if (event.situacao == TypeSituEvent.RUNTIME) {
                            for (Player player : players) {
                                new ImpleDaoPlayer().savePlayer(player);
                            }
                        }
                        // Saved at every step, so the new situacao, and at TABLE_DISTRIBUTION the
                        // prize and player count, are stored.
                        new ImpleDaoEvent().saveEvent(event);

                        Log.i(TAG, "avancarSituEvent: situ " + event.situacao);
                    });


                    Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> {
                        ctrlSitu();
                        setInfoViews();
                    });
                });
            }
        } else {
            SimpleAlertDialog.createSimpleAlertDialog(this, "Erro", "Não é possivel avançar a situação", () -> {
            });
        }

    }

    /**
     * Moves the event one situation back after confirmation. The worker's guard stops at
     * CONFIGURATION, so from there the saved value stays the same. Only ctrlSitu runs afterwards,
     * so the detail fields are not refreshed here.
     */
    public void retornarSituEvent(View view) {
        SimpleAlertDialog.createSimpleAlertDialog(this, "Controle de situação", "Atual: " + TypeSituEvent.translateSitu.get(event.situacao) + "\n\nRetornar para: " + TypeSituEvent.translateSitu.get((event.situacao - 1)), () -> {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                event.situacao = event.situacao > TypeSituEvent.CONFIGURATION ? (event.situacao - 1) : event.situacao;
                new ImpleDaoEvent().saveEvent(event);
            });
            Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> {
                ctrlSitu();
            });

        });

    }

    /**
     * Seats the current players at the number of tables typed in qtdmesa, and an empty field does
     * nothing. For "3", qtdtable becomes 3 and players is replaced by the order
     * UtilsMesa.setOrderMesas returns, which also fills lineMesas. Text such as "x" is caught
     * after lineMesas was already cleared, and qtdtable keeps its old value.
     */
    public void gerarMesas(View view) {
        try {
            if (!binding.qtdmesa.getText().toString().equals("")) {

                binding.lineMesas.removeAllViews();
                event.qtdtable=Integer.parseInt(binding.qtdmesa.getText().toString());
                // A copy is passed on because players is then reassigned to a fresh list.
                List<Player> gamePlayers1 =new ArrayList<>();
                gamePlayers1.addAll(players);

                players= new ArrayList<>();
               players.addAll(UtilsMesa.setOrderMesas(gamePlayers1,event.qtdtable,binding.lineMesas,getApplicationContext()));
            }
        } catch (NumberFormatException exception) {
            Log.e(TAG, "gerarMesas: ", exception);
        }
    }


    /**
     * Replaces players with a new list before the worker starts, so the loaded rows go into the
     * list that other methods read from then on. The runnable runs through the Loading callback.
     */
    private void recuperarGamePlayers(Runnable runnable) {
        players =new ArrayList<>();
        ExecutorService executorService= Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            players.addAll(new ImpleDaoPlayer().getPlayersByEventOid(event.OID));
        });
        Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> {
            runnable.run();
        });
    }


}
