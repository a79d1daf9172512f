/*
 * Holds a single shared integer constant in a final class.
 */
package com.ixvato.android.myrules.business;

public final class MyRulesConstants {

    public static final int DELAY_BEFORE_PROCESSING = 700;
}
