/*
 * Wraps the inflated fragment_frag_ranked layout and exposes its floating action button, app bar,
 * toolbar, coordinator layout and recycler view as final fields. Inflation goes through bind,
 * which resolves the five ids in order and either builds the instance or throws an exception
 * naming the first id not found.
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

public final class FragmentFragRankedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the layout id FAB_add, not FABAdd, so a search for the id by the field name will
   * miss it.
   */
  @NonNull
  public final FloatingActionButton FABAdd;

  @NonNull
  public final AppBarLayout barlaymain;

  @NonNull
  public final MaterialToolbar barmain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recycler;

  private FragmentFragRankedBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton FABAdd, @NonNull AppBarLayout barlaymain,
      @NonNull MaterialToolbar barmain, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.FABAdd = FABAdd;
    this.barlaymain = barlaymain;
    this.barmain = barmain;
    this.coordinatorLayout = coordinatorLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragRankedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragRankedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned value is the layout root that bind needs;
    // attachment, if requested, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_frag_ranked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragRankedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the first missing view,
    // for example R.id.coordinatorLayout when FAB_add, barlaymain and barmain exist but that one
    // does not.
    missingId: {
      id = R.id.FAB_add;
      FloatingActionButton FABAdd = ViewBindings.findChildViewById(rootView, id);
      if (FABAdd == null) {
        break missingId;
      }

      id = R.id.barlaymain;
      AppBarLayout barlaymain = ViewBindings.findChildViewById(rootView, id);
      if (barlaymain == null) {
        break missingId;
      }

      id = R.id.barmain;
      MaterialToolbar barmain = ViewBindings.findChildViewById(rootView, id);
      if (barmain == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Only reached when all five views exist; the root must be a FrameLayout for the cast to
      // succeed.
      return new FragmentFragRankedBinding((FrameLayout) rootView, FABAdd, barlaymain, barmain,
          coordinatorLayout, recycler);
    }
    // Builds the failure message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
