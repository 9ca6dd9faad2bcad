/*
 * Int codes named TRUE and FALSE, set to 0 and 1, not Java booleans.
 */
package com.jalsafen.a77ctrl.Enum;

public class TypeRanked {
    public static final int TRUE = 0;
    public static final int FALSE = 1;
}
