/*
 * Declares one operation run against an event that returns a boolean result.
 */
package com.ixvato.android.myrules.business.rule;

import com.ixvato.android.myrules.business.rule.event.Event;

public interface Runnable {

    boolean run(Event event);

}
