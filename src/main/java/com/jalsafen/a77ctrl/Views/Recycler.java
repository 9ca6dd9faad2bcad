/*
 * Binds the shared static lists of events, ranked entries and simple users to RecyclerViews and
 * keeps their adapters current. Each setRecycler method stores the view, nulls its adapter and
 * calls the matching notify method. That method creates the adapter when it is null and otherwise
 * calls notifyDataSetChanged, so callers change a list first and then call notify. Taps on event
 * and ranked rows, and long presses on ranked rows, open activities by indexing the same static
 * list and passing the OID as a string extra. Simple users are re-sorted by name on every notify.
 */
package com.jalsafen.a77ctrl.Views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.a77ctrl.Activity.ActivityAddRanked;
import com.jalsafen.a77ctrl.Activity.ActivityEvent;
import com.jalsafen.a77ctrl.Activity.ActivityRanked;
import com.jalsafen.a77ctrl.Adapters.AdapterEvent;
import com.jalsafen.a77ctrl.Adapters.AdapterRanked;
import com.jalsafen.a77ctrl.Adapters.AdapterSimpleUser;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Ranked;
import com.jalsafen.a77ctrl.Objetos.SimpleUser;
import com.jalsafen.a77ctrl.Sup.UtilsClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds app-wide static lists and adapters. Each setRecycler method builds a new adapter over its
 * list for the RecyclerView it is given, so an old view's adapter goes with that view; the notify
 * methods refresh the latest one.
 */
public class Recycler {

    private static final String TAG = "suemar";
    private static AdapterEvent adapterEvent;
    private static AdapterRanked adapterRanked;
    /**
     * Written by both setRecyclerEvent and setRecyclerRanked, so it holds whichever view was set
     * up last.
     */
    private static RecyclerView recyclerViewEvent;
    /**
     * Passed to AdapterEvent when that adapter is built. The tap handler reads rows from this same
     * list by position.
     */
    public static List<Event> events = new ArrayList<>();
    public static List<Ranked> rankeds = new ArrayList<>();
    public static AdapterSimpleUser adapterSimpleUser;
    private static RecyclerView recyclerViewSimple;

    /**
     * Sorted in place by name on each notifyDataSimpleUser call, so its order is the display
     * order.
     */
    public static List<SimpleUser> simpleUsers = new ArrayList<>();

