/*
 * Builds a ranking screen for one ranked competition from a "rankedOID" intent extra. A background
 * task loads the competition, its events, all users and each event's players into the instance
 * lists, and Loading.SimpleLoading is then given that executor with initLines as its callback.
 * initLines adds one row per user, ordered by the user's summed event scores with the highest
 * first, and each row has one score cell per event in event order. The top three rows get podium
 * labels and colors, and for a finished competition the top user is also stored as winner and
 * saved.
 */
package com.jalsafen.a77ctrl.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoEvent;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoPlayer;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoRanked;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoSimpleUser;
import com.jalsafen.a77ctrl.Enum.TypeSituRanked;
import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.Objetos.Player;
import com.jalsafen.a77ctrl.Objetos.Ranked;
import com.jalsafen.a77ctrl.Objetos.SimpleUser;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.databinding.ActivityRankedBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ActivityRanked extends AppCompatActivity {
    /**
     * These fields belong to each instance of this activity, so a worker thread left by an earlier
     * instance fills only that instance's lists. Each onCreate sets them through initObj.
     */
    private ActivityRankedBinding binding;
    private Ranked ranked;
    private List<Event> eventList;
    private List<SimpleUser> simpleUserList;
    /**
     * When filled, this holds one inner list per event, in eventList order, though the lookups
     * below match a list by its first player's event_oid rather than by its position.
     */
    private List<List<Player>> players;
    private static final String TAG = "suemar";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankedBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );


        initObj();

    }

    /**
     * Fresh empty lists are set before the worker starts, so initLines never sees null
     * collections; without a "rankedOID" extra they stay empty and ranked stays a blank Ranked,
     * which gives a screen with no rows.
     */
    private void initObj() {
        ranked = new Ranked();
        eventList = new ArrayList<>();
        simpleUserList = new ArrayList<>();
        players = new ArrayList<>();

        // The DAO calls run on their own single-thread executor, off the main thread, and that
        // executor is then handed to Loading together with a 60-second limit.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {
            if( getIntent().hasExtra( "rankedOID" ) ) {
                ranked = new ImpleDaoRanked().selectByOid( getIntent().getStringExtra( "rankedOID" ) );

                eventList.addAll( new ImpleDaoEvent().getByRanked( ranked.OID ) );

                simpleUserList.addAll( new ImpleDaoSimpleUser().getAllUser() );
                // Every event gets a list even when it has no players, so empty inner lists are
                // possible; the matching code checks isEmpty before reading the first player.
                for( Event event: eventList ) {
                    List<Player> players1 = new ArrayList<>();
                    players1.addAll( new ImpleDaoPlayer().getPlayersByEventOid( event.OID ) );
                    players.add( players1 );
                }
            }
        });

        // initLines reads the lists that the worker fills and adds views, so it has to run after
        // that task is done and on the main thread.
        Loading.SimpleLoading( executor, 60, TimeUnit.SECONDS, () -> {
            initLines();
        } );
    }

    /**
     * Adds one inflated row per user in sorted order, with index counting positions from 1. A
     * failure anywhere ends the loop and is only logged, so rows already added stay on screen and
     * the later ones are missing.
     */
    private void initLines() {
        try {
            Map<SimpleUser, Float> totalPoints = calculateTotalPoints( simpleUserList, eventList, players );
            List<Map.Entry<SimpleUser, Float>> sortedList = sortUsersByTotalPoints( totalPoints );
            int index = 1;
            for( Map.Entry<SimpleUser, Float> entry : sortedList ) {
                SimpleUser simpleUser = entry.getKey();
                float total = entry.getValue();
                View v = LayoutInflater.from( getApplicationContext() ).inflate( R.layout.adapter_ranking, null);
                LinearLayout line = v.findViewById(R.id.pontos);
                TextView jogador = v.findViewById(R.id.jogador);
                TextView totalText = v.findViewById(R.id.total);
                TextView indiceText = v.findViewById(R.id.indice);

                jogador.setText( simpleUser.name );
                // Formats with two decimals, then swaps the dot for a comma, so a total of 5.5
                // becomes "5.50" and then "5,50"; the format follows the default locale, so where
                // that locale already uses a comma the replace changes nothing.
                totalText.setText( String.format( "%.2f", total ).replace( ".", "," ) );

                // Positions 1 to 3 get fixed labels in gold, silver and bronze; every later
                // position shows its number in light gray.
                switch ( index ) {
                    case 1:
                        indiceText.setText( "Líder" );
                        indiceText.setTextColor( getColor(R.color.gold) );
                        jogador.setTextColor( getColor(R.color.gold) );
                        totalText.setTextColor( getColor(R.color.gold) );

                        // When the ranking is finalizado, the first user in sort order is stored as
                        // winner and the ranking is saved.
                        if( ranked.situacao == TypeSituRanked.FINALIZADO ) {
                            ranked.winner = simpleUser.OID;
                            // The save runs on a separate executor so the database write stays off
                            // the main thread; it happens again each time initLines runs for a
                            // finished ranking.
                            Executors.newSingleThreadExecutor().execute(() -> new ImpleDaoRanked().saveRanked( ranked ));
                        }

                        break;
                    case 2:
                        indiceText.setText( "Vice" );
                        indiceText.setTextColor( getColor(R.color.silver) );
                        jogador.setTextColor( getColor(R.color.silver) );
                        totalText.setTextColor( getColor(R.color.silver) );
                        break;
                    case 3:
                        indiceText.setText( "Terceiro" );
                        indiceText.setTextColor( getColor(R.color.bronze));
                        jogador.setTextColor( getColor(R.color.bronze));
                        totalText.setTextColor( getColor(R.color.bronze));
                        break;
                    default:
                        indiceText.setText( String.valueOf( index ) );
                        indiceText.setTextColor( getColor(R.color.lightgray));
                        jogador.setTextColor( getColor(R.color.lightgray));
                        totalText.setTextColor( getColor(R.color.lightgray));
                        break;
                }

                // One score cell per event; "--" when the user did not play it
                for( Event event : eventList ) {
                    // tem records whether this event has already produced a cell, so each event
                    // adds exactly one cell and the row's columns line up with eventList.
                    boolean tem = false;
                    for( List<Player> players1 : players ) {
                        // Selects the list for this event by its first entry; if the user is not
                        // in that list, tem stays false and the search goes on through the later
                        // lists.
                        if( !players1.isEmpty() && players1.get( 0 ).event_oid.equals( event.OID ) ) {
                            for( Player player: players1 ) {
                                if( !player.event_oid.equals( event.OID ) ) continue;

                                if( simpleUser.OID.equals( player.user_oid ) )  {
                                    // Unlike the total, this cell uses Float's own text, so a
                                    // score of 3.5 shows as "3,5" with no fixed number of
                                    // decimals.
                                    String number = "" + player.scorefloat;
                                    TextView t = setText( number.replace( ".", "," ) );

                                    // These color choices repeat the switch above, so each score
                                    // cell matches its row's podium color.
                                    if( index == 1 ) {
                                        t.setTextColor( getColor( R.color.gold ) );
                                    }
                                    else if( index == 2 ) {
                                        t.setTextColor( getColor( R.color.silver ) );
                                    }
                                    else if( index == 3 ) {
                                        t.setTextColor( getColor( R.color.bronze ) );
                                    }
                                    else {
                                        t.setTextColor( getColor( R.color.lightgray ) );
                                    }

                                    line.addView( t );

                                    tem = true;
                                    break;
                                }

                            }
                        }

                        if( tem ) break;
                    }

                    if( !tem ) line.addView( setText( "--" ));
                }

                binding.lineRanking.addView( v );

                index++;
            }
        }
        catch (Exception e) {
            Log.e( TAG, "initLines: " , e);
        }
    }

    /**
     * Builds a score cell 100dp wide and 40dp tall with weight 1, converted to pixels by the
     * display density; at density 2.0 that is 200 by 80 pixels, with any fraction cut off by the
     * int cast.
     */
    private TextView setText( String string ) {
        TextView t = new TextView( getApplicationContext() );

        t.setId( View.generateViewId() );
        LinearLayout.LayoutParams params1 =
                new LinearLayout
                        .LayoutParams(
                        (int) TypedValue
                                .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                        100,
                                        getResources()
                                                .getDisplayMetrics()),
                        (int) TypedValue
                                .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                        40,
                                        getResources()
                                                .getDisplayMetrics()), 1);
        t.setLayoutParams(params1);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        t.setTypeface(null, Typeface.BOLD);
        t.setText( string );

        return t;
    }

    /**
     * For each user, adds at most one score per event: that of the first player in the first
     * matching event list whose user_oid equals the user's OID. A user in events A (3.5) and B
     * (2.0) but not in C totals 5.5, and a user with no games gets 0, so every user gets an entry
     * and a row.
     */
    private Map<SimpleUser, Float> calculateTotalPoints(List<SimpleUser> simpleUsers, List<Event> events, List<List<Player>> players) {
        Map<SimpleUser, Float> userPointsMap = new HashMap<>();
        for (SimpleUser user : simpleUsers) {
            float total = 0f;
            for( Event event: events) {
                boolean tem = false;
                for( List<Player> players1: players ) {
                    if( !players1.isEmpty() && players1.get( 0 ).event_oid.equals( event.OID ) ) {
                        for( Player player: players1 ) {
                            if( player.event_oid.equals( event.OID )
                                    && user.OID.equals( player.user_oid ) ) {

                                total = total + player.scorefloat;
                                tem = true;
                                break;
                            }
                        }
                    }
                    // Stops searching the other lists once this event is counted, so the user is
                    // not credited twice for the same event.
                    if( tem ) break;
                }
            }
            userPointsMap.put(user, total);
        }
        return userPointsMap;
    }

    /**
     * Sorts entries by total, highest first. Ties keep the input order, and that order comes from
     * HashMap iteration, so the scores do not decide which of two tied users takes first place and
     * becomes winner.
     */
    private List<Map.Entry<SimpleUser, Float>> sortUsersByTotalPoints(Map<SimpleUser, Float> userPointsMap) {
        List<Map.Entry<SimpleUser, Float>> sortedList = new ArrayList<>(userPointsMap.entrySet());
        sortedList.sort((entry1, entry2) -> Float.compare(entry2.getValue(), entry1.getValue()));
        return sortedList;
    }
}
