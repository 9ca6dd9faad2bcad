/*
 * Shows every field declared on a Player's class as a name/value row in a Material alert dialog.
 * It uses the same layouts, reflection loop and OK-only dialog as the event info view. Rows are
 * added in the order reflection returns the fields, and errors are logged, not thrown.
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
import com.jalsafen.a77ctrl.Objetos.Player;
import com.jalsafen.a77ctrl.R;

import java.lang.reflect.Field;

public class InfoGamePlayer {

    // Exibe os campos do jogador em um diálogo
    public static void showViewInfoGamePlayer(Activity activity, Context context, Player gamePlayer) {
        try {

            // The event info layout is reused here, so the lineInfos container must exist in it.
            View viewDia = LayoutInflater.from(activity).inflate(R.layout.view_info_event, null);
            LinearLayout lineInfos = viewDia.findViewById(R.id.lineInfos);
            lineInfos.removeAllViews();
            Field[] campos = gamePlayer.getClass().getDeclaredFields();
            for (Field campo : campos) {
                // Private fields need this before campo.get can read them. A failure here escapes
                // the per-field catch and aborts the whole dialog.
                campo.setAccessible(true);
                try {
                    //-----------InfoBuilder at AdapterStrings------------//
                    View viewAdapter = LayoutInflater.from(context).inflate(R.layout.adapter_strings, null);
                    TextView string1 = viewAdapter.findViewById(R.id.string1);
                    // Unlike the event dialog, the label is the raw Java field name with no
                    // translation.
                    string1.setText(campo.getName());
                    TextView string2 = viewAdapter.findViewById(R.id.string2);
                    // A null value shows as the text "null", and numbers show as their plain text.
                    string2.setText("" + campo.get(gamePlayer));
                    //-----------add at scroll view------------//
                    lineInfos.addView(viewAdapter);

                } catch (IllegalAccessException e) {
                    // An unreadable field is logged and left out, and the other rows are still
                    // shown.
                    Log.e("suemar", "initObj: ", e);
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
            Log.e("suemar", "showViewInfoEvent: ", e);
        }
    }
}
