/*
 * Shows every field declared on an Event's class as a name/value row inside a Material alert
 * dialog. It inflates view_info_event and clears its lineInfos container. It then reflects over
 * the event's class: for each field it inflates an adapter_strings row, puts the translated field
 * name in string1 and the value's text in string2, and appends the row. The filled view becomes
 * the dialog body, and its OK button only dismisses the dialog. Any failure is logged instead of
 * thrown.
 */
package com.jalsafen.a77ctrl.Views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Sup.UtilsEvent;

import java.lang.reflect.Field;

public class InfoEvent {

    private static final String TAG = "suemar";
    // Exibe os campos do evento em um diálogo
    public static void showViewInfoEvent(Activity activity, Context context, Event event) {
        try {

            View viewDia = LayoutInflater.from(activity).inflate(R.layout.view_info_event, null);
            LinearLayout lineInfos = viewDia.findViewById(R.id.lineInfos);
            lineInfos.removeAllViews();
            Field[] campos = event.getClass().getDeclaredFields();
            for (Field campo : campos) {
                // This lets private fields be read. An exception thrown here is not caught per
                // field, so it ends the whole method in the outer catch.
                campo.setAccessible(true);
                try {
                    //-----------InfoBuilder at AdapterStrings------------//
                    View viewAdapter = LayoutInflater.from(context).inflate(R.layout.adapter_strings, null);
                    TextView string1 = viewAdapter.findViewById(R.id.string1);
                    string1.setText(UtilsEvent.translateEvent(campo.getName()));
                    TextView string2 = viewAdapter.findViewById(R.id.string2);
                    // Concatenating with an empty string turns a null value into the text "null"
                    // and a primitive into its plain text; an int 5 shows as 5.
                    string2.setText("" + campo.get(event));
                    //-----------add at scroll view------------//
                    lineInfos.addView(viewAdapter);

                } catch (IllegalAccessException e) {
                    // A field that can't be read is logged and skipped, and the remaining rows
                    // still appear.
                    Log.e(TAG, "initObj: ", e);
                }
            }
            // Criar AlertDialog
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setMessage("Info");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setView(viewDia);
            AlertDialog dialog = builder.create();
            dialog.show();

        } catch (Exception e) {
            Log.e(TAG, "showViewInfoEvent: ", e);
        }
    }
}
