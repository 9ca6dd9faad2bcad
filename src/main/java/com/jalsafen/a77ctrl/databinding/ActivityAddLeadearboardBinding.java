/*
 * Gives typed access to the views of the add-leaderboard screen layout: an app bar with its
 * toolbar, four buttons and the LinearLayout root. inflate builds the tree and hands it to bind.
 * bind resolves six IDs in order and constructs the object only when all are present; otherwise it
 * throws a NullPointerException naming the first absent ID.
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
import com.jalsafen.a77ctrl.R;

public final class ActivityAddLeadearboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlaymain;

  @NonNull
  public final MaterialToolbar barmain;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button primeiroLugar;

  @NonNull
  public final Button segundoLugar;

  @NonNull
  public final Button selectDate;

  @NonNull
  public final Button terceiroLugar;

  private ActivityAddLeadearboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlaymain, @NonNull MaterialToolbar barmain,
      @NonNull LinearLayout main, @NonNull Button primeiroLugar, @NonNull Button segundoLugar,
      @NonNull Button selectDate, @NonNull Button terceiroLugar) {
    // Plain stores. Each argument has already been null-checked by bind, the only caller.
    this.rootView = rootView;
    this.barlaymain = barlaymain;
    this.barmain = barmain;
    this.main = main;
    this.primeiroLugar = primeiroLugar;
    this.segundoLugar = segundoLugar;
    this.selectDate = selectDate;
    this.terceiroLugar = terceiroLugar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLeadearboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLeadearboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attachment is decided by the flag below
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_add_leadearboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLeadearboardBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves its ID in id and exits this block, so the code after it reports
    // exactly that view. With barlaymain present but barmain absent, the message names barmain.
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

      // The root is used as main without a search, so the layout's top element must be a
      // LinearLayout. If it is not, this line throws ClassCastException before the remaining
      // button IDs are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.primeiroLugar;
      Button primeiroLugar = ViewBindings.findChildViewById(rootView, id);
      if (primeiroLugar == null) {
        break missingId;
      }

      id = R.id.segundoLugar;
      Button segundoLugar = ViewBindings.findChildViewById(rootView, id);
      if (segundoLugar == null) {
        break missingId;
      }

      id = R.id.selectDate;
      Button selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.terceiroLugar;
      Button terceiroLugar = ViewBindings.findChildViewById(rootView, id);
      if (terceiroLugar == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed, so every field of the new object is non-null.
      return new ActivityAddLeadearboardBinding((LinearLayout) rootView, barlaymain, barmain, main,
          primeiroLugar, segundoLugar, selectDate, terceiroLugar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
