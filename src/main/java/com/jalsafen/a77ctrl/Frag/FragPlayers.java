/*
 * Lists players and lets the user add one, rename it, set its email, save it or delete it.
 * userSelect holds the chosen player, and the shared Recycler.simpleUsers list backs the adapter,
 * so the code keeps the edit panel, the list and the database in step by hand. Tapping a row fills
 * the panel, and the name watcher writes edits into that same object. Add, save and delete each
 * pass the player to the DAO on a one-thread executor and hand its completion to Loading. The edit
 * panel is visible only while a player is selected.
 */
package com.jalsafen.a77ctrl.Frag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoSimpleUser;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.SimpleUser;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Sup.UtilsClickListener;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.Views.Recycler;
import com.jalsafen.a77ctrl.databinding.FragmentFragPlayersBinding;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FragPlayers extends Fragment {
    private FragmentFragPlayersBinding binding;

    private static final String TAG = "suemar";
    /**
     * Null means no player is selected and the panel is hidden. Otherwise it is the same object
     * stored in Recycler.simpleUsers, so edits change the listed row directly.
     */
    private SimpleUser userSelect;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFragPlayersBinding.inflate(inflater, container, false);

        try {
            // setList also attaches the adapter through setRecycler before loading, which is why
            // setRecycler is not called separately here.
            setList(() -> Recycler.notifyDataSimpleUser());
            getActivity().findViewById(R.id.goHome).setVisibility(View.GONE);
            initWidgets();
            initTopBar();
        }catch (Exception e){
            Log.e(TAG, "onCreateView: ", e);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hide repeats on every resume, so goHome also stays hidden after returning to this
        // screen from another activity.
        getActivity().findViewById(R.id.goHome).setVisibility(View.GONE);
    }

    private void visibility(){
        // The panel does not track userSelect by itself; call this after every change of the
        // selection.
        binding.Layedits.setVisibility(userSelect == null ? View.GONE : View.VISIBLE);
    }

    private void setRecycler(){
        Recycler.setRecyclerSimpleUser(binding.recyclerUser);
    }

    private void initWidgets(){
        try {
            visibility();
            binding.recyclerUser.addOnItemTouchListener(new UtilsClickListener(getContext(), binding.recyclerUser, new UtilsClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position is used as an index into the shared list, so the adapter must show
                    // Recycler.simpleUsers in the same order.
                    userSelect = Recycler.simpleUsers.get(position);
                    // The email is set before the name because setting the name fires the text
                    // watcher, which copies the email field into userSelect. In the reverse order,
                    // the previous player's email would be copied into this player. A null email
                    // shows as empty and is then stored as an empty string.
                    binding.emailuser.setText(userSelect.email);
                    binding.nomeuser.setText(userSelect.name);
                    binding.nameusertxt.setText(userSelect.name);
                    visibility();
                }

                @Override
                public void onLongItemClick(View view, int position) {

                }

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            }));

            binding.nomeuser.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // An empty name is never copied into the player, so clearing the field leaves
                    // the last non-empty name in place. Calls to setText from code also fire this
                    // watcher.
                    if (!binding.nomeuser.getText().toString().equals("")) {
                        if (userSelect != null) {
                            userSelect.name = binding.nomeuser.getText().toString();
                            userSelect.email = binding.emailuser.getText().toString();
                            binding.nameusertxt.setText(userSelect.name);
                            // Only the in-memory list and the adapter change here; the database is
                            // written only by add, save or delete.
                            Recycler.notifyDataSimpleUser();
                        } else Toast.makeText(getContext(), "Selecione um jogador", Toast.LENGTH_SHORT).show();
                    }else Toast.makeText(getContext(), "Nome vazio", Toast.LENGTH_SHORT).show();
                }
            });

            binding.barplayers.getMenu().findItem(R.id.deleteplayer).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    try {
                        if (userSelect != null) {
                            ExecutorService executorService = Executors.newSingleThreadExecutor();
                            executorService.execute(() -> {
                                // Deleted the way events are: a GCRecord stamp, which getAllUser
                                // skips.
                                userSelect.GCRecord = LocalDate.now().toString() + "#" + LocalTime.now().toString();
                                // Delete is a save with the stamp set, not a removal from the
                                // database. The stamp combines today's date and the current time,
                                // joined by '#'.
                                new ImpleDaoSimpleUser().saveUser(userSelect);
                            });

                            // Unlike the other handlers, this uses SimpleLoading with no activity.
                            // Removing the row and resetting the panel and selection all happen in
                            // its callback.
                            Loading.SimpleLoading(executorService, 60, TimeUnit.SECONDS, () -> {
                                Recycler.removeUser(userSelect);
                                // This clear fires the text watcher, and its empty-name branch
                                // shows the "Nome vazio" toast.
                                binding.nomeuser.setText("");
                                binding.emailuser.setText("");
                                binding.nameusertxt.setText("");

                                userSelect = null;
                                visibility();
                            });
                        }else Toast.makeText(getContext(), "Selecione um jogador", Toast.LENGTH_SHORT).show();
                    }catch (Exception e) {
                        Log.e(TAG, "onMenuItemClick: ", e);
                    }
                    // Returning false leaves the item unconsumed, so the menu's default handling
                    // still runs.
                    return false;
                }
            });

            binding.buttonAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new blank player is added to the list and selected at once, then saved
                    // with an empty name. Its email is whatever a new SimpleUser holds.
                    userSelect = new SimpleUser();
                    userSelect.name = "";
                    Recycler.simpleUsers.add(userSelect);
                    Recycler.notifyDataSimpleUser();

                    binding.emailuser.setText(userSelect.email);
                    binding.nomeuser.setText(userSelect.name);
                    binding.nameusertxt.setText(userSelect.name);

                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(() -> {
                        // userSelect is read when the task runs on the worker thread, not at the
                        // moment of the click.
                        SimpleUser user = userSelect;
                        new ImpleDaoSimpleUser().saveUser(user);
                    });
                    // The panel appears only in this callback, even though userSelect was already
                    // set before the save started.
                    Loading.ViewDialogLoading(getActivity(), executorService, 60, TimeUnit.SECONDS, () -> {
                        visibility();
                    });

                }
            });

            binding.salvarUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(() -> {
                        SimpleUser user = userSelect;
                        // The text watcher sets the name only when it is not empty; it follows
                        // only the name field, so the email is read here.
                        user.email = binding.emailuser.getText().toString();
                        new ImpleDaoSimpleUser().saveUser(user);
                    });
                    Loading.ViewDialogLoading(getActivity(), executorService, 60, TimeUnit.SECONDS, () -> {
                        visibility();
                    });
                }
            });

        }catch (Exception e){
            Log.e(TAG, "initWidgets: ", e);
        }
    }

    private void initTopBar(){
        binding.barplayers.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a DrawerLayout with id R.id.main in the host activity.
                DrawerLayout drawer = getActivity().findViewById(R.id.main);
                drawer.openDrawer(GravityCompat.START);
            }
        });
    }

    private void setList(Runnable r){
        try {
            setRecycler();
            // The worker fills this local list, and the callback copies it into
            // Recycler.simpleUsers, replacing the shared list as a whole rather than merging into
            // it.
            List<SimpleUser> users = new ArrayList<>();
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                try {
                    ConexaoBd conexaoBd = new ConexaoBd();
                    // This only ensures the static connection exists. Connect failures are logged
                    // inside ConexaoBd.
                    conexaoBd.getConnection();

                    users.addAll(new ImpleDaoSimpleUser().getAllUser());
                }catch (Exception e){
                    Log.e(TAG, "setList: ", e);
                }
            });

            // The adapter's list is changed only here, on the main thread.
            Loading.ViewDialogLoading(getActivity(), executorService, 60, TimeUnit.SECONDS, () -> {
                Recycler.simpleUsers.clear();
                Recycler.simpleUsers.addAll(users);
                // Here r is the adapter notify passed in from onCreateView, and it runs after the
                // swap.
                r.run();
            });
        }catch (Exception e){
            Log.e(TAG, "setList: ", e);
        }
    }

}
