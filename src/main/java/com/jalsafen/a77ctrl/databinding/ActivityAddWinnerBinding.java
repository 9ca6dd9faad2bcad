/*
 * Gives typed, non-null access to the views of the activity_add_winner layout. Both inflate
 * overloads end in bind. bind looks up each required child by ID and throws at the first one it
 * cannot find; otherwise it builds one instance whose fields never change afterwards. The root
 * must be a LinearLayout, and it is held twice: as the private root returned by getRoot and as the
 * public main field.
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
import com.jalsafen.a77ctrl.R;

public final class ActivityAddWinnerBinding implements ViewBinding {
  /**
   * Holds the same object as main, and is typed LinearLayout because bind casts the root before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlaymain;

  @NonNull
  public final MaterialToolbar barmain;

  @NonNull
  public final Button bronze;

  @NonNull
  public final Button buttonJogador;

  @NonNull
  public final Button gold;

  @NonNull
  public final LinearLayout main;

  /**
   * Looked up by its own ID, like bronze, gold and silver, so bind does not check whether those
   * buttons sit inside this group.
   */
  @NonNull
  public final MaterialButtonToggleGroup podium;

  @NonNull
  public final Button silver;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityAddWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlaymain, @NonNull MaterialToolbar barmain, @NonNull Button bronze,
      @NonNull Button buttonJogador, @NonNull Button gold, @NonNull LinearLayout main,
      @NonNull MaterialButtonToggleGroup podium, @NonNull Button silver) {
    this.rootView = rootView;
    this.barlaymain = barlaymain;
    this.barmain = barmain;
    this.bronze = bronze;
    this.buttonJogador = buttonJogador;
    this.gold = gold;
    this.main = main;
    this.podium = podium;
    this.silver = silver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false still lets a non-null parent supply layout params. The view is added to
   * the parent only when attachToParent is true, and that case needs a non-null parent because
   * addView is called on it.
   */
  @NonNull
  public static ActivityAddWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWinnerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with id holding its ID.
    int id;
    // Checks run in the order below, so only the first absent view is reported: with gold and
    // silver both missing, the message names gold.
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

      id = R.id.bronze;
      Button bronze = ViewBindings.findChildViewById(rootView, id);
      if (bronze == null) {
        break missingId;
      }

      id = R.id.buttonJogador;
      Button buttonJogador = ViewBindings.findChildViewById(rootView, id);
      if (buttonJogador == null) {
        break missingId;
      }

      id = R.id.gold;
      Button gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root is never found by
      // ID; main is just the root cast, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.podium;
      MaterialButtonToggleGroup podium = ViewBindings.findChildViewById(rootView, id);
      if (podium == null) {
        break missingId;
      }

      id = R.id.silver;
      Button silver = ViewBindings.findChildViewById(rootView, id);
      if (silver == null) {
        break missingId;
      }

      return new ActivityAddWinnerBinding((LinearLayout) rootView, barlaymain, barmain, bronze,
          buttonJogador, gold, main, podium, silver);
    }
    // Converts the int ID into its full resource name, so the exception message names the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
