/*
 * Wraps the inflated view_info_event layout, whose LinearLayout root is returned by getRoot and
 * whose lineInfos child LinearLayout is exposed as a field; inflation passes through bind, which
 * requires that child to exist.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.a77ctrl.R;

public final class ViewInfoEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineInfos;

  private ViewInfoEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineInfos) {
    this.rootView = rootView;
    this.lineInfos = lineInfos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root, not the parent, reaches bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_info_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the labeled block either returns the binding or falls through to the
    // exception naming lineInfos.
    missingId: {
      id = R.id.lineInfos;
      LinearLayout lineInfos = ViewBindings.findChildViewById(rootView, id);
      if (lineInfos == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ViewInfoEventBinding((LinearLayout) rootView, lineInfos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
