/*
 * An image tied to an event through the event field, with name, link and caminho. Its identity and
 * timestamps come from GenObject.
 */
package com.jalsafen.a77ctrl.Objetos;

public class Image extends GenObject{
    public String name;
    public String event;
    public String link;
    public String caminho;

    public Image() {
    }

    public Image(String name, String event, String link, String caminho) {
        this.name = name;
        this.event = event;
        this.link = link;
        this.caminho = caminho;
    }
}
