/*
 * Gives typed access to the views of the adapter_leaderboard layout: a LinearLayout root, a nested
 * LinearLayout childmain and five TextViews. inflate builds the tree and passes it to bind. bind
 * looks up bronze, childmain, data, indice, ouro and prata in that order among the root's
 * descendants, takes main from the root itself, and throws on the first lookup that returns null.
 * The private constructor only stores what bind found, so every field of a returned binding is
 * non-null.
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

public final class AdapterLeaderboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bronze;

    @NonNull
    public final LinearLayout childmain;

    @NonNull
    public final TextView data;

    @NonNull
    public final TextView indice;

    /**
     * Same object as rootView. bind fills it by casting, not by a search.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView ouro;

    @NonNull
    public final TextView prata;

    private AdapterLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull TextView bronze,
            @NonNull LinearLayout childmain, @NonNull TextView data, @NonNull TextView indice,
            @NonNull LinearLayout main, @NonNull TextView ouro, @NonNull TextView prata) {
        this.rootView = rootView;
        this.bronze = bronze;
        this.childmain = childmain;
        this.data = data;
        this.indice = indice;
        this.main = main;
        this.ouro = ouro;
        this.prata = prata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false even when attachToParent is true, so the inflater
        // returns the row itself and the next step decides whether to attach.
        View root = inflater.inflate(R.layout.adapter_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLeaderboardBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its ID to report it.
        int id;
        missingId: {
            id = R.id.bronze;
            TextView bronze = ViewBindings.findChildViewById(rootView, id);
            if (bronze == null) {
                break missingId;
            }

            id = R.id.childmain;
            LinearLayout childmain = ViewBindings.findChildViewById(rootView, id);
            if (childmain == null) {
                break missingId;
            }

            id = R.id.data;
            TextView data = ViewBindings.findChildViewById(rootView, id);
            if (data == null) {
                break missingId;
            }

            id = R.id.indice;
            TextView indice = ViewBindings.findChildViewById(rootView, id);
            if (indice == null) {
                break missingId;
            }

            // main is cast before the ouro lookup. A failed cast throws ClassCastException, not
            // the missing-view error, since the child search cannot find the root.
            LinearLayout main = (LinearLayout) rootView;
            id = R.id.ouro;
            TextView ouro = ViewBindings.findChildViewById(rootView, id);
            if (ouro == null) {
                break missingId;
            }

            id = R.id.prata;
            TextView prata = ViewBindings.findChildViewById(rootView, id);
            if (prata == null) {
                break missingId;
            }

            return new AdapterLeaderboardBinding((LinearLayout) rootView, bronze, childmain, data, indice, main, ouro,
                    prata);
        }
        // The name comes from the id of the failing lookup. For example, if prata is absent after
        // the other five succeed, the message ends with the resource name of R.id.prata.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
