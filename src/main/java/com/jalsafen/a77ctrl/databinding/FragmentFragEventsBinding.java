/*
 * Binds the fragment_frag_events layout by gathering its floating action button, toolbar, app bar,
 * coordinator layout and recycler view under a FrameLayout root into one holder. The inflate
 * overloads build the tree and delegate to bind. bind searches the tree for each view in a fixed
 * order and builds the holder only after all five are found. The fields are final, so a holder
 * keeps pointing at the tree it was bound from, and a newly inflated tree needs its own bind call.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalsafen.a77ctrl.R;

public final class FragmentFragEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Java name differs from the layout id, so the lookup for this field uses R.id.FAB_add.
   */
  @NonNull
  public final FloatingActionButton FABAdd;

  @NonNull
  public final MaterialToolbar barevents;

  @NonNull
  public final AppBarLayout barlayevents;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recycler;

  private FragmentFragEventsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton FABAdd, @NonNull MaterialToolbar barevents,
      @NonNull AppBarLayout barlayevents, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.FABAdd = FABAdd;
    this.barevents = barevents;
    this.barlayevents = barlayevents;
    this.coordinatorLayout = coordinatorLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, root layout attributes from the XML are not applied,
    // and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root rather than the parent, and when
    // attachToParent is set, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_frag_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragEventsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so whichever lookup returns null leaves its own id
    // here for the shared exception below.
    int id;
    missingId: {
      id = R.id.FAB_add;
      FloatingActionButton FABAdd = ViewBindings.findChildViewById(rootView, id);
      if (FABAdd == null) {
        break missingId;
      }

      // For example, if the toolbar is missing, FAB_add passes, id becomes R.id.barevents, and the
      // lookup returns null. The break then reports barevents, and the app bar, coordinator and
      // recycler lookups never run.
      id = R.id.barevents;
      MaterialToolbar barevents = ViewBindings.findChildViewById(rootView, id);
      if (barevents == null) {
        break missingId;
      }

      id = R.id.barlayevents;
      AppBarLayout barlayevents = ViewBindings.findChildViewById(rootView, id);
      if (barlayevents == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // throws ClassCastException on assignment instead of producing null.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a root that is not a
      // FrameLayout fails with ClassCastException, not with the missing-view message.
      return new FragmentFragEventsBinding((FrameLayout) rootView, FABAdd, barevents, barlayevents,
          coordinatorLayout, recycler);
    }
    // This path runs only after a break, and it converts the stored id to a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
