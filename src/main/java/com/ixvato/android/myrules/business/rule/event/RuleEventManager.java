/*
 * Starts one handler plugin for each event type that has one, wires all of them to the same
 * listener, and keeps them so that stop can shut each one down. Call start and stop as a pair: a
 * second start without a stop adds and starts a second set of plugins.
 */
package com.ixvato.android.myrules.business.rule.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the handler plugin of every event type and hands their events to one listener.
 */
public class RuleEventManager {

    private final EventPluginManager mEventPluginManager;
    private final List<EventHandlerPlugin> mPlugins = new ArrayList<>();

    public RuleEventManager(EventPluginManager eventPluginManager) {
        mEventPluginManager = eventPluginManager;
    }

    public void start(EventHandlerPlugin.OnEventListener listener) {
        for (Event.Type type : mEventPluginManager.getTypes()) {
            EventHandlerPlugin plugin = mEventPluginManager.createPlugin(type);
            if (plugin != null) {
                plugin.setOnEventListener(listener);
                // The listener is set before start, so an event that arrives as soon as the plugin
                // starts already has somewhere to go.
                plugin.start();
                mPlugins.add(plugin);
            }
        }
    }

    public void stop() {
        for (EventHandlerPlugin plugin : mPlugins) {
            plugin.stop();
        }
        // Clearing the list lets a later start fill it again, instead of stopping the old plugins
        // a second time.
        mPlugins.clear();
    }
}
