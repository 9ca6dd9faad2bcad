/*
 * Binds the adapter_linear_mesa layout: a LinearLayout root holding a LinearLayout lineJogadores
 * and a TextView mesaordem. inflate creates the tree and hands it to bind, which looks up
 * lineJogadores first and mesaordem second. bind either returns a binding with both set or throws
 * naming the first ID not found.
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

public final class AdapterLinearMesaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout, so the ViewGroup methods for its children are available without a
     * cast.
     */
    @NonNull
    public final LinearLayout lineJogadores;

    @NonNull
    public final TextView mesaordem;

    private AdapterLinearMesaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineJogadores,
            @NonNull TextView mesaordem) {
        this.rootView = rootView;
        this.lineJogadores = lineJogadores;
        this.mesaordem = mesaordem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLinearMesaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLinearMesaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent that is not null only supplies layout params. Attaching is a separate step, so
        // the returned root is always the inflated row.
        View root = inflater.inflate(R.layout.adapter_linear_mesa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLinearMesaBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its ID to report it.
        int id;
        missingId: {
            id = R.id.lineJogadores;
            LinearLayout lineJogadores = ViewBindings.findChildViewById(rootView, id);
            if (lineJogadores == null) {
                break missingId;
            }

            id = R.id.mesaordem;
            TextView mesaordem = ViewBindings.findChildViewById(rootView, id);
            if (mesaordem == null) {
                break missingId;
            }

            // Both lookups passed. The root cast requires the layout's top view to be a
            // LinearLayout.
            return new AdapterLinearMesaBinding((LinearLayout) rootView, lineJogadores, mesaordem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
