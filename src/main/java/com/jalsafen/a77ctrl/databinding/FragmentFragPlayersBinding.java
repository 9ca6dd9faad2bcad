/*
 * Binds the fragment_frag_players layout and exposes its app bar, toolbar, action button, recycler
 * view, two text inputs, a label, a save button and two container layouts through final fields.
 * The inflate overloads inflate the tree under a FrameLayout root and pass it to bind, which can
 * also wrap a tree made elsewhere. bind checks all ten views in declaration order and throws on
 * the first one missing, so every field of a returned holder refers to a view in that same tree.
 * Code that fills the inputs or the list works through these fields after bind returns.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalsafen.a77ctrl.R;

public final class FragmentFragPlayersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the layout id's capital letter, and it is looked up with R.id.Layedits.
   */
  @NonNull
  public final LinearLayout Layedits;

  @NonNull
  public final AppBarLayout barlayplayers;

  @NonNull
  public final MaterialToolbar barplayers;

  @NonNull
  public final FloatingActionButton buttonAdd;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * emailuser and nomeuser are typed as TextInputEditText while nameusertxt is a plain TextView,
   * so the layout must keep those exact widget classes for the lookups to succeed.
   */
  @NonNull
  public final TextInputEditText emailuser;

  @NonNull
  public final TextView nameusertxt;

  @NonNull
  public final TextInputEditText nomeuser;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final Button salvarUser;

  private FragmentFragPlayersBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout Layedits, @NonNull AppBarLayout barlayplayers,
      @NonNull MaterialToolbar barplayers, @NonNull FloatingActionButton buttonAdd,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputEditText emailuser,
      @NonNull TextView nameusertxt, @NonNull TextInputEditText nomeuser,
      @NonNull RecyclerView recyclerUser, @NonNull Button salvarUser) {
    this.rootView = rootView;
    this.Layedits = Layedits;
    this.barlayplayers = barlayplayers;
    this.barplayers = barplayers;
    this.buttonAdd = buttonAdd;
    this.coordinatorLayout = coordinatorLayout;
    this.emailuser = emailuser;
    this.nameusertxt = nameusertxt;
    this.nomeuser = nomeuser;
    this.recyclerUser = recyclerUser;
    this.salvarUser = salvarUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses a null parent and no attaching, so the root's XML layout parameters are ignored,
    // and the caller must add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root and not the parent, and the
    // optional addView below then attaches it.
    View root = inflater.inflate(R.layout.fragment_frag_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragPlayersBinding bind(@NonNull View rootView) {
    // Each lookup writes its id first, so a failed lookup breaks out with id still naming that
    // view, and only the first absent view is ever reported.
    int id;
    missingId: {
      id = R.id.Layedits;
      LinearLayout Layedits = ViewBindings.findChildViewById(rootView, id);
      if (Layedits == null) {
        break missingId;
      }

      id = R.id.barlayplayers;
      AppBarLayout barlayplayers = ViewBindings.findChildViewById(rootView, id);
      if (barlayplayers == null) {
        break missingId;
      }

      id = R.id.barplayers;
      MaterialToolbar barplayers = ViewBindings.findChildViewById(rootView, id);
      if (barplayers == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      FloatingActionButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // For example, with emailuser absent, the first five lookups pass, id becomes
      // R.id.emailuser, and the lookup returns null. The exception then names emailuser, and
      // nameusertxt through salvarUser are never searched.
      id = R.id.emailuser;
      TextInputEditText emailuser = ViewBindings.findChildViewById(rootView, id);
      if (emailuser == null) {
        break missingId;
      }

      id = R.id.nameusertxt;
      TextView nameusertxt = ViewBindings.findChildViewById(rootView, id);
      if (nameusertxt == null) {
        break missingId;
      }

      id = R.id.nomeuser;
      // findChildViewById is generic, so a view with this id of another class throws
      // ClassCastException on assignment instead of giving null.
      TextInputEditText nomeuser = ViewBindings.findChildViewById(rootView, id);
      if (nomeuser == null) {
        break missingId;
      }

      id = R.id.recyclerUser;
      RecyclerView recyclerUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUser == null) {
        break missingId;
      }

      id = R.id.salvarUser;
      Button salvarUser = ViewBindings.findChildViewById(rootView, id);
      if (salvarUser == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all ten lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new FragmentFragPlayersBinding((FrameLayout) rootView, Layedits, barlayplayers,
          barplayers, buttonAdd, coordinatorLayout, emailuser, nameusertxt, nomeuser, recyclerUser,
          salvarUser);
    }
    // This runs only after a break, and it turns the stored id into its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
