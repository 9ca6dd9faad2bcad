package com.jalsafen.a77ctrl.Views;

import android.app.Activity;
import android.app.TimePickerDialog;

import com.jalsafen.a77ctrl.Objetos.Event;

import java.time.LocalTime;

public class TimePicker {

    /**
     * Mostra o seletor de hora com event.starting_time e o devolve; a hora escolhida vai para o
     * evento no OK.
     */
    public static TimePickerDialog showTimePickerDialog(Activity activity, Event event) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity,
                (view, hourOfDay, minute) -> event.setStarting_time(LocalTime.of(hourOfDay, minute)),
                event.starting_time.getHour(), event.starting_time.getMinute(), true);
        timePickerDialog.show();
        return timePickerDialog;
    }
}
