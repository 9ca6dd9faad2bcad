/*
 * Gives typed access to the views of the add-ranked screen layout: an app bar, two text inputs, a
 * toggle group, two buttons and the LinearLayout root. Callers use inflate to build and bind in
 * one step, or call bind on an existing tree. bind searches seven IDs in order, and the first one
 * not found ends the call with a NullPointerException naming it. Otherwise it returns an object
 * whose fields stay fixed for its lifetime.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jalsafen.a77ctrl.R;

public final class ActivityAddRankedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlaymain;

  @NonNull
  public final MaterialToolbar barmain;

  @NonNull
  public final Button finalizado;

  @NonNull
  public final Button iniciado;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputEditText nomeranked;

  /**
   * Held as its own field. finalizado and iniciado are bound separately by their own IDs and are
   * not reached through this group.
   */
  @NonNull
  public final MaterialButtonToggleGroup situ;

  @NonNull
  public final TextInputEditText textDescription;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private ActivityAddRankedBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlaymain, @NonNull MaterialToolbar barmain,
      @NonNull Button finalizado, @NonNull Button iniciado, @NonNull LinearLayout main,
      @NonNull TextInputEditText nomeranked, @NonNull MaterialButtonToggleGroup situ,
      @NonNull TextInputEditText textDescription) {
    this.rootView = rootView;
    this.barlaymain = barlaymain;
    this.barmain = barmain;
    this.finalizado = finalizado;
    this.iniciado = iniciado;
    this.main = main;
    this.nomeranked = nomeranked;
    this.situ = situ;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRankedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRankedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting the parent shape layout parameters. Attachment is
    // handled by the check below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_ranked, parent, false);
    if (attachToParent) {
      // Runs before bind, so a root with a missing child is already in parent when the exception
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRankedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search and the block is left on the first null result. For
    // example, if both situ and nomeranked are absent, nomeranked is checked first and is the one
    // reported.
    missingId: {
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

      id = R.id.finalizado;
      Button finalizado = ViewBindings.findChildViewById(rootView, id);
      if (finalizado == null) {
        break missingId;
      }

      id = R.id.iniciado;
      Button iniciado = ViewBindings.findChildViewById(rootView, id);
      if (iniciado == null) {
        break missingId;
      }

      // The root itself becomes main. This cast fails with ClassCastException if the root is not a
      // LinearLayout, after barlaymain through iniciado have already been checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nomeranked;
      TextInputEditText nomeranked = ViewBindings.findChildViewById(rootView, id);
      if (nomeranked == null) {
        break missingId;
      }

      id = R.id.situ;
      MaterialButtonToggleGroup situ = ViewBindings.findChildViewById(rootView, id);
      if (situ == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextInputEditText textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so each field of the result is
      // non-null.
      return new ActivityAddRankedBinding((LinearLayout) rootView, barlaymain, barmain, finalizado,
          iniciado, main, nomeranked, situ, textDescription);
    }
    // Converts the failing ID into its full resource name for the message, so the report shows the
    // ID's name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
