/*
 * Counts the gold, silver and bronze medals of one SimpleUser, starting at zero with no user. It
 * does not extend GenObject, so it has no OID.
 */
package com.jalsafen.a77ctrl.Objetos;

public class ListWinners {

    public SimpleUser Jogador;
    public int gold;
    public int silver;
    public int bronze;

    public ListWinners() {
        this.Jogador = null;
        this.gold = 0;
        this.silver = 0;
        this.bronze = 0;
    }
}
