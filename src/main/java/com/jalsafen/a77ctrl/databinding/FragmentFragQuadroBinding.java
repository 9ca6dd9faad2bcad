/*
 * Wraps the inflated fragment_frag_quadro layout and exposes its fifteen named child views as
 * final fields, so callers reach them without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves each required id in declaration order, stops at
 * the first one absent and throws an exception naming it. Otherwise it builds the instance through
 * the private constructor. The FrameLayout root is kept privately and returned by getRoot.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.jalsafen.a77ctrl.R;

public final class FragmentFragQuadroBinding implements ViewBinding {
  /**
   * The root is cast to FrameLayout in bind, so the layout's top-level element must be a
   * FrameLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout LinenamePlayer;

  @NonNull
  public final AppBarLayout barlaymain;

  @NonNull
  public final MaterialToolbar barmain;

  @NonNull
  public final TextView bronze;

  @NonNull
  public final Button buttonIconRolldown;

  @NonNull
  public final Button buttonIconRollup;

  @NonNull
  public final LinearLayout childmain1;

  @NonNull
  public final LinearLayout childmain2;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView indice;

  @NonNull
  public final LinearLayout linequadro;

  @NonNull
  public final TextView ouro;

  @NonNull
  public final TextView prata;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView totalMedals;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentFragQuadroBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LinenamePlayer, @NonNull AppBarLayout barlaymain,
      @NonNull MaterialToolbar barmain, @NonNull TextView bronze, @NonNull Button buttonIconRolldown,
      @NonNull Button buttonIconRollup, @NonNull LinearLayout childmain1,
      @NonNull LinearLayout childmain2, @NonNull TextView data, @NonNull TextView indice,
      @NonNull LinearLayout linequadro, @NonNull TextView ouro, @NonNull TextView prata,
      @NonNull ScrollView scroll, @NonNull TextView totalMedals) {
    this.rootView = rootView;
    this.LinenamePlayer = LinenamePlayer;
    this.barlaymain = barlaymain;
    this.barmain = barmain;
    this.bronze = bronze;
    this.buttonIconRolldown = buttonIconRolldown;
    this.buttonIconRollup = buttonIconRollup;
    this.childmain1 = childmain1;
    this.childmain2 = childmain2;
    this.data = data;
    this.indice = indice;
    this.linequadro = linequadro;
    this.ouro = ouro;
    this.prata = prata;
    this.scroll = scroll;
    this.totalMedals = totalMedals;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragQuadroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragQuadroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attach true returns
    // the parent rather than the layout root, and bind needs the root; the parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_frag_quadro, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragQuadroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the first missing
    // view; the code after this block runs only on that failure path.
    missingId: {
      id = R.id.LinenamePlayer;
      LinearLayout LinenamePlayer = ViewBindings.findChildViewById(rootView, id);
      if (LinenamePlayer == null) {
        break missingId;
      }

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
      TextView bronze = ViewBindings.findChildViewById(rootView, id);
      // For example, if LinenamePlayer, barlaymain and barmain resolve but bronze does not, id
      // equals R.id.bronze here and the exception names the bronze resource; the later views are
      // never looked up.
      if (bronze == null) {
        break missingId;
      }

      id = R.id.buttonIconRolldown;
      Button buttonIconRolldown = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconRolldown == null) {
        break missingId;
      }

      id = R.id.buttonIconRollup;
      Button buttonIconRollup = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconRollup == null) {
        break missingId;
      }

      id = R.id.childmain1;
      LinearLayout childmain1 = ViewBindings.findChildViewById(rootView, id);
      if (childmain1 == null) {
        break missingId;
      }

      id = R.id.childmain2;
      LinearLayout childmain2 = ViewBindings.findChildViewById(rootView, id);
      if (childmain2 == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.indice;
      TextView indice = ViewBindings.findChildViewById(rootView, id);
      if (indice == null) {
        break missingId;
      }

      id = R.id.linequadro;
      LinearLayout linequadro = ViewBindings.findChildViewById(rootView, id);
      if (linequadro == null) {
        break missingId;
      }

      id = R.id.ouro;
      TextView ouro = ViewBindings.findChildViewById(rootView, id);
      if (ouro == null) {
        break missingId;
      }

      id = R.id.prata;
      TextView prata = ViewBindings.findChildViewById(rootView, id);
      if (prata == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.totalMedals;
      TextView totalMedals = ViewBindings.findChildViewById(rootView, id);
      if (totalMedals == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentFragQuadroBinding((FrameLayout) rootView, LinenamePlayer, barlaymain,
          barmain, bronze, buttonIconRolldown, buttonIconRollup, childmain1, childmain2, data,
          indice, linequadro, ouro, prata, scroll, totalMedals);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; the
    // unchecked exception propagates to whoever inflated or bound the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