    public static void setRecyclerEvent(Activity activity, RecyclerView recycler, Context context) {
        try {
            recyclerViewEvent = recycler;
            // A new adapter from events for this view, built by the notify method.
            adapterEvent = null;
            // Because adapterEvent was just set to null, this call builds a new adapter over
            // events instead of refreshing the old one.
            notifyDataEvent();
            recyclerViewEvent.setAdapter(adapterEvent);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerViewEvent.setLayoutManager(layoutManager);
            recyclerViewEvent.setHasFixedSize(true);
            // Both the decoration and the touch listener are added, not replaced, so each call on
            // the same RecyclerView adds one more divider and one more click listener.
            recyclerViewEvent.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

            recyclerViewEvent.addOnItemTouchListener(new UtilsClickListener(context, recyclerViewEvent, new UtilsClickListener.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    try {
                        Intent it = new Intent(context, ActivityEvent.class);
                        // Position indexes the live events list. If the list changed and the
                        // position is out of range, the exception lands in the catch below and is
                        // only logged.
                        it.putExtra("oidEvent", "" + events.get(position).OID);
                        activity.startActivity(it);
                    } catch (Exception ex) {
                        Log.e(TAG, "onItemClick: ", ex);
                    }
                }

                // The interface requires this AdapterView overload, but row taps arrive through
                // the other onItemClick.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //vazio porque é necessário mas não possui nada dentro
                }

                @Override
                public void onLongItemClick(View view, int position) {
                }

            }));

        } catch (Exception ex) {
            Log.e(TAG, "setRecycler: ", ex);
        }

    }

    public static void notifyDataEvent() {
        // Null means no adapter exists yet or a setRecycler call asked for a new one. The first
        // call only creates the adapter, and later calls refresh it.
        if (adapterEvent == null) {
            adapterEvent = new AdapterEvent(events);
        } else {
            adapterEvent.notifyDataSetChanged();
        }

    }

    public static void setRecyclerSimpleUser(RecyclerView recycler) {
        try {
            recyclerViewSimple = recycler;
            adapterSimpleUser = null;
            notifyDataSimpleUser();
            recyclerViewSimple.setAdapter(adapterSimpleUser);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recycler.getContext());
            recyclerViewSimple.setLayoutManager(layoutManager);
            recyclerViewSimple.setHasFixedSize(true);
            recyclerViewSimple.addItemDecoration(new DividerItemDecoration(recycler.getContext(), DividerItemDecoration.VERTICAL));

        } catch (Exception ex) {
            Log.e(TAG, "setRecyclerSimpleUser: ", ex);
        }

    }

    public static void notifyDataSimpleUser() {

        // String.compareTo orders by character code, so it is case-sensitive. For example,
        // "Bruno", "ana", "Ana" sorts to "Ana", "Bruno", "ana".
        Collections.sort(simpleUsers, new Comparator<SimpleUser>() {
            public int compare(SimpleUser obj1, SimpleUser obj2) {
                // Comparar os valores das strings
                return obj1.name.compareTo(obj2.name);
            }
        });
        // The sort runs before the refresh, so the adapter always sees the sorted order.
        if (adapterSimpleUser == null) {
            adapterSimpleUser = new AdapterSimpleUser(simpleUsers);
        } else {
            adapterSimpleUser.notifyDataSetChanged();
        }
    }

    public static void removeUser(SimpleUser simpleUser) {
        try {

            Log.i(TAG, "removeUser: " + simpleUser.OID);
            // Removes every entry whose OID matches with ==, not just the first. The i-- re-checks
            // the slot the next element slid into. Trace for OIDs [4,7,7] removing 7: i=1 removes,
            // giving [4,7]; i goes back to 1 and removes again, giving [4].
            for (int i = 0; i < simpleUsers.size(); i++) {
                if (simpleUsers.get(i).OID == simpleUser.OID) {
                    simpleUsers.remove(i);
                    i--;
                }
            }
            // Re-sorts the list and refreshes the adapter, or builds the adapter if none exists
            // yet.
            notifyDataSimpleUser();
        } catch (Exception ex) {
            Log.e(TAG, "removeUser: ", ex);
        }

    }

    public static void setRecyclerRanked(Activity activity, RecyclerView recycler, Context context) {
        try {
            // Reuses the event view field, so after this call notifyDataEvent no longer refers to
            // the view now being shown.
            recyclerViewEvent = recycler;
            adapterRanked = null;
            notifyDataRanked();
            recyclerViewEvent.setAdapter(adapterRanked);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerViewEvent.setLayoutManager(layoutManager);
            recyclerViewEvent.setHasFixedSize(true);
            recyclerViewEvent.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

            recyclerViewEvent.addOnItemTouchListener(new UtilsClickListener(context, recyclerViewEvent, new UtilsClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        Intent it = new Intent(context, ActivityRanked.class);
                        // A tap opens the ranked detail screen, passing the OID text under
                        // "rankedOID". The long press below sends the same extra to the add/edit
                        // screen.
                        it.putExtra("rankedOID", "" + rankeds.get(position).OID);
                        activity.startActivity(it);
                    } catch (Exception ex) {
                        Log.e(TAG, "onItemClick: ", ex);
                    }
                }

                @Override
                public void onLongItemClick(View view, int position) {
                    try {
                        Intent it = new Intent(context, ActivityAddRanked.class);
                        it.putExtra("rankedOID", "" + rankeds.get(position).OID);
                        activity.startActivity(it);
                    } catch (Exception ex) {
                        Log.e(TAG, "onItemClick: ", ex);
                    }
                }

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //vazio porque é necessário mas não possui nada dentro
                }

            }));

        } catch (Exception ex) {
            Log.e(TAG, "setRecycler: ", ex);
        }

    }

    public static void notifyDataRanked() {
        // Same create-or-refresh rule as for events: null builds a new adapter over rankeds, and
        // otherwise the current adapter is notified.
        if (adapterRanked == null) {
            adapterRanked = new AdapterRanked(rankeds);
        } else {
            adapterRanked.notifyDataSetChanged();
        }

    }

}
