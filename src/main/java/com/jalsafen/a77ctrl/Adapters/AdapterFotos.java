/*
 * Shows a list of Image objects in a RecyclerView, one row per image, with each row's picture
 * fetched from the image's link URL. onCreateViewHolder inflates the row binding. onBindViewHolder
 * clears the row and decodes the bitmap on a single-thread executor. It then passes that executor,
 * a 60-second limit and a callback that sets the bitmap to Loading.SimpleLoading. setImages swaps
 * the list that getItemCount and onBindViewHolder read.
 */
package com.jalsafen.a77ctrl.Adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.a77ctrl.Objetos.Image;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.databinding.AdapterFotosBinding;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Lists an event's Images with the adapter_fotos layout. Each picture is downloaded from its link
 * on a worker thread and set on the row afterwards.
 */
public class AdapterFotos extends RecyclerView.Adapter<AdapterFotos.FotoViewHolder> {
    private static final String TAG = "suemar";

    private List<Image> images;

    public AdapterFotos(List<Image> images ) {
        this.images = images;
    }

    @NonNull
    @Override
    public FotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FotoViewHolder( AdapterFotosBinding.inflate( LayoutInflater.from( parent.getContext() ), parent, false ) );
    }

    @Override
    public void onBindViewHolder(@NonNull FotoViewHolder holder, int position) {
        Image image = images.get( position );
        // Clears whatever picture a recycled row still holds, so the old image is not shown while
        // the new one loads.
        holder.binding.imageView.setImageDrawable( null );
        // A one-element array lets the worker lambda, which may only capture effectively final
        // locals, hand the decoded bitmap to the later callback.
        Bitmap[] bitmap = new Bitmap[1];

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try (InputStream in = new URL( image.link ).openStream()) {
                // decodeStream returns null for undecodable data, and on an exception bitmap[0]
                // stays null, so the callback then sets no picture.
                bitmap[0] = BitmapFactory.decodeStream( in );
            } catch (Exception e) {
                Log.e(TAG, "onBindViewHolder: ", e);
            }
        });

        // A recycled row may be showing another image by then, so only the matching one is set.
        Loading.SimpleLoading( executor, 60, TimeUnit.SECONDS, () -> {
            if( holder.getBindingAdapterPosition() == position ) {
                holder.binding.imageView.setImageBitmap( bitmap[0] );
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void setImages( List<Image> images ) {
        this.images = images;
    }

    /**
     * Keeps the binding so onBindViewHolder can reach imageView directly.
     */
    class FotoViewHolder extends RecyclerView.ViewHolder {
        public AdapterFotosBinding binding;

        public FotoViewHolder( AdapterFotosBinding binding ) {
            super( binding.getRoot() );
            this.binding = binding;
        }
    }
}
