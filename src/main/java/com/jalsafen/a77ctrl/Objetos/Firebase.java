/*
 * Static helpers around FirebaseAuth. gUser returns the current user, and ActivityLogin uses it to
 * choose between the sign-in and entrar. saveInfos builds a User from that same user on a worker
 * thread and inserts it through ImpleDaoUser only when getUser finds no row with its OID. Its
 * Loading callback only logs.
 */
package com.jalsafen.a77ctrl.Objetos;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoUser;
import com.jalsafen.a77ctrl.Views.Loading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class Firebase {
    private static final String TAG = "suemar";

    /**
     * Usuario logado, ou null se ninguem entrou.
     */
    public static FirebaseUser gUser() {
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    /**
     * Grava o usuario logado na tabela user quando ainda nao existe, fora da thread principal.
     */
    public static void saveInfos(Context context, Activity activity) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                // Depends on gUser being non-null at this point; whatever the User constructor or
                // the DAO throws is caught below and only logged.
                User user = new User(gUser());
                ImpleDaoUser impleDaoUser = new ImpleDaoUser();
                // Checking first keeps repeated logins by the same account to one user row.
                if (impleDaoUser.getUser(user.OID) == null) {
                    impleDaoUser.insertUser(user);
                }
            } catch (Exception e) {
                Log.e(TAG, "saveInfos: ", e);
            }
        });
        Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> Log.i(TAG, "saveInfos: concluido"));
    }
}
