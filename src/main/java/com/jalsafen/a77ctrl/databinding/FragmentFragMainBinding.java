/*
 * Binds the fragment_frag_main layout, which has an app bar, a toolbar and seven buttons under a
 * FrameLayout root, into one holder with a final field for each. The inflate overloads create the
 * tree, optionally attach it to a parent, and then hand it to bind. bind looks up all nine views
 * in a fixed order and throws on the first absent one, so a holder is returned only when every
 * field is non-null. Callers reach the buttons through these fields rather than searching the tree
 * again.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.jalsafen.a77ctrl.R;

public final class FragmentFragMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The app bar and toolbar are separate lookups, so a missing toolbar is reported even when the
   * app bar exists.
   */
  @NonNull
  public final AppBarLayout barlaymain;

  @NonNull
  public final MaterialToolbar barmain;

  /**
   * Each of the seven Button fields is required, so removing any of them from the layout makes
   * every bind call throw.
   */
  @NonNull
  public final Button buttonConvites;

  @NonNull
  public final Button buttonEvents;

  @NonNull
  public final Button buttonGaleria;

  @NonNull
  public final Button buttonJogadores;

  @NonNull
  public final Button buttonPerfil;

  @NonNull
  public final Button buttonQuadro;

  @NonNull
  public final Button buttonRankead;

  private FragmentFragMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout barlaymain, @NonNull MaterialToolbar barmain,
      @NonNull Button buttonConvites, @NonNull Button buttonEvents, @NonNull Button buttonGaleria,
      @NonNull Button buttonJogadores, @NonNull Button buttonPerfil, @NonNull Button buttonQuadro,
      @NonNull Button buttonRankead) {
    this.rootView = rootView;
    this.barlaymain = barlaymain;
    this.barmain = barmain;
    this.buttonConvites = buttonConvites;
    this.buttonEvents = buttonEvents;
    this.buttonGaleria = buttonGaleria;
    this.buttonJogadores = buttonJogadores;
    this.buttonPerfil = buttonPerfil;
    this.buttonQuadro = buttonQuadro;
    this.buttonRankead = buttonRankead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the XML layout parameters of the root
    // are dropped, and the caller must add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root, while false keeps inflate
    // returning the root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_frag_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragMainBinding bind(@NonNull View rootView) {
    // id tracks the view being searched for, so when any of the nine lookups fails, the break
    // leaves id on that view and the exception can name it.
    int id;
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

      // For example, with buttonGaleria absent, the first four lookups succeed, id is set to
      // R.id.buttonGaleria, and that lookup returns null. The break then reports buttonGaleria,
      // and the remaining three buttons are not searched.
      id = R.id.buttonConvites;
      Button buttonConvites = ViewBindings.findChildViewById(rootView, id);
      if (buttonConvites == null) {
        break missingId;
      }

      id = R.id.buttonEvents;
      Button buttonEvents = ViewBindings.findChildViewById(rootView, id);
      if (buttonEvents == null) {
        break missingId;
      }

      id = R.id.buttonGaleria;
      Button buttonGaleria = ViewBindings.findChildViewById(rootView, id);
      if (buttonGaleria == null) {
        break missingId;
      }

      id = R.id.buttonJogadores;
      Button buttonJogadores = ViewBindings.findChildViewById(rootView, id);
      if (buttonJogadores == null) {
        break missingId;
      }

      id = R.id.buttonPerfil;
      Button buttonPerfil = ViewBindings.findChildViewById(rootView, id);
      if (buttonPerfil == null) {
        break missingId;
      }

      id = R.id.buttonQuadro;
      Button buttonQuadro = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuadro == null) {
        break missingId;
      }

      id = R.id.buttonRankead;
      // findChildViewById is generic, so a view with this id that is not a Button throws
      // ClassCastException here instead of being reported as missing.
      Button buttonRankead = ViewBindings.findChildViewById(rootView, id);
      if (buttonRankead == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all nine lookups succeed, so a root of another
      // type fails with ClassCastException.
      return new FragmentFragMainBinding((FrameLayout) rootView, barlaymain, barmain,
          buttonConvites, buttonEvents, buttonGaleria, buttonJogadores, buttonPerfil, buttonQuadro,
          buttonRankead);
    }
    // This is reached only by a break, and it reports the resource name of the first view, in
    // lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
