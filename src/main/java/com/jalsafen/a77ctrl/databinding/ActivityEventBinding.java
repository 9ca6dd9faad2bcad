/*
 * Gives typed, non-null access to the views of the activity_event layout, including text views,
 * buttons, containers, input fields, a scroll view, a checkbox and a toolbar. Either inflate
 * overload hands the new view to bind. bind tries 29 ID lookups in a fixed order, casts the root
 * for main, and either throws for the first view not found or passes everything positionally to
 * the private constructor. The fields are final, so a binding always reflects the one view tree it
 * was built from.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.jalsafen.a77ctrl.R;

public final class ActivityEventBinding implements ViewBinding {
  /**
   * The same object as main; getRoot exposes it with the narrowed LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons are bound by ID only; no listeners or state are attached here.
   */
  @NonNull
  public final Button avancarsitu;

  /**
   * Several LinearLayout containers are held so callers can add, remove or show children; bind
   * checks only that each exists, not how they are nested.
   */
  @NonNull
  public final LinearLayout botoes;

  @NonNull
  public final TextView dateTimeEvent;

  @NonNull
  public final TextView descricao;

  /**
   * A plain EditText, whereas qtdmesa below is a Material TextInputEditText; callers reading text
   * must use the right field.
   */
  @NonNull
  public final EditText editbuscar;

  @NonNull
  public final Button gerarmesa;

  @NonNull
  public final TextView host;

  @NonNull
  public final Button iconButton;

  @NonNull
  public final LinearLayout lineMesas;

  @NonNull
  public final LinearLayout linePlay;

  @NonNull
  public final LinearLayout linePlayer;

  @NonNull
  public final LinearLayout lineSelecao;

  @NonNull
  public final LinearLayout linegerarmesa;

  /**
   * Not found by ID: it is the root view itself, cast in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView nameEvent;

  @NonNull
  public final TextView prizeValue;

  @NonNull
  public final TextView qtdPlayers;

  /**
   * Typed TextInputEditText, so the view with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText qtdmesa;

  @NonNull
  public final TextView qtdrebuy;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final Button retornarsitu;

  /**
   * Looked up from the root like every other view, so views inside this scroll view are still
   * found directly by their own IDs.
   */
  @NonNull
  public final ScrollView scrollPrinci;

  /**
   * Bound from the ID selectAll_selecao; the underscore part becomes camel case, giving the field
   * name selectAllSelecao.
   */
  @NonNull
  public final CheckBox selectAllSelecao;

  @NonNull
  public final TextView stackBonus;

  @NonNull
  public final TextView stackInicial;

  /**
   * The toolbar and its enclosing app bar layout are separate fields, each with its own ID and its
   * own check.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  @NonNull
  public final TextView typeGame;

  @NonNull
  public final TextView valueentry;

  @NonNull
  public final TextView valuerebuy;

  /**
   * Takes 31 views by position. Many share the TextView or LinearLayout type, so swapping two
   * arguments of the same type still compiles but would bind a field to the wrong view.
   */
  private ActivityEventBinding(@NonNull LinearLayout rootView, @NonNull Button avancarsitu,
      @NonNull LinearLayout botoes, @NonNull TextView dateTimeEvent, @NonNull TextView descricao,
      @NonNull EditText editbuscar, @NonNull Button gerarmesa, @NonNull TextView host,
      @NonNull Button iconButton, @NonNull LinearLayout lineMesas, @NonNull LinearLayout linePlay,
      @NonNull LinearLayout linePlayer, @NonNull LinearLayout lineSelecao,
      @NonNull LinearLayout linegerarmesa, @NonNull LinearLayout main, @NonNull TextView nameEvent,
      @NonNull TextView prizeValue, @NonNull TextView qtdPlayers,
      @NonNull TextInputEditText qtdmesa, @NonNull TextView qtdrebuy, @NonNull TextView ranking,
      @NonNull Button retornarsitu, @NonNull ScrollView scrollPrinci,
      @NonNull CheckBox selectAllSelecao, @NonNull TextView stackBonus,
      @NonNull TextView stackInicial, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout, @NonNull TextView typeGame,
      @NonNull TextView valueentry, @NonNull TextView valuerebuy) {
    this.rootView = rootView;
    this.avancarsitu = avancarsitu;
    this.botoes = botoes;
    this.dateTimeEvent = dateTimeEvent;
    this.descricao = descricao;
    this.editbuscar = editbuscar;
    this.gerarmesa = gerarmesa;
    this.host = host;
    this.iconButton = iconButton;
    this.lineMesas = lineMesas;
    this.linePlay = linePlay;
    this.linePlayer = linePlayer;
    this.lineSelecao = lineSelecao;
    this.linegerarmesa = linegerarmesa;
    this.main = main;
    this.nameEvent = nameEvent;
    this.prizeValue = prizeValue;
    this.qtdPlayers = qtdPlayers;
    this.qtdmesa = qtdmesa;
    this.qtdrebuy = qtdrebuy;
    this.ranking = ranking;
    this.retornarsitu = retornarsitu;
    this.scrollPrinci = scrollPrinci;
    this.selectAllSelecao = selectAllSelecao;
    this.stackBonus = stackBonus;
    this.stackInicial = stackInicial;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
    this.typeGame = typeGame;
    this.valueentry = valueentry;
    this.valuerebuy = valuerebuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent provide layout params without attaching. The manual
    // addView then runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with id holding its ID.
    int id;
    // Lookups run top to bottom and stop at the first null. If both host and ranking are absent,
    // the error names host, because host is checked first.
    missingId: {
      id = R.id.avancarsitu;
      // findChildViewById returns a generic type inferred from this declaration, so an ID that
      // points to a non-Button view fails with ClassCastException here, not with the missing-view
      // error.
      Button avancarsitu = ViewBindings.findChildViewById(rootView, id);
      if (avancarsitu == null) {
        break missingId;
      }

      id = R.id.botoes;
      LinearLayout botoes = ViewBindings.findChildViewById(rootView, id);
      if (botoes == null) {
        break missingId;
      }

      id = R.id.dateTimeEvent;
      TextView dateTimeEvent = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeEvent == null) {
        break missingId;
      }

      id = R.id.descricao;
      TextView descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.editbuscar;
      EditText editbuscar = ViewBindings.findChildViewById(rootView, id);
      if (editbuscar == null) {
        break missingId;
      }

      id = R.id.gerarmesa;
      Button gerarmesa = ViewBindings.findChildViewById(rootView, id);
      if (gerarmesa == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.iconButton;
      Button iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.lineMesas;
      LinearLayout lineMesas = ViewBindings.findChildViewById(rootView, id);
      if (lineMesas == null) {
        break missingId;
      }

      id = R.id.linePlay;
      LinearLayout linePlay = ViewBindings.findChildViewById(rootView, id);
      if (linePlay == null) {
        break missingId;
      }

      id = R.id.linePlayer;
      LinearLayout linePlayer = ViewBindings.findChildViewById(rootView, id);
      if (linePlayer == null) {
        break missingId;
      }

      id = R.id.lineSelecao;
      LinearLayout lineSelecao = ViewBindings.findChildViewById(rootView, id);
      if (lineSelecao == null) {
        break missingId;
      }

      id = R.id.linegerarmesa;
      LinearLayout linegerarmesa = ViewBindings.findChildViewById(rootView, id);
      if (linegerarmesa == null) {
        break missingId;
      }

      // The cast happens partway through, so a root that is not a LinearLayout throws
      // ClassCastException here, but only if the 13 earlier lookups all succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nameEvent;
      TextView nameEvent = ViewBindings.findChildViewById(rootView, id);
      if (nameEvent == null) {
        break missingId;
      }

      id = R.id.prizeValue;
      TextView prizeValue = ViewBindings.findChildViewById(rootView, id);
      if (prizeValue == null) {
        break missingId;
      }

      id = R.id.qtdPlayers;
      TextView qtdPlayers = ViewBindings.findChildViewById(rootView, id);
      if (qtdPlayers == null) {
        break missingId;
      }

      id = R.id.qtdmesa;
      TextInputEditText qtdmesa = ViewBindings.findChildViewById(rootView, id);
      if (qtdmesa == null) {
        break missingId;
      }

      id = R.id.qtdrebuy;
      TextView qtdrebuy = ViewBindings.findChildViewById(rootView, id);
      if (qtdrebuy == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.retornarsitu;
      Button retornarsitu = ViewBindings.findChildViewById(rootView, id);
      if (retornarsitu == null) {
        break missingId;
      }

      id = R.id.scrollPrinci;
      ScrollView scrollPrinci = ViewBindings.findChildViewById(rootView, id);
      if (scrollPrinci == null) {
        break missingId;
      }

      // The resource ID keeps its underscore, while the local variable and field use the
      // camel-case form.
      id = R.id.selectAll_selecao;
      CheckBox selectAllSelecao = ViewBindings.findChildViewById(rootView, id);
      if (selectAllSelecao == null) {
        break missingId;
      }

      id = R.id.stackBonus;
      TextView stackBonus = ViewBindings.findChildViewById(rootView, id);
      if (stackBonus == null) {
        break missingId;
      }

      id = R.id.stackInicial;
      TextView stackInicial = ViewBindings.findChildViewById(rootView, id);
      if (stackInicial == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBarLayout;
      AppBarLayout topAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarLayout == null) {
        break missingId;
      }

      id = R.id.typeGame;
      TextView typeGame = ViewBindings.findChildViewById(rootView, id);
      if (typeGame == null) {
        break missingId;
      }

      id = R.id.valueentry;
      TextView valueentry = ViewBindings.findChildViewById(rootView, id);
      if (valueentry == null) {
        break missingId;
      }

      id = R.id.valuerebuy;
      TextView valuerebuy = ViewBindings.findChildViewById(rootView, id);
      if (valuerebuy == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; the root is passed
      // again as the first argument, and main repeats it.
      return new ActivityEventBinding((LinearLayout) rootView, avancarsitu, botoes, dateTimeEvent,
          descricao, editbuscar, gerarmesa, host, iconButton, lineMesas, linePlay, linePlayer,
          lineSelecao, linegerarmesa, main, nameEvent, prizeValue, qtdPlayers, qtdmesa, qtdrebuy,
          ranking, retornarsitu, scrollPrinci, selectAllSelecao, stackBonus, stackInicial,
          topAppBar, topAppBarLayout, typeGame, valueentry, valuerebuy);
    }
    // Reached only by a break, when id holds the last ID tried, which is the missing one;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
