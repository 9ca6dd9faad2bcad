package com.jalsafen.a77ctrl.Views;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Winner;

import java.time.Instant;
import java.time.ZoneOffset;

public class DataPicker {

    private static final String TAG = "suemar";


    /**
     * Shows a date picker immediately and returns it. The event changes only after the user
     * presses OK, so read it from then on, not right after this returns.
     */
    public static MaterialDatePicker<Long> CreateDataPicker(FragmentManager fragmentManager, Event event) {
        // Configuração do MaterialDatePicker
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("Selecione uma data");
        MaterialDatePicker<Long> datePicker = builder.build();

        // Define o que acontece quando uma data é selecionada
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {

                // The selection is the picked day at UTC midnight, so it is read in UTC.
                event.setStarting_date(Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate());
            }
        });

        // Exibe o MaterialDatePicker
        datePicker.show(fragmentManager, "DATE_PICKER");
        return datePicker;

    }

    /**
     * Same as the event overload, but the picked day goes into the winner's data field.
     */
    public static MaterialDatePicker<Long> CreateDataPicker(FragmentManager fragmentManager, Winner winner) {
        // Configuração do MaterialDatePicker
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("Selecione uma data");
        MaterialDatePicker<Long> datePicker = builder.build();

        // Define o que acontece quando uma data é selecionada
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {

                // The selection is the picked day at UTC midnight, so it is read in UTC.
                winner.data = Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate();
            }
        });

        // Exibe o MaterialDatePicker
        datePicker.show(fragmentManager, "DATE_PICKER");
        return datePicker;

    }
}
