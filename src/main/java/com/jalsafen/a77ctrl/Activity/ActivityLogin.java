/*
 * Decides at launch whether to show the FirebaseUI sign-in or to go straight on. A user who is
 * already signed in, or who returns from the sign-in with RESULT_OK, goes to entrar. entrar opens
 * a database connection on a worker thread, and its Loading callback records the user through
 * Firebase.saveInfos, starts ActivityMain and finishes this screen. Any other sign-in result
 * closes the app.
 */
package com.jalsafen.a77ctrl.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.AuthUI;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.Firebase;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Views.Loading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Launcher. Without a signed-in user it opens the sign-in; once someone is signed in it connects
 * to the database, records the user and opens ActivityMain.
 */
public class ActivityLogin extends AppCompatActivity {

    private static final String TAG = "suemar";
    /**
     * Request code checked in onActivityResult to recognise the sign-in result among any others.
     */
    private static final int RC_SIGN_IN = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        if (Firebase.gUser() == null) {
            startActivityForResult(AuthUI.getInstance().createSignInIntentBuilder().build(), RC_SIGN_IN);
        } else {
            entrar();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // Sem login (RESULT_CANCELED) o app fecha.
            if (resultCode == RESULT_OK) {
                entrar();
            } else {
                finish();
            }
        }
    }

    private void entrar() {
        // Connection errors are only logged, so the callback below still records the user and
        // opens ActivityMain after a failed connection.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                ConexaoBd conexaoBd = new ConexaoBd();
                conexaoBd.getConnection();
            } catch (Exception e) {
                Log.e(TAG, "entrar: ", e);
            }
        });

        Loading.ViewDialogLoading(this, executorService, 60, TimeUnit.SECONDS, () -> {
            // Runs only after the connection attempt has been handed to Loading, so the user
            // insert follows it.
            Firebase.saveInfos(getApplicationContext(), ActivityLogin.this);
            startActivity(new Intent(getApplicationContext(), ActivityMain.class));
            // Finishing removes the login screen from the back stack, so Back from ActivityMain
            // does not return to it.
            finish();
        });
    }
}
