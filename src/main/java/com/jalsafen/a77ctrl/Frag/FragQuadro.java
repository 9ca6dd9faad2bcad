/*
 * Fills linequadro through ViewQuadro.initQuadroMedals in one of two modes, 0 or 1. The static
 * viewInt records the current mode: onResume resets it to 0 and redraws, and the alterView menu
 * item flips it and redraws. The top bar also opens the drawer and starts ActivityAddWinner. Two
 * buttons scroll to the bottom or the top, and each is shown only at the opposite end.
 */
package com.jalsafen.a77ctrl.Frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.jalsafen.a77ctrl.Activity.ActivityAddWinner;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Views.ViewQuadro;
import com.jalsafen.a77ctrl.databinding.FragmentFragQuadroBinding;

public class FragQuadro extends Fragment {
    private FragmentFragQuadroBinding binding;

    private final static String TAG = "suemar";

    /**
     * Static, so the value outlives this instance. onResume resets it, so every resumed view
     * starts in mode 0.
     */
    private static Integer viewInt = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFragQuadroBinding.inflate(inflater, container, false);

        initTopBar();


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewInt = 0;
        initView();
    }

    private void initView(){
        // Identical to initView2 except for the final mode argument, 0 here.
        ViewQuadro.initQuadroMedals(getActivity(), binding.linequadro, binding.buttonIconRolldown, 0);
    }

    private void initView2(){
        ViewQuadro.initQuadroMedals(getActivity(), binding.linequadro, binding.buttonIconRolldown, 1);
    }

    private void initTopBar(){
        binding.barmain.setNavigationOnClickListener((view) -> {
            DrawerLayout drawer = getActivity().findViewById(R.id.main);
            drawer.openDrawer(GravityCompat.START);
        });

        binding.barmain.getMenu().findItem(R.id.addWinner).setOnMenuItemClickListener((item) -> {
            // The board is rebuilt in onResume after that activity closes, so no refresh is needed
            // here.
            startActivity(new Intent(getContext(), ActivityAddWinner.class));
            return false;
        });

        binding.buttonIconRolldown.setOnClickListener((view) -> {
            // post delays the scroll until pending layout is done, so fullScroll works with the
            // final content height.
            binding.scroll.post(() -> {
                binding.scroll.fullScroll(View.FOCUS_DOWN);
            });
        });

        binding.buttonIconRollup.setOnClickListener((view) -> {
            binding.scroll.post(() -> {
                binding.scroll.fullScroll(View.FOCUS_UP);
            });
        });

        // Show the "up" button only once the bottom is reached, and "down" only at the top
        binding.scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            // canScrollVertically(-1) is false at the top and canScrollVertically(1) is false at
            // the bottom. Between the two ends neither branch runs, so the buttons keep their last
            // visibility.
            if (!binding.scroll.canScrollVertically(-1)) {
                binding.buttonIconRollup.setVisibility(View.GONE);
                binding.buttonIconRolldown.setVisibility(View.VISIBLE);
            } else if (!binding.scroll.canScrollVertically(1)) {
                binding.buttonIconRollup.setVisibility(View.VISIBLE);
                binding.buttonIconRolldown.setVisibility(View.GONE);
            }
        });

        binding.barmain.getMenu().findItem(R.id.alterView).setOnMenuItemClickListener((item) -> {
            // Example: from 0 a tap gives 1 and initView2 runs; a second tap gives 0 and initView
            // runs.
            viewInt = viewInt == 0 ? 1 : 0;

            if (viewInt == 0){
                initView();
            }else if (viewInt == 1){
                initView2();
            }

            return false;
        });
    }
}
