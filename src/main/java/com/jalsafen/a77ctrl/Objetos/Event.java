/*
 * Holds an event's settings and state as public fields, plus a cached display string for the
 * starting date. The constructor computes that string before starting_date has any value, and it
 * logs rather than throws if formatting fails. setStarting_date keeps starting_date_formatter in
 * step with the date. Writing the public starting_date field directly leaves the cached text
 * unchanged.
 */
package com.jalsafen.a77ctrl.Objetos;

import android.util.Log;

import com.jalsafen.a77ctrl.Sup.UtilsCalendar;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class Event extends GenObject{

    public String name;
    public String host;
    public String description;
    public int type;
    public int situacao;
    public int ismodel;
    public int ranked;
    public int smallest_chip;
    /**
     * The default is the text "null", not a null reference.
     */
    public String ranking = "null";
    public float entry_value;
    public float rebuy_value;
    public int permission_rebuy;
    public int chip_bonus;
    public int hasrake;
    public int qtd_players;
    public int last_ranking;
    public LocalTime starting_time;
    public LocalTime game_length;
    public LocalTime level_length;
    public LocalDate starting_date;
    public int starting_stack;
    public int ante;
    public int qtd_rebuy;
    public int qtdtable;
    public float prize_value;
    public  String starting_date_formatter;

    public Event(){
        try {
            starting_date_formatter = UtilsCalendar.diaAbrevMesDia(starting_date);
        } catch (Exception e){
            Log.e("eventError", "Event: ", e);
        }
    }

    public LocalDate getStarting_date() {
        return starting_date;
    }

    public void setStarting_date(LocalDate starting_date) {
        // If diaAbrevMesDia throws, the method exits before either field is assigned, so the
        // cached text and the date stay as they were.
        this.starting_date_formatter = UtilsCalendar.diaAbrevMesDia(starting_date);
        this.starting_date = starting_date;
    }

    public LocalTime getStarting_time() {
        return starting_time;
    }

    /**
     * Formats as a 24-hour time, so 21:30 gives "21:30". A NullPointerException follows if
     * starting_time was never set.
     */
    public String getStarting_time_formatter(){
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        return starting_time.format(formatter);
    }

    public void setStarting_time(LocalTime starting_time) {
        this.starting_time = starting_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
