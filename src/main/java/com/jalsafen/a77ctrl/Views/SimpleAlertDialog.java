/*
 * Shows a Material alert with a title, a message, an OK button that runs the given callback and a
 * Cancelar button.
 */
package com.jalsafen.a77ctrl.Views;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class SimpleAlertDialog {

    public interface ExecuteAlert {
        void ExecutarPositivo();
    }

    /**
     * O botao OK executa executeAlert; Cancelar apenas fecha o alerta.
     */
    public static void createSimpleAlertDialog(Activity activity, String title, String message, ExecuteAlert executeAlert) {
        // A null listener on Cancelar means the button only dismisses the dialog; executeAlert
        // runs only on OK.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> executeAlert.ExecutarPositivo())
                .setNegativeButton("Cancelar", null)
                .show();
    }
}
