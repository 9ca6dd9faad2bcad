/*
 * Gives typed, non-null access to the activity_ranked layout. It holds one LinearLayout found by
 * ID, plus the ConstraintLayout root, which is exposed both as main and through getRoot. Both
 * inflate overloads end in bind, which throws if the child is missing.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.a77ctrl.R;

public final class ActivityRankedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineRanking;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private; bind is the only caller, and it calls this only after lineRanking has been found.
   */
  private ActivityRankedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineRanking, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.lineRanking = lineRanking;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent provide layout params only. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ranked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with id holding its ID.
    int id;
    // With only one lookup, the error path can only ever report the lineRanking ID.
    missingId: {
      id = R.id.lineRanking;
      LinearLayout lineRanking = ViewBindings.findChildViewById(rootView, id);
      if (lineRanking == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // lineRanking has been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityRankedBinding((ConstraintLayout) rootView, lineRanking, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
