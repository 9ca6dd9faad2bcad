/*
 * Gives typed, non-null access to the views of the activity_main layout, whose root must be a
 * DrawerLayout. Both inflate overloads pass the new view to bind. bind finds four children by ID,
 * casts the root to supply main, and throws on the first child it cannot find. The root is stored
 * twice, as the private rootView returned by getRoot and as the public main field.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.jalsafen.a77ctrl.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLay;

  @NonNull
  public final FloatingActionButton goHome;

  /**
   * Same object as rootView; it is exposed publicly so callers can use drawer methods without
   * casting getRoot.
   */
  @NonNull
  public final DrawerLayout main;

  /**
   * Bound from the ID nav_view, whose underscore becomes camel case in the name navView.
   */
  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout frameLay,
      @NonNull FloatingActionButton goHome, @NonNull DrawerLayout main,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLay = frameLay;
    this.goHome = goHome;
    this.main = main;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view while still letting a non-null parent
    // supply layout params. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with id holding its ID.
    int id;
    // Checks stop at the first null, so if frameLay and goHome are both absent, the message names
    // frameLay.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.frameLay;
      FrameLayout frameLay = ViewBindings.findChildViewById(rootView, id);
      if (frameLay == null) {
        break missingId;
      }

      id = R.id.goHome;
      FloatingActionButton goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      // The cast comes before the nav_view lookup, so a non-DrawerLayout root throws
      // ClassCastException here before navView is ever checked.
      DrawerLayout main = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, coordinatorLayout, frameLay, goHome,
          main, navView);
    }
    // id still holds the ID that failed, and getResourceName turns it into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
