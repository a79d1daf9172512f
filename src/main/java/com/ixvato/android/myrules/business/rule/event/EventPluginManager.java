/*
 * Maps each Event.Type to a new event object and, where one exists, a handler plugin, and maps
 * events and plugins back to a type. RuleEventManager asks it for every type's plugin, and the
 * plugins ask it for the event they fire, so every event class is tied to its type through these
 * switches.
 */
package com.ixvato.android.myrules.business.rule.event;

import com.ixvato.android.myrules.business.rule.event.plugins.call.CallEvent;
import com.ixvato.android.myrules.business.rule.event.plugins.call.CallEventHandlerPlugin;
import com.ixvato.android.myrules.business.rule.event.plugins.math.NumberEvent;
import com.ixvato.android.myrules.business.rule.event.plugins.sms.SmsEvent;
import com.ixvato.android.myrules.business.rule.event.plugins.sms.SmsEventHandlerPlugin;

import java.util.Arrays;
import java.util.List;

/**
 * Knows the event types, the event and the handler plugin of each.
 */
public class EventPluginManager {

    public List<Event.Type> getTypes() {
        return Arrays.asList(Event.Type.values());
    }

    /**
     * Returns a new, empty event on each call. Any type other than CALL or SMS falls to the
     * default and gets a NumberEvent, so a type added to the enum gets a NumberEvent until it has
     * its own case here.
     */
    public Event createEvent(Event.Type type) {
        switch (type) {
            case CALL:
                return new CallEvent();
            case SMS:
                return new SmsEvent();
            default:
                return new NumberEvent();
        }
    }

    /**
     * @return the type's handler, or null for events that only the debug screen makes
     */
    public EventHandlerPlugin createPlugin(Event.Type type) {
        switch (type) {
            case CALL:
                return new CallEventHandlerPlugin();
            case SMS:
                return new SmsEventHandlerPlugin();
            default:
                return null;
        }
    }

    public Event.Type getType(Event event) {
        if (event instanceof CallEvent) {
            return Event.Type.CALL;
        }
        // CallEvent is tested first, and anything that is neither CallEvent nor SmsEvent is
        // reported as NUMBER.
        return event instanceof SmsEvent ? Event.Type.SMS : Event.Type.NUMBER;
    }

    public Event.Type getType(EventHandlerPlugin plugin) {
        // Any plugin that is not a CallEventHandlerPlugin is reported as SMS.
        return plugin instanceof CallEventHandlerPlugin ? Event.Type.CALL : Event.Type.SMS;
    }
}
