/*
 * Fragment whose view is only the inflated FragmentFragConvitesBinding layout; it adds no data or
 * listeners of its own.
 */
package com.jalsafen.a77ctrl.Frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalsafen.a77ctrl.databinding.FragmentFragConvitesBinding;

public class FragConvites extends Fragment {
    private FragmentFragConvitesBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment machinery, which adds the
        // returned view to the container itself.
        binding = FragmentFragConvitesBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

}
