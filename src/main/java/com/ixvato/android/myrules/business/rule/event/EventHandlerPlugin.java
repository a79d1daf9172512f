/*
 * Base for plugins that watch for one kind of event. A subclass begins watching in start, stops in
 * stop, and passes each event it sees to fireEvent, which hands it to the one listener set on the
 * plugin. It injects the event plugin manager on construction so getType can find its type, and by
 * default takes no settings.
 */
package com.ixvato.android.myrules.business.rule.event;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.RuleComponentPlugin;
import com.ixvato.android.myrules.business.rule.RuleComponentProperty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Watches the phone for one type of event, between start and stop, and hands each one to its
 * listener.
 */
public abstract class EventHandlerPlugin implements RuleComponentPlugin {

    @Inject
    public EventPluginManager mEventPluginManager;

    private OnEventListener mOnEventListener;

    public EventHandlerPlugin() {
        DaggerManager.component().inject(this);
    }

    @Override
    public int getType() {
        return mEventPluginManager.getType(this).ordinal();
    }

    @Override
    public void initialize(List<? extends RuleComponentProperty> properties) {
    }

    @Override
    public List<? extends RuleComponentProperty> getProperties() {
        return new ArrayList<>();
    }

    public abstract void start();

    public abstract void stop();

    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    protected void fireEvent(Event event) {
        // With no listener set, the event is dropped without notice.
        if (mOnEventListener != null) {
            mOnEventListener.onEvent(event);
        }
    }

    public interface OnEventListener {
        void onEvent(Event event);
    }
}
