/*
 * Gives typed, non-null access to the three views of the activity_image layout: a floating action
 * button, a coordinator layout and a recycler view. Both inflate overloads end in bind, which
 * checks the three IDs in order and throws for the first one missing. Unlike the other bindings,
 * it has no main field, so the ConstraintLayout root can be reached only through getRoot.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalsafen.a77ctrl.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the ID FAB_add_foto; the underscores are removed and the parts joined to give
   * FABAddFoto.
   */
  @NonNull
  public final FloatingActionButton FABAddFoto;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerFoto;

  /**
   * Private; bind calls it only after all three lookups have returned non-null views.
   */
  private ActivityImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton FABAddFoto, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recyclerFoto) {
    this.rootView = rootView;
    this.FABAddFoto = FABAddFoto;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerFoto = recyclerFoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only shapes layout params. The view is attached below only on
    // request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with id holding its ID.
    int id;
    // Order is fab, coordinator, recycler; if both the coordinator layout and the recycler view
    // are absent, the message names coordinatorLayout.
    missingId: {
      id = R.id.FAB_add_foto;
      FloatingActionButton FABAddFoto = ViewBindings.findChildViewById(rootView, id);
      if (FABAddFoto == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerFoto;
      RecyclerView recyclerFoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFoto == null) {
        break missingId;
      }

      // The root cast happens only at construction, so a root that is not a ConstraintLayout fails
      // here with ClassCastException after all lookups have passed.
      return new ActivityImageBinding((ConstraintLayout) rootView, FABAddFoto, coordinatorLayout,
          recyclerFoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
