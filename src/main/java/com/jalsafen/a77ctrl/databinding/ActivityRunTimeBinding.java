/*
 * Holds typed references to the views of the activity_run_time layout, so calling code reads
 * fields instead of looking views up by ID. Either inflate overload creates the view tree and
 * hands it to bind. bind resolves each required child in a fixed order and only then builds the
 * object through the private constructor. If any lookup fails, bind throws with the resource name
 * of the first absent ID, so a binding is never returned half-filled. All references are final and
 * set once, and the root and the field main are the same LinearLayout.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.jalsafen.a77ctrl.R;

public final class ActivityRunTimeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind fills it by casting the view passed in,
     * so that view must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addEliminate;

    @NonNull
    public final Button addRebuy;

    @NonNull
    public final LinearLayout lineMesas;

    @NonNull
    public final LinearLayout lineadd;

    @NonNull
    public final LinearLayout lineundo;

    /**
     * Aliases rootView. bind assigns it from the same cast, not from a lookup by ID.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final LinearLayout playersLine;

    @NonNull
    public final TextView poteTotal;

    @NonNull
    public final TextView qtdentrys;

    @NonNull
    public final TextView qtdrebuys;

    @NonNull
    public final LinearLayout rankingLine;

    @NonNull
    public final Button removeEliminate;

    @NonNull
    public final Button removeRebuy;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final AppBarLayout topAppBarLayout;

    /**
     * Private, so instances come only from bind after every view has been found non-null. It only
     * stores the references.
     */
    private ActivityRunTimeBinding(@NonNull LinearLayout rootView, @NonNull Button addEliminate,
            @NonNull Button addRebuy, @NonNull LinearLayout lineMesas, @NonNull LinearLayout lineadd,
            @NonNull LinearLayout lineundo, @NonNull LinearLayout main, @NonNull LinearLayout playersLine,
            @NonNull TextView poteTotal, @NonNull TextView qtdentrys, @NonNull TextView qtdrebuys,
            @NonNull LinearLayout rankingLine, @NonNull Button removeEliminate, @NonNull Button removeRebuy,
            @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout) {
        this.rootView = rootView;
        this.addEliminate = addEliminate;
        this.addRebuy = addRebuy;
        this.lineMesas = lineMesas;
        this.lineadd = lineadd;
        this.lineundo = lineundo;
        this.main = main;
        this.playersLine = playersLine;
        this.poteTotal = poteTotal;
        this.qtdentrys = qtdentrys;
        this.qtdrebuys = qtdrebuys;
        this.rankingLine = rankingLine;
        this.removeEliminate = removeEliminate;
        this.removeRebuy = removeRebuy;
        this.topAppBar = topAppBar;
        this.topAppBarLayout = topAppBarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container supplies layout params for the root and nothing
     * is attached.
     */
    @NonNull
    public static ActivityRunTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRunTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false and the view is added afterwards, so the inflater returns
        // the inflated layout rather than the parent. A parent, when given, still supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_run_time, parent, false);
        // Passing attachToParent as true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a failed lookup throws while the view is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRunTimeBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its ID to report it.
        int id;
        // id always holds the ID of the lookup in progress. For example, if addRebuy is absent,
        // the block is left with id equal to R.id.addRebuy.
        missingId: {
            id = R.id.addEliminate;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when the ID is absent.
            Button addEliminate = ViewBindings.findChildViewById(rootView, id);
            if (addEliminate == null) {
                break missingId;
            }

            id = R.id.addRebuy;
            Button addRebuy = ViewBindings.findChildViewById(rootView, id);
            if (addRebuy == null) {
                break missingId;
            }

            id = R.id.lineMesas;
            LinearLayout lineMesas = ViewBindings.findChildViewById(rootView, id);
            if (lineMesas == null) {
                break missingId;
            }

            id = R.id.lineadd;
            LinearLayout lineadd = ViewBindings.findChildViewById(rootView, id);
            if (lineadd == null) {
                break missingId;
            }

            id = R.id.lineundo;
            LinearLayout lineundo = ViewBindings.findChildViewById(rootView, id);
            if (lineundo == null) {
                break missingId;
            }

            // The root is taken by cast, not by lookup, since the search covers only descendants.
            // A root that is not a LinearLayout fails here with ClassCastException rather than the
            // missing-view exception.
            LinearLayout main = (LinearLayout) rootView;
            id = R.id.playersLine;
            LinearLayout playersLine = ViewBindings.findChildViewById(rootView, id);
            if (playersLine == null) {
                break missingId;
            }

            id = R.id.poteTotal;
            TextView poteTotal = ViewBindings.findChildViewById(rootView, id);
            if (poteTotal == null) {
                break missingId;
            }

            id = R.id.qtdentrys;
            TextView qtdentrys = ViewBindings.findChildViewById(rootView, id);
            if (qtdentrys == null) {
                break missingId;
            }

            id = R.id.qtdrebuys;
            TextView qtdrebuys = ViewBindings.findChildViewById(rootView, id);
            if (qtdrebuys == null) {
                break missingId;
            }

            id = R.id.rankingLine;
            LinearLayout rankingLine = ViewBindings.findChildViewById(rootView, id);
            if (rankingLine == null) {
                break missingId;
            }

            id = R.id.removeEliminate;
            Button removeEliminate = ViewBindings.findChildViewById(rootView, id);
            if (removeEliminate == null) {
                break missingId;
            }

            id = R.id.removeRebuy;
            Button removeRebuy = ViewBindings.findChildViewById(rootView, id);
            if (removeRebuy == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            id = R.id.topAppBarLayout;
            AppBarLayout topAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topAppBarLayout == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The root is cast again for the
            // rootView parameter, the same object as main.
            return new ActivityRunTimeBinding((LinearLayout) rootView, addEliminate, addRebuy, lineMesas, lineadd,
                    lineundo, main, playersLine, poteTotal, qtdentrys, qtdrebuys, rankingLine, removeEliminate,
                    removeRebuy, topAppBar, topAppBarLayout);
        }
        // getResourceName turns the numeric ID into its full resource name so the message
        // identifies the view. Checks run in the order above, so only the first absent view is
        // reported even if several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
