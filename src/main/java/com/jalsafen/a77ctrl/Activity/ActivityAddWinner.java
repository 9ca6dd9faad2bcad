/*
 * Records a single medal winner: one player chosen from a dialog and a podium place. Each tap on
 * the player button loads all users on a background executor, then opens a single-choice dialog
 * from the callback given to Loading.SimpleLoading. On dismiss, setInfoView passes the choice to
 * the static Winner. Saving reads the checked podium button into the medal, marks the entry as a
 * medal, writes it on another executor and closes the screen.
 */
package com.jalsafen.a77ctrl.Activity;

import android.content.DialogInterface;
import android.os.Bundle;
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
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.databinding.ActivityAddWinnerBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ActivityAddWinner extends AppCompatActivity {

    private static final String TAG = "suemar";
    private ActivityAddWinnerBinding binding;
    private static Winner winner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWinnerBinding.inflate(getLayoutInflater());
        // Created before setViews so every listener registered there finds a Winner to fill.
        winner = new Winner();

        setContentView(binding.getRoot());

        setViews();
        initTopBar();

    }

    private void setViews(){
        binding.buttonJogador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Carregando a lista de usuários e abrindo a escolha de jogador
                List<SimpleUser> simpleUsers = new ArrayList<>();

                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(() -> {
                    simpleUsers.addAll(new ImpleDaoSimpleUser().getAllUser());
                });
                Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> {
                    setViewModel(simpleUsers);
                });
            }
        });

        binding.barmain.getMenu().findItem(R.id.save).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // The index in this list plus one is the medal number: gold 1, silver 2, bronze 3.
                List<Integer> listColocacao = Arrays.asList(R.id.gold, R.id.silver, R.id.bronze);
                if(!binding.podium.getCheckedButtonIds().isEmpty()){
                    for(int i = 0; i < listColocacao.size(); i++){
                        // For example, bronze checked matches at i = 2 and sets medal 3. With
                        // nothing checked the loop is skipped, and medal keeps the value new
                        // Winner() gave it.
                        if(listColocacao.get(i).equals(binding.podium.getCheckedButtonId())){
                            winner.medal = i + 1;
                        }
                    }
                }

                // Set in every case; the save goes ahead whether or not a player or a place was
                // picked.
                winner.ismedal = 1;

                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(() -> {
                    new ImpleDaoWinner().saveWinner(winner);
                });
                Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> {
                    finish();
                });

                // Returns false, so the click is not reported as consumed.
                return false;
            }
        });
    }

    private void setViewModel(List<SimpleUser> simpleUsers){

        List<String> listaDeNomes = new ArrayList<>();
        for (SimpleUser simpleUser : simpleUsers) {
            listaDeNomes.add(simpleUser.name);
        }

        // Row i of the dialog is simpleUsers.get(i), since names are added in list order.
        String[] listaDeNomesArray = listaDeNomes.toArray(new String[0]);

        // -1 opens the dialog with no row checked.
        int[] opcaoSelecionada = {-1};
        SimpleUser[] simpleUser = {null};

        MaterialAlertDialogBuilder m = new MaterialAlertDialogBuilder(this)
                .setTitle("Escolha um jogador")
                .setSingleChoiceItems(listaDeNomesArray, opcaoSelecionada[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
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
                        // Called on every dismissal, including Cancelar, which has already cleared
                        // the choice to null.
                        setInfoView(simpleUser[0]);
                    }
                });


        m.show();
    }

    private void setInfoView(SimpleUser simpleUser){
        // Closing without a pick, or with Cancelar, passes null and keeps the earlier choice.
        if(simpleUser != null){
            try {
               binding.buttonJogador.setText(simpleUser.name);
               // The Winner keeps the player's OID while the button shows the name.
               winner.simple_user = simpleUser.OID;
            }catch (Exception e){
                Log.e(TAG, "setInfoView: ", e);
            }

        }
    }

    private void initTopBar() {
        binding.barmain.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
