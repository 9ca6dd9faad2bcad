/*
 * Int codes for permission levels: RESTRICTED is 0 and ADM is 1.
 */
package com.jalsafen.a77ctrl.Enum;

public class TypePermission {
    public final static int RESTRICTED = 0;
    public final static int ADM = 1;
}
