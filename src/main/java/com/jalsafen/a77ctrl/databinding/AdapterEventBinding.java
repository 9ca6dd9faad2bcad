/*
 * Binds the adapter_event layout, a LinearLayout root with two TextViews, date and name, to typed
 * fields. inflate creates the tree and passes it to bind, which finds date and then name. bind
 * throws naming the first one not found, so a returned binding always has both set.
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

public final class AdapterEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView name;

    private AdapterEventBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull TextView name) {
        this.rootView = rootView;
        this.date = date;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching happens in the next
        // step, so the returned root is this row's LinearLayout.
        View root = inflater.inflate(R.layout.adapter_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEventBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its ID to report it.
        int id;
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast, so bind needs a LinearLayout root as well as both children.
            return new AdapterEventBinding((LinearLayout) rootView, date, name);
        }
        // Reached only by a break. id then holds R.id.date or R.id.name, whichever lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
