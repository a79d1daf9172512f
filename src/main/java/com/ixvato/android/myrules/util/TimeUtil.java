/*
 * Gives the local time of day in minutes since midnight, from 0 to 1439; 14:35 gives 875.
 */
package com.ixvato.android.myrules.util;

import java.util.Calendar;

public final class TimeUtil {

    /**
     * @return minutes since midnight, now
     */
    public static int currentTimeToMinutes() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
    }
}
