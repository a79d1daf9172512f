/*
 * Returns a fixed build description made by joining three constant string pieces in order.
 */
package com.ixvato.android.myrules.business.devel;

public class DevelManager {
    public String getBuildDescription() {
        String buildString = "Build: debug  ";
        buildString += " by null@null";
        buildString += " (2016.03.24 05:03:37)";
        return buildString;
    }
}
