/*
 * Creates or edits a Ranked entry. When the intent carries "rankedOID", the entry is loaded on a
 * background executor and its name, description and situation fill the form; saving then updates
 * that loaded object. Otherwise saving builds a new Ranked from the form. The save runs on its own
 * executor, and the screen closes from the loading callback.
 */
package com.jalsafen.a77ctrl.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoRanked;
import com.jalsafen.a77ctrl.Enum.TypeSituRanked;
import com.jalsafen.a77ctrl.Objetos.Ranked;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.Views.SimpleAlertDialog;
import com.jalsafen.a77ctrl.databinding.ActivityAddRankedBinding;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ActivityAddRanked extends AppCompatActivity {
    private ActivityAddRankedBinding binding;
    private Ranked saveRanked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddRankedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setViews();
    }

    private void setViews(){

        if(getIntent().hasExtra("rankedOID")){
            // Set before the load so saveRanked is non-null in edit mode from the start, which is
            // what sends saveObj down the update branch.
            saveRanked = new Ranked();

            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                saveRanked = new ImpleDaoRanked().selectByOid(getIntent().getStringExtra("rankedOID"));
            });
            Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> {
                List<Integer> listSituacao = Arrays.asList(R.id.iniciado, R.id.finalizado);

                binding.nomeranked.setText(saveRanked.name);
                binding.textDescription.setText(saveRanked.descricao);
                binding.situ.setVisibility(View.VISIBLE);
                // situacao is used as an index: 0 checks iniciado and 1 checks finalizado.
                binding.situ.check(listSituacao.get(saveRanked.situacao));

            });


        }

        binding.barmain.getMenu().findItem(R.id.save).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                saveObj();
                // Returns false, so the click is not reported as consumed.
                return false;
            }
        });

    }

    private void saveObj() {
        // Only the name is required; an empty description is saved as it is.
        if(!binding.nomeranked.getText().toString().equals("")){
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(()->{
                if(saveRanked != null){
                    saveRanked.name = binding.nomeranked.getText().toString();
                    saveRanked.descricao = binding.textDescription.getText().toString();

                    List<Integer> listSituacao = Arrays.asList(R.id.iniciado, R.id.finalizado);

                    // This reverses the lookup in setViews: the index of the checked id becomes
                    // situacao, so finalizado checked gives 1. If the checked id matches neither,
                    // situacao keeps its loaded value.
                    for(int i = 0; i < listSituacao.size(); i++){
                        if(listSituacao.get(i) == binding.situ.getCheckedButtonId()){
                            saveRanked.situacao = i;
                        }
                    }
                    new ImpleDaoRanked().saveRanked(saveRanked);
                }else {
                    Ranked ranked = new Ranked();
                    ranked.name = binding.nomeranked.getText().toString();
                    ranked.descricao = binding.textDescription.getText().toString();
                    // New entries always start at situacao 0, iniciado, and are inserted visible.
                    ranked.situacao = TypeSituRanked.INICIADO;
                    new ImpleDaoRanked().saveRanked(ranked);
                }
            });

            Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> {
                finish();
            });

        }else {
            SimpleAlertDialog.createSimpleAlertDialog(ActivityAddRanked.this, "Erro", "Nome vazio", () -> {
            });
        }
    }

}
