/*
 * Builds a board of finished events with their winning players and the leaderboard Winner records,
 * scrolled with two floating buttons. onResume calls setQuadro, which works on a single-thread
 * pool. It fetches the events from getByFinalizadoQuadro, then a player list for each event, then
 * the Winner rows. ViewGaleria.setLineQuadro builds the view inside the callback given to
 * Loading.ViewDialogLoading with a 60-second limit. The toolbar opens the drawer or
 * ActivityAddLeadearboard, and a scroll listener switches which scroll button is visible.
 */
package com.jalsafen.a77ctrl.Frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.jalsafen.a77ctrl.Activity.ActivityAddLeadearboard;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoEvent;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoPlayer;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoWinner;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Player;
import com.jalsafen.a77ctrl.Objetos.Winner;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.Views.ViewGaleria;
import com.jalsafen.a77ctrl.databinding.FragmentFragWinnersBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FragWinners extends Fragment {

    private static final String TAG = "renato";
    private FragmentFragWinnersBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentFragWinnersBinding.inflate(inflater, container, false);

        initTopBar();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        setQuadro();
    }

    private void setQuadro() {

        List<Event> events = new ArrayList<>();
        List<Winner> winners = new ArrayList<>();
        // players runs parallel to events: players.get(i) holds the players of events.get(i),
        // because one inner list is added per event in loop order. For example, 3 events give 3
        // inner lists, and some may be empty.
        List<List<Player>> players = new ArrayList<>();

        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(()->{
            ConexaoBd conectar = new ConexaoBd();
            conectar.getConnection();

            events.addAll(new ImpleDaoEvent().getByFinalizadoQuadro());
            for (Event event : events){
                List<Player> list = new ArrayList<>();
                list.addAll(new ImpleDaoPlayer().getPlayersByEventOidWinners(event.OID));
                players.add(list);
            }
            winners.addAll(new ImpleDaoWinner().selectAllIsLeaderboard());
        });

        // The callback reads all three lists filled on the pool thread and hands them together to
        // setLineQuadro.
        Loading.ViewDialogLoading(getActivity(), pool, 60, TimeUnit.SECONDS, ()->{
            ViewGaleria.setLineQuadro(binding.linequadro, getContext(), events, players, winners, binding.buttonIconRolldown);
        });
    }

    private void initTopBar() {

        binding.barmainwin.setNavigationOnClickListener(v -> {
            DrawerLayout drawer = getActivity().findViewById(R.id.main);
            drawer.openDrawer(Gravity.START);
        });

        binding.barmainwin.getMenu().findItem(R.id.addLeaderboard).setOnMenuItemClickListener(menuItem -> {
            startActivity(new Intent(getContext(), ActivityAddLeadearboard.class));
            // Returning false leaves the click unconsumed, so normal menu-item handling still runs
            // after the activity starts.
            return false;
        });

        binding.buttonIconRolldown.setOnClickListener(view -> {
            // post defers fullScroll until pending layout is done, so the scroll reaches the
            // current end of the content.
            binding.scroll.post(() -> binding.scroll.fullScroll(View.FOCUS_DOWN));
        });

        binding.buttonIconRollup.setOnClickListener(view -> {
            binding.scroll.post(() -> binding.scroll.fullScroll(View.FOCUS_UP));
        });

        // At the top (cannot scroll by -1) only the down button shows, and at the bottom only the
        // up button. Between the two, neither branch runs, so the buttons keep their last state.
        binding.scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (!binding.scroll.canScrollVertically(-1)){
                binding.buttonIconRollup.setVisibility(View.GONE);
                binding.buttonIconRolldown.setVisibility(View.VISIBLE);
            } else if (!binding.scroll.canScrollVertically(1)) {
                binding.buttonIconRollup.setVisibility(View.VISIBLE);
                binding.buttonIconRolldown.setVisibility(View.GONE);
            }
        });
    }
}
