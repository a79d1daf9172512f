/*
 * Decides whether a rule condition holds for an event. For a NumberEvent it tests the event's
 * integer for primality by trial division and logs the outcome; for any other event it reports
 * true. It requires no permissions.
 */
package com.ixvato.android.myrules.business.rule.condition.plugins.math;

import android.util.Log;

import com.ixvato.android.myrules.business.rule.condition.ConditionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.plugins.math.NumberEvent;

import java.util.HashSet;
import java.util.Set;

public class IsNumberPrimeConditionPlugin extends ConditionPlugin {

    private static final String TAG = IsNumberPrimeConditionPlugin.class.getSimpleName();

    @Override
    public boolean evaluate(Event event) {
        // Starts as true so that events which are not a NumberEvent pass the condition unchanged.
        boolean rc = true;

        if (event instanceof NumberEvent) {
            int n = ((NumberEvent) event).getValue();
            rc = isPrime(n);
            Log.w(TAG, "Number: " + n + " is prime -> " + rc);
        }

        return rc;
    }

    /**
     * Trial division runs up to n/2. For n = 9, i runs from 2 to 4 and 9 % 3 == 0 returns false.
     * For n = 2 or 3, n/2 is 1, so the loop is skipped and the result is true. Negative numbers, 0
     * and 1 return false first.
     */
    boolean isPrime(int n) {
        // numbers below 2 are not prime
        if (n < 2)
            return false;
        for (int i = 2; i <= n / 2; i++) {
            if (n % i == 0)
                return false;
        }
        return true;
    }

    @Override
    public Set<String> getRequiredPermissions() {
        // Each call returns a new empty set, so a caller that modifies it does not affect other
        // callers.
        return new HashSet<>();
    }
}
