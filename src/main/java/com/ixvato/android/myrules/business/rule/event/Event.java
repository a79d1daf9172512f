package com.ixvato.android.myrules.business.rule.event;

import android.content.res.Resources;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.RuleComponent;
import com.ixvato.android.myrules.ui.R;

import javax.inject.Inject;

/**
 * Something that happened and that rules of its type react to.
 */
public abstract class Event implements RuleComponent {

    @Inject
    EventPluginManager mEventPluginManager;

    public Event() {
        DaggerManager.component().inject(this);
    }

    @Override
    public int getType() {
        return mEventPluginManager.getType(this).ordinal();
    }

    /**
     * Kinds of events; a rule keeps the ordinal of its event's type.
     */
    public enum Type {
        NUMBER(R.string.event_type_number),
        CALL(R.string.event_type_call),
        SMS(R.string.event_type_sms);

        @Inject
        Resources mResources;

        private final int mNameId;

        Type(int nameId) {
            mNameId = nameId;
        }

        @Override
        public String toString() {
            return mResources.getString(mNameId);
        }
    }
}
