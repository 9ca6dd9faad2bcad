/*
 * Menu screen whose buttons each clear the whole fragment back stack and put a new section
 * fragment into R.id.frameLay. The profile button is the exception: it starts ActivityAccount on
 * top instead. While this fragment is attached it hides the host's goHome view, and onDetach shows
 * that view again, so goHome is hidden only on this screen. Creating the view also asks for the
 * notification permission on Android 13 and later.
 */
package com.jalsafen.a77ctrl.Frag;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalsafen.a77ctrl.Activity.ActivityAccount;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.databinding.FragmentFragMainBinding;

public class FragMain extends Fragment {
    private FragmentFragMainBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFragMainBinding.inflate(inflater, container, false);
        initViews();
        // goHome belongs to the host activity. This hide pairs with the show in onDetach.
        getActivity().findViewById(R.id.goHome).setVisibility(View.GONE);
        // This runs from onCreateView, so the check repeats each time the view is rebuilt while
        // the permission is still missing.
        askNotificationPermission();

        return binding.getRoot();
    }

    private void initViews(){
        binding.barmain.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a DrawerLayout with id R.id.main in the host activity layout.
                DrawerLayout drawer = getActivity().findViewById(R.id.main);
                drawer.openDrawer(GravityCompat.START);
            }
        });

        binding.buttonEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, and the
                // Immediate variant finishes before the new transaction begins. The replace is not
                // added to the back stack, so Back does not return through it.
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Each click creates a new FragEvents. Whatever fragment sits in frameLay is
                // removed.
                transaction.replace(R.id.frameLay, new FragEvents());
                transaction.commit();
            }
        });

        binding.buttonConvites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Same clear-and-replace pattern as the events button, showing FragConvites.
                transaction.replace(R.id.frameLay, new FragConvites());
                transaction.commit();
            }
        });

        binding.buttonJogadores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Same pattern, showing FragPlayers.
                transaction.replace(R.id.frameLay, new FragPlayers());
                transaction.commit();
            }
        });


        binding.buttonRankead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Same pattern, showing FragRanked.
                transaction.replace(R.id.frameLay, new FragRanked());
                transaction.commit();
            }
        });


        binding.buttonQuadro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Same pattern, showing FragQuadro.
                transaction.replace(R.id.frameLay, new FragQuadro());
                transaction.commit();
            }
        });


        binding.buttonGaleria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Same pattern, showing FragWinners.
                transaction.replace(R.id.frameLay, new FragWinners());
                transaction.commit();
            }
        });


        binding.buttonPerfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This starts an activity instead of replacing the fragment, so this screen stays
                // in place and goHome stays hidden.
                startActivity(new Intent(getContext(), ActivityAccount.class));
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Shows goHome again, undoing the hide done in onCreateView.
        getActivity().findViewById(R.id.goHome).setVisibility(View.VISIBLE);
    }

    /**
     * Registered in a field initializer because registerForActivityResult has to run before the
     * fragment is created. The callback ignores the result, so a denial changes nothing here.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> isGranted.booleanValue());

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // checkSelfPermission needs a context, which is available here because the call comes
            // from onCreateView.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // Already allowed; nothing to ask.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // A rationale should be shown first; the permission is not requested here.
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

}
