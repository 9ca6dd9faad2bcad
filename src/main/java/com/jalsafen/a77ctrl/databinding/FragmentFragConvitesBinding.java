/*
 * Holds a typed reference to the one button in the fragment_frag_convites layout, whose root is a
 * FrameLayout. The inflate overloads create that tree, and bind checks that the button exists
 * before wrapping it.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.a77ctrl.R;

public final class FragmentFragConvitesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  private FragmentFragConvitesBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragConvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout attributes are ignored, and the
    // caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragConvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_frag_convites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragConvitesBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed, so a failed lookup throws at once
    // with the button's resource name.
    int id = R.id.button;
    Button button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a FrameLayout, and any other root type throws
    // ClassCastException even when the button was found.
    return new FragmentFragConvitesBinding((FrameLayout) rootView, button);
  }
}
