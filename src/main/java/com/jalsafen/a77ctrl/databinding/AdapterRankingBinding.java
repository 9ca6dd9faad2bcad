/*
 * Binds the adapter_ranking layout: a LinearLayout root with TextViews indice, jogador and total
 * and a LinearLayout pontos. inflate builds the tree and hands it to bind. bind finds the four
 * views among the root's descendants in the order indice, jogador, pontos, total and returns a
 * binding only when all are present. Otherwise it throws with the name of the first absent ID.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.a77ctrl.R;

public final class AdapterRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indice;

    @NonNull
    public final TextView jogador;

    /**
     * If the view carrying R.id.pontos is not a LinearLayout, the assignment in bind fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout pontos;

    @NonNull
    public final TextView total;

    private AdapterRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView indice,
            @NonNull TextView jogador, @NonNull LinearLayout pontos, @NonNull TextView total) {
        this.rootView = rootView;
        this.indice = indice;
        this.jogador = jogador;
        this.pontos = pontos;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_ranking, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, as addView is called on it without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRankingBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its ID to report it.
        int id;
        missingId: {
            id = R.id.indice;
            TextView indice = ViewBindings.findChildViewById(rootView, id);
            if (indice == null) {
                break missingId;
            }

            id = R.id.jogador;
            TextView jogador = ViewBindings.findChildViewById(rootView, id);
            if (jogador == null) {
                break missingId;
            }

            id = R.id.pontos;
            LinearLayout pontos = ViewBindings.findChildViewById(rootView, id);
            if (pontos == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // All four were found. The root cast also fixes the root type to LinearLayout.
            return new AdapterRankingBinding((LinearLayout) rootView, indice, jogador, pontos, total);
        }
        // id is R.id.indice, R.id.jogador, R.id.pontos or R.id.total, whichever lookup returned
        // null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
