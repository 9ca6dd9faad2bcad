/*
 * Holds one hard-coded table, rankingNormal, that maps finishing positions 1 to 15 to float
 * values.
 */
package com.jalsafen.a77ctrl.Sup;

import java.util.HashMap;

public class UtilsRanked {
    /**
     * Values never rise as the position grows; positions 10 and 11, 12 and 13, and 14 and 15 share
     * a value. Any other position gives null.
     */
    public static final HashMap<Integer, Float> rankingNormal  = new HashMap<Integer, Float>() {
        {
            put(1, 0.255f);
            put(2, 0.183f);
            put(3, 0.132f);
            put(4, 0.09f);
            put(5, 0.07f);
            put(6, 0.055f);
            put(7, 0.045f);
            put(8, 0.038f);
            put(9, 0.032f);
            put(10, 0.027f);
            put(11, 0.027f);
            put(12, 0.023f);
            put(13, 0.023f);
            put(14, 0.02f);
            put(15, 0.02f);
        }
    };
}
