/*
 * Lists events in a recycler managed by the shared Recycler helper, and opens ActivityAddEvent
 * from the add button. onCreateView binds the layout and wires the recycler, the button and the
 * drawer toggle. onResume reloads the list every time the fragment comes back to the front. The
 * load runs on a one-thread executor that opens the shared database connection and reads all
 * events; a Loading callback then swaps the result into Recycler.events and notifies the adapter.
 */
package com.jalsafen.a77ctrl.Frag;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.jalsafen.a77ctrl.Activity.ActivityAddEvent;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoEvent;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.Views.Recycler;
import com.jalsafen.a77ctrl.databinding.FragmentFragEventsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FragEvents extends Fragment {
    private FragmentFragEventsBinding binding;

    private final static String TAG = "suemar";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFragEventsBinding.inflate(inflater, container, false);
        // Setup errors are logged, not thrown, so the root view is still returned when part of the
        // wiring fails.
        try {
            setRecycler();
            setViews();
            initTopBar();
        }catch (Exception e){
            Log.e(TAG, "onCreateView: ", e);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here instead of in onCreateView means that events added in ActivityAddEvent
        // appear once that activity closes and this fragment resumes.
        setList(() -> Recycler.notifyDataEvent());
    }

    private void setViews(){
        binding.FABAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ActivityAddEvent.class));
            }
        });
    }

    private void setRecycler(){
        Recycler.setRecyclerEvent(getActivity(), binding.recycler, getContext());
    }


    private void setList(Runnable r){
        // The worker thread fills this local list, and the callback copies it into
        // Recycler.events, so each reload replaces the shared list as a whole.
        List<Event> events = new ArrayList<>();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                ConexaoBd conexaoBd = new ConexaoBd();
                // This call only ensures the static connection exists and its result is not used.
                // A failed connect is logged inside ConexaoBd and does not reach this catch.
                conexaoBd.getConnection();

                events.addAll(new ImpleDaoEvent().getAll());
                Log.i(TAG, "setList: " + events.size());
            }catch (Exception e){
                Log.e(TAG, "setList: ", e);
            }
        });

        // The adapter's list is changed only here, on the main thread.
        Loading.ViewDialogLoading(getActivity(), executorService, 60, TimeUnit.SECONDS, () -> {
            Recycler.events.clear();
            Recycler.events.addAll(events);
            r.run();
        });
    }


    private void initTopBar(){
        binding.barevents.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // R.id.main is looked up in the host activity, so the host layout must contain a
                // DrawerLayout with that id.
                DrawerLayout drawer = getActivity().findViewById(R.id.main);
                drawer.openDrawer(GravityCompat.START);
            }
        });
    }

}
