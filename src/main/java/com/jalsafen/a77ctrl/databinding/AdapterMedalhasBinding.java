/*
 * Exposes the views of the adapter_medalhas layout as typed, final fields: a LinearLayout root,
 * two nested LinearLayouts, LinenamePlayer and childmain, and six TextViews. inflate builds the
 * view tree and passes it to bind. bind searches the root's descendants for eight IDs in a fixed
 * order, takes main from the root by cast, and builds the binding only when all eight are found.
 * On the first failed lookup it throws a NullPointerException carrying that ID's resource name, so
 * no partly filled binding is ever returned.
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

public final class AdapterMedalhasBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout LinenamePlayer;

    @NonNull
    public final TextView bronze;

    @NonNull
    public final LinearLayout childmain;

    @NonNull
    public final TextView data;

    @NonNull
    public final TextView indice;

    /**
     * Holds the root again. bind assigns it by casting rootView, so main, rootView and getRoot()
     * are one object.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView ouro;

    @NonNull
    public final TextView prata;

    @NonNull
    public final TextView totalMedals;

    private AdapterMedalhasBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinenamePlayer,
            @NonNull TextView bronze, @NonNull LinearLayout childmain, @NonNull TextView data,
            @NonNull TextView indice, @NonNull LinearLayout main, @NonNull TextView ouro, @NonNull TextView prata,
            @NonNull TextView totalMedals) {
        this.rootView = rootView;
        this.LinenamePlayer = LinenamePlayer;
        this.bronze = bronze;
        this.childmain = childmain;
        this.data = data;
        this.indice = indice;
        this.main = main;
        this.ouro = ouro;
        this.prata = prata;
        this.totalMedals = totalMedals;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMedalhasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMedalhasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns this layout's own root because attachToRoot is false. With
        // attachToParent true the root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.adapter_medalhas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMedalhasBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its ID to report it.
        int id;
        missingId: {
            // Lookups run in the order LinenamePlayer, bronze, childmain, data, indice, ouro,
            // prata, totalMedals. This order decides which ID is reported when several are absent.
            id = R.id.LinenamePlayer;
            LinearLayout LinenamePlayer = ViewBindings.findChildViewById(rootView, id);
            if (LinenamePlayer == null) {
                break missingId;
            }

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

            // main comes from the root and not from a search, because the child search never
            // returns the root. A root that is not a LinearLayout throws ClassCastException at
            // this cast.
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

            id = R.id.totalMedals;
            TextView totalMedals = ViewBindings.findChildViewById(rootView, id);
            if (totalMedals == null) {
                break missingId;
            }

            return new AdapterMedalhasBinding((LinearLayout) rootView, LinenamePlayer, bronze, childmain, data, indice,
                    main, ouro, prata, totalMedals);
        }
        // For example, if data and totalMedals are both absent, the block is left at data, so only
        // data's resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
