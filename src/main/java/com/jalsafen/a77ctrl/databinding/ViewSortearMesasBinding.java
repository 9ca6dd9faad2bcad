/*
 * Wraps the inflated view_sortear_mesas layout, a LinearLayout root holding the qtdmesa text
 * input, which callers read through the public field; bind fails with an exception naming qtdmesa
 * if the layout lacks it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.jalsafen.a77ctrl.R;

public final class ViewSortearMesasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextInputEditText, so its contents come from getText and are not parsed to a number here.
   */
  @NonNull
  public final TextInputEditText qtdmesa;

  private ViewSortearMesasBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText qtdmesa) {
    this.rootView = rootView;
    this.qtdmesa = qtdmesa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortearMesasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSortearMesasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_sortear_mesas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSortearMesasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so the failure path can report it by resource name.
    missingId: {
      id = R.id.qtdmesa;
      TextInputEditText qtdmesa = ViewBindings.findChildViewById(rootView, id);
      if (qtdmesa == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new ViewSortearMesasBinding((LinearLayout) rootView, qtdmesa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
