/*
 * Checks that ActivityImage lists an event's stored photos, uploads a picked file and saves its
 * link, and adds no row when an upload fails. A CloudinaryServer stub listens on the port taken
 * from the a77ctrl.cloudinary.upload_prefix property, and the seeded image links point at it so
 * downloads are served by the stub. pick answers the activity's ACTION_GET_CONTENT request with a
 * temporary file, standing in for the system picker.
 */
package com.jalsafen.a77ctrl.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.R;
import com.jalsafen.a77ctrl.TestSupport;
import com.jalsafen.a77ctrl.stubs.CloudinaryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ActivityImageTest {
    private static final String PREFIX = System.getProperty("a77ctrl.cloudinary.upload_prefix");

    @Test
    public void listaEnviaESalvaFotos() throws Exception {
        TestSupport.clearTables();
        new ConexaoBd().getConnection();
        CloudinaryServer server = new CloudinaryServer(Files.createTempDirectory("fotos"));
        // Only the port of the configured prefix is used; the stub is started before any activity
        // that could upload is built.
        server.start(URI.create(PREFIX).getPort());
        try {
            // ActivityMain initialises MediaManager with the upload address.
            Robolectric.buildActivity(ActivityMain.class).create();
            for (String name : new String[] {"foto1", "foto2"}) {
                // store returns the id the stub keeps the bytes under; that id goes both into the
                // link path and into caminho.
                String id = server.store(name.getBytes(StandardCharsets.UTF_8));
                TestSupport.exec("INSERT INTO images (OID, name, event, link, caminho) VALUES (?, ?, ?, ?, ?)",
                        name, name, "ev1", PREFIX + "/YOUR_CLOUD_NAME/image/upload/" + id, id);
            }

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityImage.class).putExtra("OID", "ev1");
            ActivityImage activity = Robolectric.buildActivity(ActivityImage.class, intent).setup().get();
            RecyclerView recycler = activity.findViewById(R.id.recyclerFoto);
            // Both seeded rows, filed under event ev1, must appear before a new photo is picked.
            TestSupport.until(() -> recycler.getAdapter().getItemCount() == 2);

            byte[] nova = "foto nova".getBytes(StandardCharsets.UTF_8);
            pick(activity, "nova.jpg", nova);
            TestSupport.until(() -> recycler.getAdapter().getItemCount() == 3);
            assertEquals("ev1", TestSupport.value("SELECT event FROM images WHERE name = ?", "nova.jpg"));
            String link = (String) TestSupport.value("SELECT link FROM images WHERE name = ?", "nova.jpg");
            // Reading the saved link back from the stub proves the uploaded bytes are the picked
            // file's bytes.
            try (InputStream in = new URL(link).openStream()) {
                assertArrayEquals(nova, in.readAllBytes());
            }

            // With the stub stopped the next upload cannot connect; the test expects a toast and
            // the row count to stay at three.
            server.stop();
            pick(activity, "falha.jpg", nova);
            TestSupport.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(3L, ((Number) TestSupport.value("SELECT COUNT(*) FROM images")).longValue());
        } finally {
            // Stopping in finally releases the port even when an assertion fails before the first
            // stop.
            server.stop();
        }
    }

    /** Clicks FAB_add_foto and answers the picker with a file holding bytes. */
    private static void pick(ActivityImage activity, String name, byte[] bytes) throws Exception {
        // Each pick uses a fresh temporary directory, so the file keeps exactly the given name.
        File file = new File(Files.createTempDirectory("escolha").toFile(), name);
        Files.write(file.toPath(), bytes);
        activity.findViewById(R.id.FAB_add_foto).performClick();
        // getNextStartedActivityForResult takes the request the FAB click started; receiveResult
        // then delivers the file URI as if it had been chosen.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
