/*
 * Int codes 0 to 3 for adding or undoing a rebuy or an elimination.
 */
package com.jalsafen.a77ctrl.Enum;

public class TypeSituGamePlayer {
    public static final int ADD_REBUY = 0;
    public static final int UNDO_REBUY = 1;
    public static final int ADD_ELIMINATE = 2;
    public static final int UNDO_ELIMINATE = 3;
}
