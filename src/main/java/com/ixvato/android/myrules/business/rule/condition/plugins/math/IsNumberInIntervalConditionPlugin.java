/*
 * Condition that tests a number event's value against a closed range set by the min and max
 * properties, with the result flipped when outside is set. Other events pass, and getProperties
 * writes all three settings back.
 */
package com.ixvato.android.myrules.business.rule.condition.plugins.math;

import android.util.Log;

import com.ixvato.android.myrules.business.rule.RuleComponentProperty;
import com.ixvato.android.myrules.business.rule.condition.ConditionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.plugins.math.NumberEvent;
import com.ixvato.android.myrules.model.dao.RuleConditionProperty;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds when a number lies between min and max, both included, or outside them when so set.
 */
public class IsNumberInIntervalConditionPlugin extends ConditionPlugin {

    private static final String TAG = IsNumberInIntervalConditionPlugin.class.getSimpleName();

    private static final String KEY_MIN = "min";
    private static final String KEY_MAX = "max";
    private static final String KEY_OUTSIDE = "outside";

    private int mMin;
    private int mMax;
    private boolean mOutside;

    @Override
    public boolean evaluate(Event event) {
        // Starts true, so events that carry no number pass.
        boolean rc = true;

        if (event instanceof NumberEvent) {
            int n = ((NumberEvent) event).getValue();
            // The inequality flips the range test when outside is set: with min 1, max 10 and n
            // 10, the value is inside, so the result is true, or false with outside set. If min is
            // greater than max, nothing is inside.
            rc = (getMin() <= n && n <= getMax()) != isOutside();
            // Logs every number tested, at warning level.
            Log.w(TAG, "Number: " + n + " is " + (isOutside() ? "outside: " : "inside: ") + rc);
        }

        return rc;
    }

    @Override
    public void initialize(List<? extends RuleComponentProperty> properties) {
        for (RuleComponentProperty property : properties) {
            if (KEY_MIN.equals(property.getKey())) {
                mMin = Integer.parseInt(property.getValue());
            } else if (KEY_MAX.equals(property.getKey())) {
                mMax = Integer.parseInt(property.getValue());
            } else if (KEY_OUTSIDE.equals(property.getKey())) {
                // parseBoolean gives true only for "true" in any letter case and false for any
                // other text.
                mOutside = Boolean.parseBoolean(property.getValue());
            }
        }
    }

    @Override
    public List<RuleConditionProperty> getProperties() {
        return Arrays.asList(property(KEY_MIN, mMin), property(KEY_MAX, mMax), property(KEY_OUTSIDE, mOutside));
    }

    public int getMin() {
        return mMin;
    }

    public int getMax() {
        return mMax;
    }

    public boolean isOutside() {
        return mOutside;
    }

    @Override
    public Set<String> getRequiredPermissions() {
        return new HashSet<>();
    }
}
