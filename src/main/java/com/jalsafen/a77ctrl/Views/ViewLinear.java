/*
 * Builds a checkbox list of users inside a LinearLayout and keeps each user's selection flag in
 * the static listPlayers map. Every row rebuild reads the flags from that map, and every checkbox
 * listener writes back to it. initLines must run first: it stores the layout and the select-all
 * box, fills listPlayers with every user unchecked, draws all rows and attaches the search and
 * select-all listeners. Typing a search or toggling select-all discards the current rows and
 * inflates new ones from listPlayers, so flags survive filtering. getSimpleUsersSelecionados then
 * reads the flags to return the chosen users.
 */
package com.jalsafen.a77ctrl.Views;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.a77ctrl.Objetos.SimpleUser;
import com.jalsafen.a77ctrl.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewLinear {
    /**
     * The row container and select-all box are kept in static fields so the listeners and
     * setChecks can still reach them after initLines returns.
     */
    private static LinearLayout selecaoLine;
    private static CheckBox selectAll_Selecao;
    private static List<SimpleUser> simpleUsers = new ArrayList<>();
    /**
     * Keyed by each user's position in the list given to initLines (0, 1, 2, ...). Each value
     * holds one user mapped to its checked flag. Being static, the state persists between calls
     * until initLines clears it.
     */
    public static HashMap<Integer, HashMap<SimpleUser, Boolean>> listPlayers = new HashMap<>();
    private static final String TAG = "suemar";

    /**
     * Resets all selection state: old rows and flags are discarded, so calling it again with a new
     * list starts every user unchecked.
     */
    public static void initLines(LinearLayout line, List<SimpleUser> simpleUsersReceived, Activity activityreceived, CheckBox selectall_selecao, EditText searchEt) {
        selectAll_Selecao = selectall_selecao;
        selecaoLine = line;
        selecaoLine.removeAllViews();
        simpleUsers = new ArrayList<>();
        simpleUsers.addAll(simpleUsersReceived);
        Collections.sort(simpleUsers, new Comparator<SimpleUser>() {
            @Override
            public int compare(SimpleUser o1, SimpleUser o2) {
                return o1.name.compareTo(o2.name);
            }
        });
        listPlayers.clear();
        int INDICE = 0;
        // Walks the list as received, so index 0 is the first user passed in, not the first by
        // name.
        for (SimpleUser simpleUser : simpleUsersReceived) {
            HashMap<SimpleUser, Boolean> player = new HashMap<>();
            player.put(simpleUser, false);
            listPlayers.put(INDICE, player);
            INDICE++;
        }
        for (Map.Entry<Integer, HashMap<SimpleUser, Boolean>> stringBooleanEntry : listPlayers.entrySet()) {
            View v = LayoutInflater.from(activityreceived).inflate(R.layout.adapter_string_select, null);
            TextView textView = v.findViewById(R.id.stringCheck);
            CheckBox checkBox = v.findViewById(R.id.checkString);

            // The inner map has one entry, so this runs once per row. The listener captures that
            // map entry and writes the box's state straight into it, which is what
            // getSimpleUsersSelecionados later reads.
            for (Map.Entry<SimpleUser, Boolean> entry : stringBooleanEntry.getValue().entrySet()) {
                textView.setText(entry.getKey().name);
                // The state is set before the listener is attached, so restoring it does not
                // trigger a write-back.
                checkBox.setChecked(entry.getValue());
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        entry.setValue(isChecked);
                    }
                });


            }
            selecaoLine.addView(v);

        }
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke rebuilds the list from scratch. Because flags live in
                // listPlayers, a user who is checked, filtered out and shown again reappears
                // checked.
                selecaoLine.removeAllViews();
                try {
                    if (!s.toString().isEmpty()) {
                        for (Map.Entry<Integer, HashMap<SimpleUser, Boolean>> stringBooleanEntry : listPlayers.entrySet()) {
                            for (Map.Entry<SimpleUser, Boolean> entry : stringBooleanEntry.getValue().entrySet()) {
                                // Case-insensitive substring match: typing "AN" keeps any name
                                // containing "an" anywhere.
                                if (entry.getKey().name.toLowerCase().contains(s.toString().toLowerCase())) {
                                    View v = LayoutInflater.from(activityreceived).inflate(R.layout.adapter_string_select, null);
                                    TextView textView = v.findViewById(R.id.stringCheck);
                                    CheckBox checkBox = v.findViewById(R.id.checkString);

                                    textView.setText(entry.getKey().name);
                                    checkBox.setChecked(entry.getValue());
                                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            entry.setValue(isChecked);
                                        }
                                    });
                                    selecaoLine.addView(v);
                                    // Only ends the single-entry inner loop; the outer loop goes
                                    // on to test the next user.
                                    break;
                                }
                            }
                        }
                    } else {
                        // Empty search text restores the full list with the current flags.
                        for (Map.Entry<Integer, HashMap<SimpleUser, Boolean>> stringBooleanEntry : listPlayers.entrySet()) {
                            View v = LayoutInflater.from(activityreceived).inflate(R.layout.adapter_string_select, null);
                            TextView textView = v.findViewById(R.id.stringCheck);
                            CheckBox checkBox = v.findViewById(R.id.checkString);

                            for (Map.Entry<SimpleUser, Boolean> entry : stringBooleanEntry.getValue().entrySet()) {
                                textView.setText(entry.getKey().name);
                                checkBox.setChecked(entry.getValue());
                                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        entry.setValue(isChecked);
                                    }
                                });


                            }
                            selecaoLine.addView(v);

                        }
                    }
                } catch (Exception e) {
                    // A failure while rebuilding is only logged, and the rows already added stay.
                    Log.e(TAG, "afterTextChanged: ", e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setChecks(activityreceived);
    }

    /**
     * Needs initLines to have stored the select-all box first, since the listener is attached to
     * that static field.
     */
    public static void setChecks(Activity activityreceived) {
        selectAll_Selecao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling select-all sets every user's flag to the new state and redraws the full
                // list, whatever search text is currently typed.
                selecaoLine.removeAllViews();


                for (Map.Entry<Integer, HashMap<SimpleUser, Boolean>> stringBooleanEntry : listPlayers.entrySet()) {
                    View v = LayoutInflater.from(activityreceived).inflate(R.layout.adapter_string_select, null);
                    TextView textView = v.findViewById(R.id.stringCheck);
                    CheckBox checkBox = v.findViewById(R.id.checkString);

                    for (Map.Entry<SimpleUser, Boolean> entry : stringBooleanEntry.getValue().entrySet()) {
                        textView.setText(entry.getKey().name);
                        // The flag is written first so listPlayers and the drawn box agree; the
                        // box's own listener is attached only afterwards.
                        entry.setValue(isChecked);
                        checkBox.setChecked(isChecked);
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                entry.setValue(isChecked);
                            }
                        });


                    }
                    selecaoLine.addView(v);

                }
            }
        });
    }




    /**
     * Collects the users whose flag is true, in listPlayers' iteration order. It returns an empty
     * list if nothing is checked or initLines has not run.
     */
    public static List<SimpleUser> getSimpleUsersSelecionados() {
        List<SimpleUser> simpleUsersSelecionados = new ArrayList<>();
        for (Map.Entry<Integer, HashMap<SimpleUser, Boolean>> stringBooleanEntry : listPlayers.entrySet()) {
            for (Map.Entry<SimpleUser, Boolean> entry : stringBooleanEntry.getValue().entrySet()) {
                if (entry.getValue()) {
                    simpleUsersSelecionados.add(entry.getKey());

                }
            }
        }
        return simpleUsersSelecionados;
    }
}
