/*
 * Shows a single-choice dialog listing events as "name - OID". When OK is pressed with an option
 * picked, it copies that event's name into the given slot event. The dialog is shown before the
 * builder is returned, and null is returned if building or showing it throws.
 */
package com.jalsafen.a77ctrl.Views;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jalsafen.a77ctrl.Objetos.Event;

import java.util.ArrayList;
import java.util.List;

public class ViewModels {
    private static final String TAG = "suemar";

    public static MaterialAlertDialogBuilder setViewModels(Activity activity, List<Event> eventsName, Event slotReceive) {
        try {

            // Built in the same order as eventsName, so a chosen index maps straight back to its
            // event.
            List<String> listEvents = new ArrayList<>();
            for (Event event : eventsName) {
                listEvents.add(event.name + " - " + event.OID);
            }

            // A one-element array so the anonymous listeners can update it. The value -1 means
            // nothing has been chosen, and it also starts the list with no preselected item.
            final int[] opcaoSelecionada = {-1};

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity)
                    .setTitle("Escolha um modelo")
                    .setSingleChoiceItems(listEvents.toArray(new String[0]), opcaoSelecionada[0], new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Atualiza a opção selecionada
                            opcaoSelecionada[0] = which;

                        }
                    })
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Verifica se uma opção foi selecionada
                            if (opcaoSelecionada[0] != -1) {
                                // Usuário selecionou uma opção
                                slotReceive.setName(eventsName.get(opcaoSelecionada[0]).name);
                            }
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Cancelar", null);

            builder.show();
            return builder;
        } catch (Exception e) {
            Log.e(TAG, "setViewModels: ", e);
            return null;
        }


    }
}
