/*
 * Binds the adapter_string layout, a LinearLayout root holding one TextView, string1. inflate
 * creates the tree and passes it to bind. bind returns a binding when string1 is found below the
 * root and otherwise throws naming R.id.string1.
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

public final class AdapterStringBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by searching the root's descendants, so a root that itself carries R.id.string1 would
     * not satisfy bind.
     */
    @NonNull
    public final TextView string1;

    private AdapterStringBinding(@NonNull LinearLayout rootView, @NonNull TextView string1) {
        this.rootView = rootView;
        this.string1 = string1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterStringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, so the return value is this row, not parent. Whether to attach is
        // decided afterwards.
        View root = inflater.inflate(R.layout.adapter_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStringBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its ID to report it.
        int id;
        missingId: {
            id = R.id.string1;
            TextView string1 = ViewBindings.findChildViewById(rootView, id);
            if (string1 == null) {
                break missingId;
            }

            return new AdapterStringBinding((LinearLayout) rootView, string1);
        }
        // There is only one lookup, so the reported name is always that of R.id.string1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
