/*
 * Hosts the main screen, with a navigation menu whose items swap fragments into frameLay, open the
 * account screen, or sign out or delete the account through FirebaseUI and then open
 * ActivityLogin. onCreate wires the menu first, shows FragMain only on a fresh start, and then
 * sets up Cloudinary's MediaManager from a config map. Each fragment switch clears the fragment
 * back stack and replaces the container without adding to the stack, so only one top-level
 * fragment is kept.
 */
package com.jalsafen.a77ctrl.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cloudinary.android.MediaManager;
import com.firebase.ui.auth.AuthUI;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jalsafen.a77ctrl.Frag.FragEvents;
import com.jalsafen.a77ctrl.Frag.FragMain;
import com.jalsafen.a77ctrl.Frag.FragPlayers;
import com.jalsafen.a77ctrl.Frag.FragQuadro;
import com.jalsafen.a77ctrl.Frag.FragRanked;
import com.jalsafen.a77ctrl.Frag.FragWinners;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.databinding.ActivityMainBinding;

import java.util.HashMap;
import java.util.Map;

public class ActivityMain extends AppCompatActivity {

    private ActivityMainBinding binding;

    /**
     * The same log tag as ActivityEvent, so one filter shows the logs of both activities.
     */
    private static final String TAG = "suemar";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All three steps share one try, so an exception in initView skips MediaManager.init.
        // setMenus catches its own exceptions, so they never reach here. A recreated activity
        // keeps the fragment it showed.
        try {
            setMenus();
            if (savedInstanceState == null) {
                initView();
            }
            // Holds the cloud_name, api_key and api_secret entries passed to MediaManager.init,
            // plus upload_prefix when that setting is given.
            Map config = new HashMap();
            config.put("cloud_name", "YOUR_CLOUD_NAME");
            config.put("api_key", "YOUR_API_KEY");
            config.put("api_secret", "YOUR_API_SECRET");
            // Uploads go to this address instead of Cloudinary's when the setting is given.
            if (System.getProperty("a77ctrl.cloudinary.upload_prefix") != null) {
                config.put("upload_prefix", System.getProperty("a77ctrl.cloudinary.upload_prefix"));
            }
            // Runs on every onCreate, including recreations where initView was skipped.
            MediaManager.init(this, config);


        } catch (Exception exception) {
            Log.e(TAG, "onCreate: ", exception);
        }

    }


    /**
     * Shows FragMain as the only fragment. popBackStackImmediate with a null name and
     * POP_BACK_STACK_INCLUSIVE pops every back stack entry at once. The replace is not added to
     * the stack, so Back does not return to an earlier fragment. commit schedules the transaction
     * instead of running it at once, and binding.main.close() follows, as in the menu listeners.
     */
    private void initView() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLay, new FragMain());
        fragmentTransaction.commit();
        binding.main.close();
    }

    /**
     * Gives each navigation item its own listener. Six items repeat the initView steps with a
     * different fragment, account opens ActivityAccount, and deleteAccount and logout go through
     * AuthUI. Every listener returns false, so the click is not marked consumed. If an id is
     * missing from the menu, findItem returns null and the exception ends the setup in the catch
     * below, so the items after it stay unwired.
     */
    private void setMenus() {
        try {

            binding.navView.getMenu().findItem(R.id.pokerMenu).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // pokerMenu shows FragEvents.
                    fragmentTransaction.replace(R.id.frameLay, new FragEvents());
                    fragmentTransaction.commit();
                    binding.main.close();

                    return false;
                }
            });

            binding.navView.getMenu().findItem(R.id.winners).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // The winners item shows FragQuadro, while galeriadoporker below shows
                    // FragWinners.
                    fragmentTransaction.replace(R.id.frameLay, new FragQuadro());
                    fragmentTransaction.commit();
                    binding.main.close();

                    return false;
                }
            });

            binding.navView.getMenu().findItem(R.id.rankeadas).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLay, new FragRanked());
                    fragmentTransaction.commit();
                    binding.main.close();

                    return false;
                }
            });
            binding.navView.getMenu().findItem(R.id.galeriadoporker).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLay, new FragWinners());
                    fragmentTransaction.commit();
                    binding.main.close();

                    return false;
                }
            });
            binding.navView.getMenu().findItem(R.id.playerDatabase).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    // Only this listener has its own try. Exceptions in the other listeners are
                    // thrown at click time, after setMenus and its catch have already returned.
                    try {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.frameLay, new FragPlayers());
                        fragmentTransaction.commit();
                        binding.main.close();

                    } catch (Exception exception) {
                        Log.e(TAG, "onMenuItemClick: ", exception);
                    }
                    return false;
                }
            });

            binding.navView.getMenu().findItem(R.id.deleteAccount).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    // The delete result arrives later through onComplete, not as a return value.
                    AuthUI.getInstance()
                            .delete(ActivityMain.this)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    // onComplete runs whether the delete succeeded or failed, so
                                    // the login screen follows only a deleted account.
                                    if (task.isSuccessful()) {
                                        // finish does not stop this method, so the login screen
                                        // still starts after it.
                                        finish();
                                        startActivity(new Intent(getApplicationContext(), ActivityLogin.class));
                                    } else {
                                        // On failure the user stays on this screen with the menu
                                        // still wired, so the delete can be tried again.
                                        Toast.makeText(ActivityMain.this, "Falha ao deletar a conta", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                    return false;
                }
            });

            binding.navView.getMenu().findItem(R.id.logout).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    AuthUI.getInstance()
                            .signOut(ActivityMain.this)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    // Sign-out failure still finishes this activity and opens
                                    // ActivityLogin.
                                    finish();
                                    startActivity(new Intent(getApplicationContext(), ActivityLogin.class));
                                }
                            });
                    return false;
                }
            });

            binding.navView.getMenu().findItem(R.id.account).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    // Opens on top of this activity without clearing fragments or calling
                    // binding.main.close().
                    startActivity(new Intent(getApplicationContext(), ActivityAccount.class));

                    return false;
                }
            });

            // Repeats the initView steps, so the menu can return to FragMain at any time.
            binding.navView.getMenu().findItem(R.id.home).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLay, new FragMain());
                    fragmentTransaction.commit();
                    binding.main.close();

                    return false;
                }
            });


        } catch (Exception exception) {
            Log.e(TAG, "setMenus: ", exception);
        }
    }

    /**
     * Works like the home item but does not call binding.main.close(). It is public and takes a
     * View, the signature Android needs for a layout onClick attribute.
     */
    public void goHome(View view) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLay, new FragMain());
        fragmentTransaction.commit();

    }
}
