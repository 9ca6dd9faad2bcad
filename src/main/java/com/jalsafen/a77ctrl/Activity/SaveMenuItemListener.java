/*
 * Menu click listener for the account screen: it shows a "Salvar atualizações" dialog, passing a
 * callback that calls Firebase.saveInfos with the screen, and returns false so the click stays
 * unconsumed.
 */
package com.jalsafen.a77ctrl.Activity;

import android.view.MenuItem;

import com.jalsafen.a77ctrl.Objetos.Firebase;
import com.jalsafen.a77ctrl.Views.SimpleAlertDialog;

class SaveMenuItemListener implements MenuItem.OnMenuItemClickListener {

    final ActivityAccount activity;

    SaveMenuItemListener(final ActivityAccount activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SimpleAlertDialog.createSimpleAlertDialog(activity,"Salvar atualizações","Deseja atualizar os dados em nuvem?", () -> Firebase.saveInfos(activity.getApplicationContext(), activity));
        return false;
    }
}
