/*
 * Displays the photos of one event and adds new ones. onCreate reads the event OID, attaches an
 * empty AdapterFotos and wires the add button to the image picker. initImages reads the event's
 * rows on a worker thread and hands them to the adapter in the Loading callback. A picked picture
 * goes to uploadFoto, which opens its stream, uploads it through MediaManager and inserts the
 * Image row. Its callback warns when nothing was saved and then calls initImages again. Both paths
 * read the shared eventOID and adapterFotos.
 */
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
import com.cloudinary.utils.ObjectUtils;
import com.jalsafen.a77ctrl.Adapters.AdapterFotos;
import com.jalsafen.a77ctrl.DaoImplements.ImpleDaoImages;
import com.jalsafen.a77ctrl.Objetos.Image;
import com.jalsafen.a77ctrl.Views.Loading;
import com.jalsafen.a77ctrl.databinding.ActivityImageBinding;

import java.io.InputStream;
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

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the AndroidX result API requires; the FAB handler below only launches it.
     */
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
            // The OID is kept as read, null included, and is used both for the query and for every
            // inserted Image.
            eventOID = getIntent().getStringExtra( "OID" );
            // Starting with an empty list lets the RecyclerView lay out before any rows arrive.
            adapterFotos = new AdapterFotos( new ArrayList<>() );
            binding.recyclerFoto.setLayoutManager( new LinearLayoutManager( this ) );
            binding.recyclerFoto.setAdapter( adapterFotos );
            binding.FABAddFoto.setOnClickListener( view -> escolherFoto.launch( "image/*" ) );
            // Runs last because its callback uses adapterFotos, which must already exist.
            initImages();
        } catch (Exception exception) {
            Log.e(TAG, "onCreate: ", exception);
        }
    }

    private void initImages() {
        // Filled on the executor's thread and read only inside the Loading callback. The callback
        // replaces the whole list, so a reload after an upload shows what the table holds rather
        // than adding to the old list.
        List<Image> images = new ArrayList<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> images.addAll( new ImpleDaoImages().getImagesByEvent( eventOID ) ));

        Loading.SimpleLoading( executor, 60, TimeUnit.SECONDS, () -> {
            adapterFotos.setImages( images );
            adapterFotos.notifyDataSetChanged();
        });
    }

    private void uploadFoto(Uri uri) {
        // Holds at most one Image. It stays empty if the stream cannot open, the upload throws or
        // insertImage returns false, and the callback treats all three cases as a failure.
        List<Image> enviadas = new ArrayList<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // MediaManager's Cloudinary client sends the picture on this thread.
            try( InputStream foto = getContentResolver().openInputStream( uri ) ) {
                Map resultData = MediaManager.get().getCloudinary().uploader().upload( foto, ObjectUtils.emptyMap() );
                // Uses secure_url when the response has it and url otherwise. If both are missing,
                // String.valueOf stores the text "null" as the link.
                Object link = resultData.get( "secure_url" ) != null ? resultData.get( "secure_url" ) : resultData.get( "url" );
                // The row's name is the last path segment of the content Uri, not the file's own
                // name.
                Image image = new Image( uri.getLastPathSegment(), eventOID, String.valueOf( link ),
                        String.valueOf( resultData.get( "public_id" ) ) );
                if( new ImpleDaoImages().insertImage( image ) ) {
                    enviadas.add( image );
                }
            } catch (Exception e) {
                Log.e(TAG, "uploadFoto: ", e);
            }
        });

        Loading.ViewDialogLoading( this, executor, 60, TimeUnit.SECONDS, () -> {
            if( enviadas.isEmpty() ) {
                Toast.makeText( ActivityImage.this, "Falha ao enviar a foto", Toast.LENGTH_LONG ).show();
            }
            // The list is reloaded whether or not the upload succeeded.
            initImages();
        });
    }
}
