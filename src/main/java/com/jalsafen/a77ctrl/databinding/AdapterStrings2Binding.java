/*
 * Holds typed references to two text views and two linear layouts of an inflated adapter_strings2
 * layout, and one of those layouts is the root itself. Callers either use the inflate overloads,
 * which hand the new tree to bind, or call bind on a tree they already have. bind throws an
 * exception that names the first required view it cannot find, so no half-built holder is ever
 * returned.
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

public final class AdapterStrings2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childmain;

  /**
   * This refers to the same LinearLayout as rootView, so callers can use either this field or
   * getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView string1;

  @NonNull
  public final TextView string2;

  private AdapterStrings2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout childmain,
      @NonNull LinearLayout main, @NonNull TextView string1, @NonNull TextView string2) {
    this.rootView = rootView;
    this.childmain = childmain;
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
  public static AdapterStrings2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the new root rather than the parent, and
    // the optional addView afterwards means bind gets the same view either way.
    View root = inflater.inflate(R.layout.adapter_strings2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrings2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the missing view, and
    // because the lookups run childmain, string1, string2, that order decides which view is
    // reported.
    missingId: {
      id = R.id.childmain;
      LinearLayout childmain = ViewBindings.findChildViewById(rootView, id);
      if (childmain == null) {
        break missingId;
      }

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

      // Both root arguments come from the same cast, so the root must be a LinearLayout or this
      // throws ClassCastException.
      return new AdapterStrings2Binding((LinearLayout) rootView, childmain, main, string1, string2);
    }
    // This converts the numeric id to its resource name for the message, and it runs only when one
    // of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
