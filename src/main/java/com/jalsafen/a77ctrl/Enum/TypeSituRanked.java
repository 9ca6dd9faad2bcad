/*
 * Int codes for two states: INICIADO is 0 and FINALIZADO is 1.
 */
package com.jalsafen.a77ctrl.Enum;

public class TypeSituRanked {
    public static final int INICIADO = 0;
    public static final int FINALIZADO = 1;
}
