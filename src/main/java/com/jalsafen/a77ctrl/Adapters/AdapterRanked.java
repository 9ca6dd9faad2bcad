/*
 * Fills a RecyclerView with one adapter_event row per ranked competition, showing its name and its
 * state label. onCreateViewHolder inflates the row and stores its two TextViews in the holder, and
 * onBindViewHolder fills them from the item at the given position.
 */
package com.jalsafen.a77ctrl.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.a77ctrl.Objetos.Ranked;
import com.jalsafen.a77ctrl.R;

import java.util.Arrays;
import java.util.List;

public class AdapterRanked extends RecyclerView.Adapter<AdapterRanked.RankedViewHolder> {

    private List<Ranked> rankeds;

    public AdapterRanked(List<Ranked> rankeds ) {
        this.rankeds = rankeds;
    }

    @NonNull
    @Override
    public RankedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_event, parent, false);

        return new RankedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankedViewHolder holder, int position) {
        // situacao is used as an index into this list, so 0 shows "INICIADO" and 1 shows
        // "FINALIZADO"; any other value throws an IndexOutOfBoundsException.
        List<String> datas = Arrays.asList( "INICIADO","FINALIZADO" );
        Ranked e = rankeds.get( position );
        holder.date.setText( datas.get( e.situacao ) );
        holder.name.setText( e.name );
    }

    @Override
    public int getItemCount() {
        return rankeds.size();
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter afterward for the
     * RecyclerView to redraw.
     */
    public void setRankeds( List<Ranked> rankeds ) {
        this.rankeds = rankeds;
    }

    class RankedViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView date;

        public RankedViewHolder( View view ) {
            super( view );
            name = view.findViewById( R.id.name );
            date = view.findViewById( R.id.date );
        }
    }
}
