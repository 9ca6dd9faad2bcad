/*
 * Builds a leaderboard entry from three placed players and a date, all kept in one Winner object,
 * then saves it. Users are loaded once on a background executor. The three place buttons get their
 * listeners only inside the callback given to Loading.SimpleLoading; each opens a single-choice
 * dialog over that list and writes the picked name into the gold, silver or bronze field. The date
 * button hands the same Winner to a picker and re-reads its date on dismiss. Saving checks gold,
 * silver, bronze and date in that order, then writes the Winner on another executor before closing
 * the screen.
 */
package com.jalsafen.a77ctrl.Activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoSimpleUser;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoWinner;
import com.jalsafen.a77ctrl.Objetos.SimpleUser;
import com.jalsafen.a77ctrl.Objetos.Winner;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Sup.UtilsCalendar;
import com.jalsafen.a77ctrl.Views.DataPicker;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.Views.SimpleAlertDialog;
import com.jalsafen.a77ctrl.databinding.ActivityAddLeadearboardBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ActivityAddLeadearboard extends AppCompatActivity {
    private static final String TAG = "suemar";
    private ActivityAddLeadearboardBinding binding;
    /**
     * The dialogs, the date picker and the save handler all share this object. onCreate replaces
     * it with a fresh one, so earlier picks do not carry into a new screen.
     */
    private static Winner winner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddLeadearboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        //Inicializando o objeto winner
        winner = new Winner();
        // Shows whatever date the new Winner starts with, before the picker is opened.
        binding.selectDate.setText(UtilsCalendar.diaAbrevMesDia(winner.data));


        initViews();
    }

    private void initViews() {

        // Filled on the background thread and read later by every place dialog, so all three
        // places choose from this single load.
        List<SimpleUser> simpleUsers = new ArrayList<>();

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            simpleUsers.addAll(new ImpleDaoSimpleUser().getAllUser());
        });
        // The place buttons are wired only inside this callback, so taps made before it runs open
        // no dialog.
        Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> {
            binding.primeiroLugar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Abrindo a lista de jogadores para escolher o 1° lugar

                    setViewModel(simpleUsers, 1);
                }
            });
            binding.segundoLugar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Abrindo a lista de jogadores para escolher o 2° lugar

                    setViewModel(simpleUsers, 2);
                }
            });
            binding.terceiroLugar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Abrindo a lista de jogadores para escolher o 3° lugar

                    setViewModel(simpleUsers, 3);
                }
            });
        });

        binding.barmain.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first empty field, in the order gold, silver, bronze, date, decides the one error
        // shown. For example, with gold set and silver empty the user sees "2° lugar não
        // selecionado" even if the date is also missing.
        binding.barmain.getMenu().findItem(R.id.save).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                if(!TextUtils.isEmpty(winner.simple_user_gold)){
                    if(!TextUtils.isEmpty(winner.simple_user_silver)){
                        if(!TextUtils.isEmpty(winner.simple_user_bronze)){

                            if(winner.data != null){
                                // Each save gets a new executor. The screen closes from the
                                // loading callback once the save ends, and stays open when any
                                // check fails.
                                ExecutorService executorService1 = Executors.newSingleThreadExecutor();

                                executorService1.execute(() -> {
                                    new ImpleDaoWinner().saveWinner(winner);
                                });
                                Loading.SimpleLoading(executorService1, 60, TimeUnit.SECONDS, () -> {
                                    finish();
                                });
                            }
                            else {
                                SimpleAlertDialog.createSimpleAlertDialog(ActivityAddLeadearboard.this,
                                        "Erro", "Data não selecionada", () -> {
                                        });
                            }
                        }else {
                            SimpleAlertDialog.createSimpleAlertDialog(ActivityAddLeadearboard.this,
                                    "Erro", "3° lugar não selecionado", () -> {
                                    });
                        }
                    }else {
                        SimpleAlertDialog.createSimpleAlertDialog(ActivityAddLeadearboard.this,
                                "Erro", "2° lugar não selecionado", () -> {
                                });
                    }

                }else {
                    SimpleAlertDialog.createSimpleAlertDialog(ActivityAddLeadearboard.this,
                            "Erro", "1° lugar não selecionado", () -> {
                            });
                }


                // Every branch returns false, so the click is not reported as consumed.
                return false;
            }
        });

        binding.selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker receives the shared Winner, and the label is refreshed from
                // winner.data on dismiss, so the chosen date reaches the screen only through that
                // object.
                DataPicker.CreateDataPicker(
                        getSupportFragmentManager(), winner)
                .addOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        binding.selectDate.setText(
                                UtilsCalendar.diaAbrevMesDia(winner.data));
                    }
                });

            }
        });
    }

    /**
     * objetivo 1, 2 or 3 says which place the chosen player fills; it is passed unchanged to
     * setObj.
     */
    private void setViewModel(List<SimpleUser> simpleUsers, int objetivo){

        // Names are added in the order of simpleUsers, so row i of the dialog is
        // simpleUsers.get(i).
        List<String> listaDeNomes = new ArrayList<>();
        for (SimpleUser simpleUser : simpleUsers) {
            listaDeNomes.add(simpleUser.name);
        }

        String[] listaDeNomesArray = listaDeNomes.toArray(new String[0]);

        // -1 opens the dialog with no row checked.
        int[] opcaoSelecionada = {-1};
        // Closing the dialog without tapping a row, or with Cancelar, leaves this null and the
        // place keeps its earlier choice.
        SimpleUser[] simpleUser = {null};

        MaterialAlertDialogBuilder m = new MaterialAlertDialogBuilder(this)
                .setTitle("Escolha um jogador")
                .setSingleChoiceItems(listaDeNomesArray, opcaoSelecionada[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            // A tap only records the choice; nothing is written to the Winner
                            // until the dialog is dismissed.
                            simpleUser[0] = simpleUsers.get(i);

                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onClick: ", e);
                        }

                    }
                }) .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }) .setNegativeButton("Cancelar", (dialogInterface, i) -> simpleUser[0] = null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if(simpleUser[0] != null){
                            // For example, tapping row 2 and then OK with objetivo 3 stores
                            // simpleUsers.get(2).name as the bronze place.
                            setObj(simpleUser[0], objetivo);
                        }
                    }
                });


        m.show();
    }



    /**
     * Stores the player's name, not an id, and mirrors it on the matching button; any objetivo
     * other than 1, 2 or 3 changes nothing.
     */
    private void setObj(SimpleUser simpleUser, int objetivo){

        if(objetivo == 1)
        {
            winner.simple_user_gold = simpleUser.name;
            binding.primeiroLugar.setText(winner.simple_user_gold);
        }
        else if(objetivo == 2)
        {
            winner.simple_user_silver = simpleUser.name;
            binding.segundoLugar.setText(winner.simple_user_silver);
        }

        else if(objetivo == 3)
        {
            winner.simple_user_bronze = simpleUser.name;
            binding.terceiroLugar.setText(winner.simple_user_bronze);
        }


    }

}
