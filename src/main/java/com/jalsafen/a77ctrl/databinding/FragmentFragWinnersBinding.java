/*
 * Wraps the inflated fragment_frag_winners layout and holds its ten named child views as final
 * fields, with a FrameLayout root returned by getRoot. Both inflate overloads pass the inflated
 * tree to bind. bind looks up the ten ids in declaration order, stops at the first absent one and
 * throws an exception that names it. Compared with the quadro binding, the toolbar here uses the
 * id barmainwin, and there is a single childmain container with no data, indice or totalMedals
 * views.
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

public final class FragmentFragWinnersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout barlaymain;

  /**
   * Bound from R.id.barmainwin, so code written against another layout's barmain toolbar id will
   * not find it here.
   */
  @NonNull
  public final MaterialToolbar barmainwin;

  @NonNull
  public final TextView bronze;

  @NonNull
  public final Button buttonIconRolldown;

  @NonNull
  public final Button buttonIconRollup;

  @NonNull
  public final LinearLayout childmain;

  @NonNull
  public final LinearLayout linequadro;

  @NonNull
  public final TextView ouro;

  @NonNull
  public final TextView prata;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentFragWinnersBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout barlaymain, @NonNull MaterialToolbar barmainwin,
      @NonNull TextView bronze, @NonNull Button buttonIconRolldown, @NonNull Button buttonIconRollup,
      @NonNull LinearLayout childmain, @NonNull LinearLayout linequadro, @NonNull TextView ouro,
      @NonNull TextView prata, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.barlaymain = barlaymain;
    this.barmainwin = barmainwin;
    this.bronze = bronze;
    this.buttonIconRolldown = buttonIconRolldown;
    this.buttonIconRollup = buttonIconRollup;
    this.childmain = childmain;
    this.linequadro = linequadro;
    this.ouro = ouro;
    this.prata = prata;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root itself rather than the parent; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_frag_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragWinnersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call. Since id is set before each
    // lookup, it then holds the first missing id, for example R.id.childmain if the five views
    // before it were found.
    missingId: {
      id = R.id.barlaymain;
      AppBarLayout barlaymain = ViewBindings.findChildViewById(rootView, id);
      if (barlaymain == null) {
        break missingId;
      }

      id = R.id.barmainwin;
      MaterialToolbar barmainwin = ViewBindings.findChildViewById(rootView, id);
      if (barmainwin == null) {
        break missingId;
      }

      id = R.id.bronze;
      TextView bronze = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.childmain;
      LinearLayout childmain = ViewBindings.findChildViewById(rootView, id);
      if (childmain == null) {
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

      // Only reached after all ten views resolved; the cast fails unless the layout root is a
      // FrameLayout.
      return new FragmentFragWinnersBinding((FrameLayout) rootView, barlaymain, barmainwin, bronze,
          buttonIconRolldown, buttonIconRollup, childmain, linequadro, ouro, prata, scroll);
    }
    // Converts the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
