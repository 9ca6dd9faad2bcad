/*
 * Shows users in a RecyclerView, one adapter_string row per user with the user's name in the
 * string1 TextView. The holder looks that TextView up once, and each bind reads the user at the
 * given position.
 */
package com.jalsafen.a77ctrl.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.a77ctrl.Objetos.SimpleUser;
import com.jalsafen.a77ctrl.R;

import java.util.List;

public class AdapterSimpleUser extends RecyclerView.Adapter<AdapterSimpleUser.SimpleUserViewHolder> {
    /**
     * Held by reference, so changes the caller makes to this list reach getItemCount and binding
     * once the adapter is notified.
     */
    private List<SimpleUser> simpleUsers;

    public AdapterSimpleUser( List<SimpleUser> simpleUsers ) {
        this.simpleUsers = simpleUsers;
    }

    @NonNull
    @Override
    public SimpleUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_string, parent, false );
        SimpleUserViewHolder holder = new SimpleUserViewHolder( view );
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleUserViewHolder holder, int position) {
        SimpleUser simpleUser = simpleUsers.get( position );
        holder.textView.setText( simpleUser.name );
    }

    @Override
    public int getItemCount() {
        return simpleUsers.size();
    }

    /**
     * Returns the stored list itself, so edits made through it change what the adapter shows.
     */
    public List<SimpleUser> getSimpleUsers() {
        return simpleUsers;
    }

    public class SimpleUserViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        public SimpleUserViewHolder( View view ) {
            super( view );
            textView = view.findViewById(R.id.string1 );
        }
    }
}
