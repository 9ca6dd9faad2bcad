/*
 * Checks a set of Android runtime permissions and asks the system for the ones not yet granted.
 */
package com.jalsafen.a77ctrl.Sup;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class UtilsPermissao {
    /**
     * Collects each permission not currently granted and, if any remain, launches the system
     * request with requestCode. The user's answer arrives later in the activity's permission
     * result callback. Both branches return true, so the result does not show whether the
     * permissions are granted.
     */
    public static boolean validarPermissao(String[] Permissoes, Activity activity, int requestCode){
        List<String> listaPermissoes = new ArrayList<>();
        //checar se a permissao ja foi concedida
        for (String permissao : Permissoes){
            boolean temPermissao = ContextCompat.checkSelfPermission(activity, permissao) == PackageManager.PERMISSION_GRANTED;
            if (!temPermissao) listaPermissoes.add(permissao);
        }
        //se a listaPermissoes for vazia, não precisa solicitar a permisao
        String[] novasPermissoes = new String[listaPermissoes.size()];
        listaPermissoes.toArray(novasPermissoes);
        if (listaPermissoes.isEmpty()){
            return true;
        }else{
            //solicitar a permissao
            ActivityCompat.requestPermissions(activity, novasPermissoes, requestCode);
            return true;
        }
    }
}
