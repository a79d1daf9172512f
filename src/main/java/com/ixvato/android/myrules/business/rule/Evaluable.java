/*
 * Declares one check that returns true or false for a given event.
 */
package com.ixvato.android.myrules.business.rule;

import com.ixvato.android.myrules.business.rule.event.Event;

public interface Evaluable {

    boolean evaluate(Event event);

}
