/*
 * Gives typed access to every view of the add-event screen layout: buttons, text inputs and their
 * TextInputLayout containers, a checkbox, row layouts, three MaterialButtonToggleGroups and the
 * app bar. Both inflate overloads funnel into bind. bind checks 33 IDs one after another and
 * builds the object only if every view exists, so a returned binding never holds a null field. The
 * first absent ID aborts the whole bind with a NullPointerException naming that ID. There is no
 * partial result. Once built, the object keeps the same view references for its lifetime.
 */
package com.jalsafen.a77ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsafen.a77ctrl.R;

public final class ActivityAddEventBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. The public main field below refers to this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bonusChip;

  @NonNull
  public final Button buttonRanked;

  @NonNull
  public final Button cash;

  @NonNull
  public final Button cincok;

  @NonNull
  public final Button deepstack;

  @NonNull
  public final Button dezk;

  @NonNull
  public final TextInputEditText entryvalue;

  @NonNull
  public final Button hasrake;

  /**
   * Container and inner edit text are separate fields with separate IDs. The container is found
   * through its own ID, not derived from the edit text.
   */
  @NonNull
  public final TextInputLayout idQtdRebuy;

  @NonNull
  public final TextInputEditText idQtdRebuytxt;

  @NonNull
  public final TextInputLayout idValorRebuy;

  @NonNull
  public final TextInputEditText idValorRebuytxt;

  @NonNull
  public final CheckBox ismodel;

  @NonNull
  public final TextInputLayout layoutroStack;

  @NonNull
  public final TextInputEditText layoutroStacktxt;

  @NonNull
  public final LinearLayout lineRanked;

  @NonNull
  public final LinearLayout lineRebuy;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button microstakes;

  @NonNull
  public final TextInputEditText nomeevent;

  @NonNull
  public final Button normalgame;

  @NonNull
  public final Button outrostack;

  /**
   * Bound as a group view in its own right. Buttons held in other fields are found by their own
   * IDs, wherever they sit below the root.
   */
  @NonNull
  public final MaterialButtonToggleGroup permission;

  @NonNull
  public final Button ranked;

  @NonNull
  public final Button rebuy;

  @NonNull
  public final Button selectDate;

  @NonNull
  public final Button selectTime;

  @NonNull
  public final MaterialButtonToggleGroup startingStack;

  @NonNull
  public final TextInputEditText textDescription;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  @NonNull
  public final Button turbo;

  @NonNull
  public final MaterialButtonToggleGroup typegame;

  @NonNull
  public final Button vintek;

  private ActivityAddEventBinding(@NonNull LinearLayout rootView, @NonNull Button bonusChip,
      @NonNull Button buttonRanked, @NonNull Button cash, @NonNull Button cincok,
      @NonNull Button deepstack, @NonNull Button dezk, @NonNull TextInputEditText entryvalue,
      @NonNull Button hasrake, @NonNull TextInputLayout idQtdRebuy,
      @NonNull TextInputEditText idQtdRebuytxt, @NonNull TextInputLayout idValorRebuy,
      @NonNull TextInputEditText idValorRebuytxt, @NonNull CheckBox ismodel,
      @NonNull TextInputLayout layoutroStack, @NonNull TextInputEditText layoutroStacktxt,
      @NonNull LinearLayout lineRanked, @NonNull LinearLayout lineRebuy,
      @NonNull LinearLayout main, @NonNull Button microstakes,
      @NonNull TextInputEditText nomeevent, @NonNull Button normalgame,
      @NonNull Button outrostack, @NonNull MaterialButtonToggleGroup permission,
      @NonNull Button ranked, @NonNull Button rebuy, @NonNull Button selectDate,
      @NonNull Button selectTime, @NonNull MaterialButtonToggleGroup startingStack,
      @NonNull TextInputEditText textDescription, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout, @NonNull Button turbo,
      @NonNull MaterialButtonToggleGroup typegame, @NonNull Button vintek) {
    this.rootView = rootView;
    this.bonusChip = bonusChip;
    this.buttonRanked = buttonRanked;
    this.cash = cash;
    this.cincok = cincok;
    this.deepstack = deepstack;
    this.dezk = dezk;
    this.entryvalue = entryvalue;
    this.hasrake = hasrake;
    this.idQtdRebuy = idQtdRebuy;
    this.idQtdRebuytxt = idQtdRebuytxt;
    this.idValorRebuy = idValorRebuy;
    this.idValorRebuytxt = idValorRebuytxt;
    this.ismodel = ismodel;
    this.layoutroStack = layoutroStack;
    this.layoutroStacktxt = layoutroStacktxt;
    this.lineRanked = lineRanked;
    this.lineRebuy = lineRebuy;
    this.main = main;
    this.microstakes = microstakes;
    this.nomeevent = nomeevent;
    this.normalgame = normalgame;
    this.outrostack = outrostack;
    this.permission = permission;
    this.ranked = ranked;
    this.rebuy = rebuy;
    this.selectDate = selectDate;
    this.selectTime = selectTime;
    this.startingStack = startingStack;
    this.textDescription = textDescription;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
    this.turbo = turbo;
    this.typegame = typegame;
    this.vintek = vintek;
  }

  /**
   * Returns the inflated or passed-in root, the same object stored in main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The root's layout attributes therefore have no parent to produce layout
   * parameters from, and the view is left unattached.
   */
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only guides layout parameters. Attachment is done by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_event, parent, false);
    if (attachToParent) {
      // Attaches before bind runs. If a required child is missing, the exception is thrown after
      // the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEventBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block is the single exit for failures. Each lookup sets id first, then breaks on
    // null, so the code after the block knows exactly which ID was missing without any extra
    // flags.
    missingId: {
      // Lookups run in alphabetical order of field name. With several views missing, only the
      // first in this order is reported; for example, if both cash and turbo are absent, the
      // message names cash.
      id = R.id.bonusChip;
      // findChildViewById searches below rootView and returns the result typed to the variable. A
      // view with this ID but a different class fails with a ClassCastException, not with the
      // missing-ID path.
      Button bonusChip = ViewBindings.findChildViewById(rootView, id);
      if (bonusChip == null) {
        break missingId;
      }

      id = R.id.buttonRanked;
      Button buttonRanked = ViewBindings.findChildViewById(rootView, id);
      if (buttonRanked == null) {
        break missingId;
      }

      id = R.id.cash;
      Button cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cincok;
      Button cincok = ViewBindings.findChildViewById(rootView, id);
      if (cincok == null) {
        break missingId;
      }

      id = R.id.deepstack;
      Button deepstack = ViewBindings.findChildViewById(rootView, id);
      if (deepstack == null) {
        break missingId;
      }

      id = R.id.dezk;
      Button dezk = ViewBindings.findChildViewById(rootView, id);
      if (dezk == null) {
        break missingId;
      }

      id = R.id.entryvalue;
      TextInputEditText entryvalue = ViewBindings.findChildViewById(rootView, id);
      if (entryvalue == null) {
        break missingId;
      }

      id = R.id.hasrake;
      Button hasrake = ViewBindings.findChildViewById(rootView, id);
      if (hasrake == null) {
        break missingId;
      }

      id = R.id.idQtdRebuy;
      TextInputLayout idQtdRebuy = ViewBindings.findChildViewById(rootView, id);
      if (idQtdRebuy == null) {
        break missingId;
      }

      id = R.id.idQtdRebuytxt;
      TextInputEditText idQtdRebuytxt = ViewBindings.findChildViewById(rootView, id);
      if (idQtdRebuytxt == null) {
        break missingId;
      }

      id = R.id.idValorRebuy;
      TextInputLayout idValorRebuy = ViewBindings.findChildViewById(rootView, id);
      if (idValorRebuy == null) {
        break missingId;
      }

      id = R.id.idValorRebuytxt;
      TextInputEditText idValorRebuytxt = ViewBindings.findChildViewById(rootView, id);
      if (idValorRebuytxt == null) {
        break missingId;
      }

      id = R.id.ismodel;
      CheckBox ismodel = ViewBindings.findChildViewById(rootView, id);
      if (ismodel == null) {
        break missingId;
      }

      id = R.id.layoutroStack;
      TextInputLayout layoutroStack = ViewBindings.findChildViewById(rootView, id);
      if (layoutroStack == null) {
        break missingId;
      }

      id = R.id.layoutroStacktxt;
      TextInputEditText layoutroStacktxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutroStacktxt == null) {
        break missingId;
      }

      id = R.id.lineRanked;
      LinearLayout lineRanked = ViewBindings.findChildViewById(rootView, id);
      if (lineRanked == null) {
        break missingId;
      }

      id = R.id.lineRebuy;
      LinearLayout lineRebuy = ViewBindings.findChildViewById(rootView, id);
      if (lineRebuy == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast. This cast runs after the lineRebuy check, so an
      // absent ID earlier in the order is reported before a root of the wrong type is detected.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.microstakes;
      Button microstakes = ViewBindings.findChildViewById(rootView, id);
      if (microstakes == null) {
        break missingId;
      }

      id = R.id.nomeevent;
      TextInputEditText nomeevent = ViewBindings.findChildViewById(rootView, id);
      if (nomeevent == null) {
        break missingId;
      }

      id = R.id.normalgame;
      Button normalgame = ViewBindings.findChildViewById(rootView, id);
      if (normalgame == null) {
        break missingId;
      }

      id = R.id.outrostack;
      Button outrostack = ViewBindings.findChildViewById(rootView, id);
      if (outrostack == null) {
        break missingId;
      }

      id = R.id.permission;
      MaterialButtonToggleGroup permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.ranked;
      Button ranked = ViewBindings.findChildViewById(rootView, id);
      if (ranked == null) {
        break missingId;
      }

      id = R.id.rebuy;
      Button rebuy = ViewBindings.findChildViewById(rootView, id);
      if (rebuy == null) {
        break missingId;
      }

      id = R.id.selectDate;
      Button selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.selectTime;
      Button selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.startingStack;
      MaterialButtonToggleGroup startingStack = ViewBindings.findChildViewById(rootView, id);
      if (startingStack == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextInputEditText textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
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

      id = R.id.turbo;
      Button turbo = ViewBindings.findChildViewById(rootView, id);
      if (turbo == null) {
        break missingId;
      }

      id = R.id.typegame;
      MaterialButtonToggleGroup typegame = ViewBindings.findChildViewById(rootView, id);
      if (typegame == null) {
        break missingId;
      }

      id = R.id.vintek;
      Button vintek = ViewBindings.findChildViewById(rootView, id);
      if (vintek == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The root is cast again for the
      // rootView parameter, and main passes the same object a second time.
      return new ActivityAddEventBinding((LinearLayout) rootView, bonusChip, buttonRanked, cash,
          cincok, deepstack, dezk, entryvalue, hasrake, idQtdRebuy, idQtdRebuytxt, idValorRebuy,
          idValorRebuytxt, ismodel, layoutroStack, layoutroStacktxt, lineRanked, lineRebuy, main,
          microstakes, nomeevent, normalgame, outrostack, permission, ranked, rebuy, selectDate,
          selectTime, startingStack, textDescription, topAppBar, topAppBarLayout, turbo, typegame,
          vintek);
    }
    // id still holds the ID set just before the failing lookup. getResourceName turns it into the
    // package:type/entry form, so the message ends in something like id/cash instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
