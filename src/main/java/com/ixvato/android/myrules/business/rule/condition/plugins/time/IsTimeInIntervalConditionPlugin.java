/*
 * Decides whether the current time, as TimeUtil.currentTimeToMinutes reports it, lies within the
 * inherited min and max bounds. When the outside flag is set, the answer is inverted, and the
 * passed event is ignored.
 */
package com.ixvato.android.myrules.business.rule.condition.plugins.time;

import android.util.Log;

import com.ixvato.android.myrules.business.rule.condition.plugins.math.IsNumberInIntervalConditionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.util.TimeUtil;

public class IsTimeInIntervalConditionPlugin extends IsNumberInIntervalConditionPlugin {

    private static final String TAG = IsTimeInIntervalConditionPlugin.class.getSimpleName();

    @Override
    public boolean evaluate(Event event) {
        int now = TimeUtil.currentTimeToMinutes();
        // Both bounds are inclusive. With min 480, max 600 and now 600 the result is true, or
        // false when outside is set. A range whose min exceeds max matches no value.
        boolean inInterval = getMin() <= now && getMax() >= now;
        if (isOutside()) {
            inInterval = !inInterval;
        }
        Log.w(TAG, "Value: " + now + " is " + (isOutside() ? "outside: " : "inside: ") + inInterval);
        return inInterval;
    }
}
