/*
 * Loads the signed-in user's record on a worker thread each time the screen resumes, then fills
 * the name and email views and hides the refresh and save menu items. The load writes the shared
 * static user, and initInfoViews reads it in the callback handed to Loading.SimpleLoading together
 * with the executor and a 60-second limit.
 */
package com.jalsafen.a77ctrl.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoUser;
import com.jalsafen.a77ctrl.Objetos.Firebase;
import com.jalsafen.a77ctrl.Objetos.User;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.databinding.ActivityAccountBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The user is static, so every instance of this screen shares the last loaded user.
 */
public class ActivityAccount extends AppCompatActivity {

    private ActivityAccountBinding binding;
    private static User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate re-reads the user every time the screen returns to
        // the foreground.
        initObj();
    }

    private void initObj(){
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Assigned on the worker thread; initInfoViews must not run before this assignment, or
        // user is null or stale.
        executorService.execute( () -> user = new ImpleDaoUser().getUser(Firebase.gUser().getUid()));
        Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS,() -> initInfoViews());
    }

    private void initInfoViews(){
        binding.name.setText(user.name);
        binding.email.setText(user.email);
        // Both items are hidden because this screen only displays the data.
        binding.topAppBar.getMenu().findItem(R.id.atualizar).setVisible(false);
        binding.topAppBar.getMenu().findItem(R.id.save).setVisible(false);
    }

    /**
     * Takes a View so it can serve as a click handler; it only closes the screen.
     */
    public void finish(View view) {
        finish();
    }
}
