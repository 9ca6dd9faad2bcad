/*
 * Creates a new event, or edits the one whose OID arrives in the "eventOID" extra. Without the
 * extra, a fresh Event dated today at the current time is shown with default choices; with it, the
 * event is loaded on a worker thread and the views are filled from it. Toggle and picker listeners
 * write each choice straight into the shared static event. The copy menu and ranking button load
 * lists in the background and offer them in single-choice dialogs. criarEvent copies the text
 * fields into the event, saves it off the main thread, then closes or warns.
 */
package com.jalsafen.a77ctrl.Activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoEvent;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoRanked;
import com.jalsafen.a77ctrl.Enum.TypeGame;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Firebase;
import com.jalsafen.a77ctrl.Objetos.Ranked;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Sup.UtilsCalendar;
import com.jalsafen.a77ctrl.Sup.UtilsEvent;
import com.jalsafen.a77ctrl.Views.DataPicker;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.Views.TimePicker;
import com.jalsafen.a77ctrl.databinding.ActivityAddEventBinding;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ActivityAddEvent extends AppCompatActivity {

    private static final String TAG = "suemar";
    /**
     * Static, so it is shared by every instance; the listeners, pickers and dialogs all mutate
     * this one object, and criarEvent saves it.
     */
    private static Event event;
    private ActivityAddEventBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Any failure while setting up is only logged, and the screen stays open with whatever was
        // already set.
        try {
            initObj();
            setViews();

        } catch (Exception e) {
            Log.e(TAG, "onCreate: ", e);
        }

    }

    private void initObj() {
        // The extra's presence decides edit mode, and setInfoViewsWithEvent checks it again to
        // choose its date and time text.
        if (!getIntent().hasExtra("eventOID")) {
            event = new Event();
            event.setStarting_date(LocalDate.now());
            event.starting_time = LocalTime.now();
            setInfoViews();
        } else {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            // Replaces the static event with the stored one; the callback below reads it after the
            // load.
            executorService.execute(() -> event = new ImpleDaoEvent().getByOID(getIntent().getStringExtra("eventOID")));
            Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> setInfoViewsWithEvent(event));
        }
    }

    private void setInfoViewsWithEvent(Event event) {
        try {
            // The cast drops any fraction, so an entry value of 50.7 is shown as 50.
            binding.entryvalue.setText("" + (int) event.entry_value);
            // Without the extra, for example when a model is copied in create mode, the date and
            // time fields show today and now instead of the model's values.
            binding.selectDate.setText((getIntent().hasExtra("eventOID") ? event.starting_date_formatter : UtilsCalendar.diaAbrevMesDia(LocalDate.now())));
            binding.selectTime.setText((getIntent().hasExtra("eventOID") ? event.getStarting_time_formatter() : LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))));

            // Frezzout has no toggle button, so no type is checked for it.
            if (event.type != TypeGame.FREZZOUT) {
                binding.typegame.check(UtilsEvent.idsTypes.get(event.type));
            }

            // Checking a permission button fires the permission listener, which also writes the
            // flag into the static event and shows the rebuy row.
            if (event.permission_rebuy == 1) {
                binding.permission.check(UtilsEvent.idsPermission.get(0));
                binding.idQtdRebuytxt.setText("" + event.qtd_rebuy);
                binding.idValorRebuytxt.setText("" + (int) event.rebuy_value);
            }

            if (event.hasrake == 1) {
                binding.permission.check(UtilsEvent.idsPermission.get(2));
            }

            // The three fixed stacks select chips 0 to 2 and any other value selects chip 3 below;
            // for example 15000 checks chip 3 and puts "15000" in the custom field.
            switch (event.starting_stack) {
                case 5000:
                    binding.startingStack.check(UtilsEvent.startingChipid.get(0));
                    break;
                case 10000:
                    binding.startingStack.check(UtilsEvent.startingChipid.get(1));
                    break;
                case 20000:
                    binding.startingStack.check(UtilsEvent.startingChipid.get(2));
                    break;
            }

            // Making the field visible explicitly keeps it shown even when the chip was already
            // checked, so no check event fires.
            if (event.starting_stack != 5000 && event.starting_stack != 10000 && event.starting_stack != 20000) {
                binding.startingStack.check(UtilsEvent.startingChipid.get(3));
                binding.layoutroStack.setVisibility(View.VISIBLE);
                binding.layoutroStacktxt.setText("" + event.starting_stack);
            }
            binding.nomeevent.setText(event.name);
            binding.textDescription.setText(event.description);
        } catch (Exception e) {
            Log.e(TAG, "setInfoViewsWithEvent: ", e);
        }
    }

    /**
     * Create-mode defaults: the normal game type and the first stack chip.
     */
    private void setInfoViews() {
        binding.selectDate.setText(event.starting_date_formatter);
        binding.selectTime.setText(event.getStarting_time_formatter());
        binding.typegame.check(R.id.normalgame);
        binding.startingStack.check(R.id.cincok);
    }

    private void setViews() {

        // The custom stack field is shown only when the "outrostack" button becomes checked; every
        // other check or uncheck event hides it.
        binding.startingStack.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
                if (isChecked && checkedId == binding.outrostack.getId()) {
                    binding.layoutroStack.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutroStack.setVisibility(View.GONE);
                }

            }
        });

        // Keeps event flags in step with the toggles, 1 when checked and 0 when unchecked; rebuy
        // and ranked also show or hide their input rows.
        binding.permission.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                if (isChecked) {
                    if (R.id.rebuy == checkedId) {
                        binding.lineRebuy.setVisibility(View.VISIBLE);
                        event.permission_rebuy = 1;
                    }
                    if (R.id.ranked == checkedId) {
                        binding.lineRanked.setVisibility(View.VISIBLE);
                        event.ranked = 1;
                    }
                    if (R.id.hasrake == checkedId)
                        event.hasrake = 1;
                } else {
                    if (R.id.rebuy == checkedId) {
                        binding.lineRebuy.setVisibility(View.GONE);
                        event.permission_rebuy = 0;
                    }
                    if (R.id.ranked == checkedId) {
                        binding.lineRanked.setVisibility(View.GONE);
                        event.ranked = 0;
                    }
                    if (R.id.hasrake == checkedId)
                        event.hasrake = 0;
                }
            }
        });

        binding.selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker is given the event itself; on dismiss the label is re-read from
                // starting_date_formatter, so it shows whatever date the event holds by then.
                DataPicker.CreateDataPicker(getSupportFragmentManager(), event).addOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        binding.selectDate.setText(event.starting_date_formatter);
                    }
                });
            }
        });
        binding.selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same pattern as the date: the time dialog receives the event, and the label is
                // refreshed from it when the dialog closes.
                TimePicker.showTimePickerDialog(ActivityAddEvent.this, event).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        binding.selectTime.setText(event.getStarting_time_formatter());
                    }
                });
            }
        });

        binding.ismodel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stored as 1 or 0 rather than a boolean, like the other flags.
                event.ismodel = b ? 1 : 0;
            }
        });

        binding.topAppBar.getMenu().findItem(R.id.copy).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // Filled on the worker thread, then handed to setViewModel in the loading
                // callback.
                List<Event> events = new ArrayList<>();
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(() -> events.addAll(new ImpleDaoEvent().getModels()));
                Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> setViewModel(events));
                // Returning false leaves the click unconsumed, so normal menu handling continues.
                return false;
            }
        });

        binding.topAppBar.getMenu().findItem(R.id.save).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                criarEvent();
                return false;
            }
        });

        binding.buttonRanked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Ranked> rankeds = new ArrayList<>();
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                // The rankings from ImpleDaoRanked.selectAllIniciado are offered in the dialog
                // built by setViewModelRanking.
                executorService.execute(() -> rankeds.addAll(new ImpleDaoRanked().selectAllIniciado()));
                Loading.SimpleLoading(executorService,60, TimeUnit.SECONDS, () -> setViewModelRanking(rankeds));
            }
        });

    }

    /**
     * Builds one label per ranking and shows a single-choice dialog with no item preselected; the
     * choice takes effect only when the dialog is dismissed.
     */
    private void setViewModelRanking(List<Ranked> rankeds) {

        List<String> strings = new ArrayList<>();
        int i = 0;
        for (Ranked ranked : rankeds) {
            // The list index is appended as " # i" and parsed back on click, e.g. "Liga # 2"
            // selects rankeds.get(2).
            strings.add(ranked.name + " # " + i);
            i++;
        }
        String[] arrayStrings = strings.toArray(new String[0]);

        // -1 means nothing is checked when the dialog opens, and it also marks "no choice" for the
        // dismiss listener.
        final int[] opcaoSelecionada = {-1};
        // Set by a click; Cancelar or closing before any click keeps the earlier choice.
        final Ranked[] ranking = {null};

        new MaterialAlertDialogBuilder(this)
                .setTitle("Escolha um ranking")
                .setSingleChoiceItems(arrayStrings, opcaoSelecionada[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Atualizar a seleção quando um item é clicado
                        opcaoSelecionada[0] = i;
                        // The labels are in list order, so the parsed index equals the clicked
                        // position i.
                        ranking[0] = rankeds.get(Integer.parseInt(arrayStrings[opcaoSelecionada[0]].split(" # ")[1].replace("]", "")));
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("Cancelar", (dialogInterface, which) -> opcaoSelecionada[0] = -1)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Also runs after a back press, which applies the last clicked item; after
                    // Cancelar or with no item clicked nothing changes.
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (opcaoSelecionada[0] != -1) {
                            // Only the OID is stored on the event; the button text shows the name.
                            event.ranking = ranking[0].OID;
                            binding.buttonRanked.setText(ranking[0].name);
                        }
                    }
                }).show();

    }

    /**
     * Same dialog as setViewModelRanking, listing the stored model events; a chosen model fills
     * the views but does not replace the static event.
     */
    private void setViewModel(List<Event> events) {

        List<String> strings = new ArrayList<>();
        int i = 0;
        for (Event event : events) {
            strings.add(event.name + " # " + i);
            i++;
        }
        String[] arrayStrings = strings.toArray(new String[0]);

        final int[] opcaoSelecionada = {-1};
        // Set by a click; Cancelar or dismissing without a choice leaves the views as they are.
        final Event[] modelo = {null};

        new MaterialAlertDialogBuilder(this)
                .setTitle("Escolha um modelo")
                .setSingleChoiceItems(arrayStrings, opcaoSelecionada[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Atualizar a seleção quando um item é clicado
                        opcaoSelecionada[0] = i;
                        // Label "Torneio # 3" parses to 3 and selects events.get(3).
                        modelo[0] = events.get(Integer.parseInt(arrayStrings[opcaoSelecionada[0]].split(" # ")[1].replace("]", "")));
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("Cancelar", (dialogInterface, which) -> opcaoSelecionada[0] = -1)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (opcaoSelecionada[0] != -1) {
                            // Views are filled from the model, but only toggles that fire
                            // listeners copy flags into the event; the date, time and OID stay the
                            // event's own.
                            setInfoViewsWithEvent(modelo[0]);
                        }
                    }
                }).show();

    }

    /**
     * Reads the views into the static event on a worker thread and saves it; the result decides in
     * the loading callback whether the screen closes.
     */
    public void criarEvent() {

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // The fields are set in this order; a NumberFormatException stops at the failing parse,
        // leaving the later fields with their previous values and the event unsaved.
        final boolean[] salvo = {false};
        executorService.execute(() -> {
            try {
                event.name = Objects.requireNonNull(binding.nomeevent.getText()).toString();
                event.description = Objects.requireNonNull(binding.textDescription.getText()).toString();
                // Rebuy count and value are parsed only when rebuy is allowed; otherwise both
                // become 0 and empty rebuy fields do not block saving.
                event.qtd_rebuy = event.permission_rebuy == 1 ? Integer.parseInt(binding.idQtdRebuytxt.getText().toString()) : 0;
                event.rebuy_value = event.permission_rebuy == 1 ? Integer.parseInt(binding.idValorRebuytxt.getText().toString()) : 0;
                // The type is stored as the checked button's position in UtilsEvent.idsTypes.
                event.type = checkedTypeGame();
                event.starting_stack = checkedStartingStack();
                event.entry_value = Integer.parseInt(binding.entryvalue.getText().toString());
                // The host is the signed-in user's display name.
                event.host = Firebase.gUser().getDisplayName();
                // Inserts a new event or updates the opened one, both by OID.
                new ImpleDaoEvent().saveEvent(event);
                salvo[0] = true;

            } catch (NumberFormatException e) {
                Log.e(TAG, "criarEvent: ", e);
            }
        });

        // The screen closes once the event is saved; after a failed parse it stays open with a
        // message.
        Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> {
            if (salvo[0]) {
                finish();
            } else {
                Toast.makeText(this, "Valor inválido", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Maps the checked stack chip to its stack by position: chips 0 to 2 give 5000, 10000 and
     * 20000, and chip 3 gives the custom field's number, with empty text read as 0.
     */
    private Integer checkedStartingStack() {
        // The custom text is parsed before the checked chip is known, so non-numeric text there
        // throws even when a fixed stack is chosen, and criarEvent then shows "Valor inválido".
        List<Integer> value = Arrays.asList(5000, 10000, 20000, Integer.parseInt(binding.layoutroStacktxt.getText().toString().equals("") ? "0" : binding.layoutroStacktxt.getText().toString()));

        if (!binding.startingStack.getCheckedButtonIds().isEmpty())
            for (int i = 0; i < UtilsEvent.startingChipid.size(); i++)
                if (UtilsEvent.startingChipid.get(i) == binding.startingStack.getCheckedButtonId())
                    return value.get(i);

        // Reached when no chip is checked or the checked id is not in startingChipid.
        return 0;
    }

    /**
     * Returns the checked button's position in UtilsEvent.idsTypes, used as the type value.
     */
    private Integer checkedTypeGame() {
        if (!binding.typegame.getCheckedButtonIds().isEmpty())
            for (int i = 0; i < UtilsEvent.idsTypes.size(); i++)
                if (UtilsEvent.idsTypes.get(i) == binding.typegame.getCheckedButtonId())
                    return i;

        // No checked type gives 0, the same value as the first position.
        return 0;
    }

    /**
     * Takes a View so it can serve as a click handler; it only closes the screen.
     */
    public void finish(View view) {
        finish();
    }


}
