/*
 * Int codes for the stages of an event, 0 to 4, plus a map from each code to a Portuguese label.
 */
package com.jalsafen.a77ctrl.Enum;

import java.util.HashMap;

public class TypeSituEvent {
    public static final int CONFIGURATION = 0;
    public static final int PLAYER_SELECTION = 1;
    public static final int TABLE_DISTRIBUTION = 2;
    public static final int RUNTIME = 3;
    public static final int FINISHED = 4;

    /**
     * An anonymous HashMap subclass filled in its instance initializer. It is static and mutable,
     * and a code outside 0 to 4, such as 5, gets null from get.
     */
    public static final HashMap<Integer, String> translateSitu = new HashMap<Integer, String>(){
        {
            put(CONFIGURATION, "Configuração");
            put(PLAYER_SELECTION, "Seleção de jogadores");
            put(TABLE_DISTRIBUTION, "Distribuição de mesa");
            put(RUNTIME, "Hora do jogo");
            put(FINISHED, "Finalizado");
        }
    };
}
