/*
 * Wraps the adapter_fotos layout: a LinearLayout root holding one ImageView, exposed as imageView.
 * Inflating passes the new tree to bind. bind either finds the ImageView among the root's
 * descendants and returns the binding, or throws naming R.id.imageView.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.a77ctrl.R;

public final class AdapterFotosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    private AdapterFotosBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_fotos, parent, false);
        // A true attachToParent needs a non-null parent. The view is added before bind checks it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFotosBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its ID to report it.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // getRoot returns this same cast root, so the caller gets the row view and imageView
            // from one object.
            return new AdapterFotosBinding((LinearLayout) rootView, imageView);
        }
        // With a single lookup, id here is always R.id.imageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
