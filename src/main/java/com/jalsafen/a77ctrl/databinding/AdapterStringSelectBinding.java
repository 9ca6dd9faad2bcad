/*
 * Holds typed references to the check box, text view and two linear layouts of an inflated
 * adapter_string_select layout, so callers can reach these views without repeated lookups. The
 * inflate overloads build the view tree and pass it to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind checks that every required view exists before it builds the
 * holder, and once built the holder's fields never change.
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

public final class AdapterStringSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkString;

  @NonNull
  public final LinearLayout childmain;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for it, so changing the layout's root to another type breaks that cast.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView stringCheck;

  private AdapterStringSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkString,
      @NonNull LinearLayout childmain, @NonNull LinearLayout main, @NonNull TextView stringCheck) {
    this.rootView = rootView;
    this.checkString = checkString;
    this.childmain = childmain;
    this.main = main;
    this.stringCheck = stringCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStringSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStringSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters resolve against it, but attach stays false
    // here, because inflating with attach true would return the parent instead of the new root,
    // which bind needs.
    View root = inflater.inflate(R.layout.adapter_string_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStringSelectBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so when a lookup fails and breaks out of the
    // block, the exception names exactly that view, and if several views are missing, the first in
    // lookup order is reported.
    int id;
    missingId: {
      id = R.id.checkString;
      CheckBox checkString = ViewBindings.findChildViewById(rootView, id);
      if (checkString == null) {
        break missingId;
      }

      id = R.id.childmain;
      LinearLayout childmain = ViewBindings.findChildViewById(rootView, id);
      if (childmain == null) {
        break missingId;
      }

      // The root is not looked up, so if the root is not a LinearLayout, this throws
      // ClassCastException before stringCheck is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.stringCheck;
      TextView stringCheck = ViewBindings.findChildViewById(rootView, id);
      if (stringCheck == null) {
        break missingId;
      }

      return new AdapterStringSelectBinding((LinearLayout) rootView, checkString, childmain, main,
          stringCheck);
    }
    // This is reached only through a break, and it turns the int id into its resource name so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
