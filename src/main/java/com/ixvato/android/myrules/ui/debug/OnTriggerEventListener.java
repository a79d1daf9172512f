package com.ixvato.android.myrules.ui.debug;

import com.ixvato.android.myrules.business.rule.event.Event;

/**
 * Callback used to fire an event of a chosen type.
 */
public interface OnTriggerEventListener {

    /**
     * Triggers an event of the given type.
     */
    void triggerEvent(Event.Type eventType);

}
