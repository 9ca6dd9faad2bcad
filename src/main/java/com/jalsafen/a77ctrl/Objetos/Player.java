/*
 * One player's entry in one event, linking a user OID and an event OID. It holds the finishing
 * place (0 meaning still playing, as ControlePosition reads it), scores, rebuys and table seat.
 * The full constructor always sets the integer score to 0, whatever scorefloat is given.
 */
package com.jalsafen.a77ctrl.Objetos;

public class Player extends GenObject{

    public String user_oid;
    public String name_player;
    public String event_oid;
    public int ranking_position;
    public float scorefloat;
    public int score;
    public int qtdrebuy;
    public int table_position;
    public int table_qtd;

    public Player(String user, String name, String event, int ranking_position, float scorefloat, int qtdrebuy, int table_position, int table_qtd){
        super();
        this.user_oid = user;
        this.name_player = name;
        this.event_oid = event;
        this.ranking_position = ranking_position;
        this.scorefloat = scorefloat;
        this.score = 0;
        this.qtdrebuy = qtdrebuy;
        this.table_position = table_position;
        this.table_qtd = table_qtd;
    }

    public Player() {
        super();
    }
}
