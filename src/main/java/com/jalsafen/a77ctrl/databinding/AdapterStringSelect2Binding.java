/*
 * Binds the adapter_string_select2 layout: a LinearLayout root, which also fills main, holding a
 * CheckBox checkString and TextViews string1 and string2. inflate builds the tree and passes it to
 * bind. bind finds checkString, string1 and string2 in that order among the root's descendants and
 * returns the binding only when all three are present. Otherwise it throws naming the first absent
 * ID.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.a77ctrl.R;

public final class AdapterStringSelect2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkString;

    /**
     * Same object as rootView and getRoot(). bind sets it by casting, not by search.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView string1;

    @NonNull
    public final TextView string2;

    private AdapterStringSelect2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox checkString,
            @NonNull LinearLayout main, @NonNull TextView string1, @NonNull TextView string2) {
        this.rootView = rootView;
        this.checkString = checkString;
        this.main = main;
        this.string1 = string1;
        this.string2 = string2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterStringSelect2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterStringSelect2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, so parent only gives layout params. Attaching happens
        // next and needs parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_string_select2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStringSelect2Binding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its ID to report it.
        int id;
        missingId: {
            id = R.id.checkString;
            CheckBox checkString = ViewBindings.findChildViewById(rootView, id);
            if (checkString == null) {
                break missingId;
            }

            // The cast runs after checkString is found and before string1 is searched. A root that
            // is not a LinearLayout therefore throws ClassCastException even when string1 or
            // string2 is also absent.
            LinearLayout main = (LinearLayout) rootView;
            id = R.id.string1;
            TextView string1 = ViewBindings.findChildViewById(rootView, id);
            if (string1 == null) {
                break missingId;
            }

            id = R.id.string2;
            TextView string2 = ViewBindings.findChildViewById(rootView, id);
            if (string2 == null) {
                break missingId;
            }

            return new AdapterStringSelect2Binding((LinearLayout) rootView, checkString, main, string1, string2);
        }
        // For example, if checkString is found but string1 is absent, id is R.id.string1 and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
