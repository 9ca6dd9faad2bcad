/*
 * Reads and writes rows of the images table through the shared ConexaoBd.connection, which must be
 * open before any call. Each read runs one prepared statement, turns each row into an Image
 * through populateImageFromResultSet, and closes the statement and result set with
 * try-with-resources. SQL errors are logged under the class tag and swallowed. Callers therefore
 * get null, an empty or partial list, or false instead of an exception.
 */
package com.jalsafen.a77ctrl.DaoImplements;

import android.util.Log;

import com.jalsafen.a77ctrl.Dao.DaoImage;
import com.jalsafen.a77ctrl.Database.ConexaoBd;
import com.jalsafen.a77ctrl.Objetos.Image;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ImpleDaoImages implements DaoImage {
private static final String TAG= "suemar";
    @Override
    public Image getImageByOid(String oid) {
        // Stays null both when no row matches and when the query fails, so callers can't tell the
        // two apart; if several rows share the OID, only the first is used.
        Image image = null;
        String sql = "SELECT * FROM images WHERE OID = ?";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql)) {
            stmt.setString(1, oid);
            try (ResultSet rs = stmt.executeQuery()) {
                if (rs.next()) {
                    image = new Image();
                    populateImageFromResultSet(image, rs);
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "getImageByOid: ",e );
        }
        return image;
    }

    @Override
    public List<Image> getImagesAll() {
        // Rows mapped before an exception stay in the list: if the third row fails to map, the
        // first two are still returned.
        List<Image> images = new ArrayList<>();
        String sql = "SELECT * FROM images";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql);
             ResultSet rs = stmt.executeQuery()) {
            while (rs.next()) {
                Image image = new Image();
                populateImageFromResultSet(image, rs);
                images.add(image);
            }
        } catch (SQLException e) {
            Log.e(TAG, "getImagesAll: ",e );
        }
        return images;
    }

    @Override
    public List<Image> getImagesByEvent(String event) {
        List<Image> images = new ArrayList<>();
        String sql = "SELECT * FROM images WHERE event = ?";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql)) {
            stmt.setString(1, event);
            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    Image image = new Image();
                    populateImageFromResultSet(image, rs);
                    images.add(image);
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "getImagesByEvent: ",e );
        }
        return images;
    }

    /**
     * A failure is only logged and returns false.
     */
    @Override
    public boolean insertImage(Image image) {
        String sql = "INSERT INTO images (OID, name, event, link, caminho) VALUES (?, ?, ?, ?, ?)";

        try (PreparedStatement stmt = ConexaoBd.connection.prepareStatement(sql)) {
            // A null image throws NullPointerException here, which the SQLException catch doesn't
            // handle, so it reaches the caller.
            stmt.setString(1, image.OID);
            stmt.setString(2, image.name);
            stmt.setString(3, image.event);
            stmt.setString(4, image.link);
            stmt.setString(5, image.caminho);
            stmt.executeUpdate();
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "insertImage: ", e);
        }
        return false;
    }

    /**
     * Reads columns by label, so a renamed or missing column raises SQLException, which each
     * caller catches and logs.
     */
    private void populateImageFromResultSet(Image image, ResultSet rs) throws SQLException {
        image.name = rs.getString("name");
        image.event = rs.getString("event");
        image.link = rs.getString("link");
        image.caminho = rs.getString("caminho");
        image.OID = rs.getString("OID");
    }
}
