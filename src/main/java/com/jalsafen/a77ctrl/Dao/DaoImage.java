package com.jalsafen.a77ctrl.Dao;

import com.jalsafen.a77ctrl.Objetos.Image;

import java.util.List;

/**
 * Image lookups keyed by OID strings. insertImage is the one write.
 */
public interface DaoImage {
    /**
     * Metodo para obter as imagens de determinado Evento!
     * */
    List<Image> getImagesByEvent(String oid);

    /*Obter todas as imagens!*/
    List<Image> getImagesAll();

    Image getImageByOid(String modelOid);

    /**
     * Inserts a new images row (OID, name, event, link, caminho).
     */
    boolean insertImage(Image image);
}
