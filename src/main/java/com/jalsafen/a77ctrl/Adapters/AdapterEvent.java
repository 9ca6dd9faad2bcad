/*
 * RecyclerView adapter that binds each Event in its list to an adapter_event row. It inflates the
 * row, finds its two TextViews once per holder, and fills them from the event at the bound
 * position. The list is kept by reference, so changes to it show only after the caller notifies
 * the adapter.
 */
package com.jalsafen.a77ctrl.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.a77ctrl.Objetos.Event;
import com.jalsafen.a77ctrl.R;

import java.util.List;

/**
 * Lists Events with the adapter_event layout: the name and the starting date and time.
 */
public class AdapterEvent extends RecyclerView.Adapter<AdapterEvent.EventViewHolder> {

    /**
     * The caller's list itself, not a copy; getItemCount and onBindViewHolder read it directly.
     */
    private List<Event> events;

    public AdapterEvent(List<Event> events ) {
        this.events = events;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_event, parent, false);

        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        Event e = events.get( position );
        // Joins the formatted date and the formatted time with " ~ ". For example, date text "A"
        // and time text "B" give "A ~ B".
        holder.date.setText( String.format( "%s ~ %s", e.starting_date_formatter, e.getStarting_time_formatter() ) );
        holder.name.setText( e.name );
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * The views are looked up once here and then reused each time the holder is rebound.
     */
    class EventViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView date;

        public EventViewHolder( View view ) {
            super( view );
            name = view.findViewById( R.id.name );
            date = view.findViewById( R.id.date );
        }
    }
}
