/*
 * Shows the Ranked records in a RecyclerView, with a button that opens ActivityAddRanked and a
 * toolbar icon that opens the hosting activity's drawer. onCreateView inflates the binding and
 * attaches the shared Recycler adapter to the view, then wires the button and the toolbar.
 * onResume then reloads the data. The query runs on a single-thread pool that is handed to
 * Loading.ViewDialogLoading with a 60-second limit. The callback passed with it replaces
 * Recycler.rankeds, a static list the adapter shares, and then notifies the adapter.
 */
package com.jalsafen.a77ctrl.Frag;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.jalsafen.a77ctrl.Activity.ActivityAddRanked;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoRanked;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.Ranked;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.Views.Recycler;
import com.jalsafen.a77ctrl.databinding.FragmentFragRankedBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FragRanked extends Fragment {
    private static final String TAG = "renato";
    private FragmentFragRankedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentFragRankedBinding.inflate(inflater, container, false);
        setRecycler();

        setViews();

        initTopBar();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView refetches the list each time the fragment comes
        // back to the foreground, for example after ActivityAddRanked closes.
        setList(()->{
            Recycler.notifyDataRanked();
        });
    }

    private void setViews() {

        binding.FABAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ActivityAddRanked.class));
            }
        });
    }

    private void setRecycler() {
        Recycler.setRecyclerRanked(getActivity(), binding.recycler, getContext());
    }

    private void setList(Runnable runnable) {

        // The list is local, so each call has its own: it is filled on the pool thread and read
        // only in the Loading callback.
        List<Ranked> rankeds = new ArrayList<>();
        // Each call creates a new single-thread executor, which Loading is given so it can watch
        // the task.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(() -> {
            try {
                ConexaoBd conectar = new ConexaoBd();
                conectar.getConnection();
                // The rows are read here and handed to the adapter's list on the main thread. If
                // selectAll throws, that list is emptied and the error is only logged.
                rankeds.addAll(new ImpleDaoRanked().selectAll());


            } catch (Exception e) {
                Log.e(TAG, "setList: ", e);
            }

        });

        Loading.ViewDialogLoading(getActivity(), pool, 60, TimeUnit.SECONDS, () -> {
            // Clearing before adding replaces the rows instead of appending them, so repeated
            // resumes do not duplicate entries.
            Recycler.rankeds.clear();
            Recycler.rankeds.addAll(rankeds);
            runnable.run();
        });
    }

    private void initTopBar() {

        binding.barmain.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hosting activity must contain a DrawerLayout with id main, or drawer is null
                // here.
                DrawerLayout drawer = getActivity().findViewById(R.id.main);
                drawer.openDrawer(Gravity.START);
            }
        });

    }
}
