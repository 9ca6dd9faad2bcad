/*
 * A ranking with a name, a description, a winner and a situacao code, identified through
 * GenObject. FragRanked loads these records from the database and lists them.
 */
package com.jalsafen.a77ctrl.Objetos;

public class Ranked extends GenObject{

    public String winner;
    public String descricao;
    public String name;
    public int situacao;

    public Ranked(String winner, String descricao, String name, int situacao) {
        super();
        this.winner = winner;
        this.descricao = descricao;
        this.name = name;
        this.situacao = situacao;
    }

    public Ranked(){
        super();
    }
}
