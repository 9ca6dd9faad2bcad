/*
 * Int codes for game kinds, numbered 0 to 5, kept as constants instead of a Java enum.
 */
package com.jalsafen.a77ctrl.Enum;

public class TypeGame {
    public static final int NORMAL      = 0;
    public static final int TURBO       = 1;
    public static final int DEEP        = 2;
    public static final int CASH        = 3;
    public static final int MICRO       = 4;
    public static final int FREZZOUT    = 5;
}
