package com.jalsafen.a77ctrl.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cloudinary.android.MediaManager;
import com.cloudinary.android.callback.ErrorInfo;
import com.cloudinary.android.callback.UploadCallback;
import com.cloudinary.android.policy.UploadPolicy;
import com.jalsafen.a77ctrl.Adapters.AdapterFotos;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoImages;
import com.jalsafen.a77ctrl.Objetos.Image;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.databinding.ActivityImageBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Shows the photos of the event whose OID arrives in the "OID" extra. FAB_add_foto picks a picture,
 * uploads it through Cloudinary and saves its images row.
 */
public class ActivityImage extends AppCompatActivity {
    private static final String TAG = "suemar";
    private ActivityImageBinding binding;
    private AdapterFotos adapterFotos;
    private String eventOID;

    private final ActivityResultLauncher<String> escolherFoto = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                // uri is null when the user backs out of the picker.
                if( uri != null ) {
                    uploadFoto( uri );
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );

        try {
            eventOID = getIntent().getStringExtra( "OID" );
            adapterFotos = new AdapterFotos( new ArrayList<>() );
            binding.recyclerFoto.setLayoutManager( new LinearLayoutManager( this ) );
            binding.recyclerFoto.setAdapter( adapterFotos );
            binding.FABAddFoto.setOnClickListener( view -> escolherFoto.launch( "image/*" ) );
            initImages();
        } catch (Exception exception) {
            Log.e(TAG, "onCreate: ", exception);
        }
    }

    private void initImages() {
        List<Image> images = new ArrayList<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> images.addAll( new ImpleDaoImages().getImagesByEvent( eventOID ) ));

        Loading.SimpleLoading( executor, 60, TimeUnit.SECONDS, () -> {
            adapterFotos.setImages( images );
            adapterFotos.notifyDataSetChanged();
        });
    }

    private void uploadFoto(Uri uri) {
        MediaManager.get().upload( uri )
                // No retries: a failed upload ends in onError at once.
                .policy( new UploadPolicy.Builder().maxRetries( 0 ).build() )
                .callback( new UploadCallback() {
                    @Override
                    public void onStart(String requestId) {
                    }

                    @Override
                    public void onProgress(String requestId, long bytes, long totalBytes) {
                    }

                    @Override
                    public void onSuccess(String requestId, Map resultData) {
                        Object link = resultData.get( "secure_url" ) != null ? resultData.get( "secure_url" ) : resultData.get( "url" );
                        Image image = new Image( uri.getLastPathSegment(), eventOID, String.valueOf( link ),
                                String.valueOf( resultData.get( "public_id" ) ) );

                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(() -> new ImpleDaoImages().insertImage( image ));
                        Loading.SimpleLoading( executor, 60, TimeUnit.SECONDS, () -> initImages() );
                    }

                    @Override
                    public void onError(String requestId, ErrorInfo error) {
                        Log.e(TAG, "uploadFoto: " + error.getDescription());
                        Toast.makeText( ActivityImage.this, "Falha ao enviar a foto", Toast.LENGTH_LONG ).show();
                    }

                    @Override
                    public void onReschedule(String requestId, ErrorInfo error) {
                    }
                }).dispatch();
    }
}
