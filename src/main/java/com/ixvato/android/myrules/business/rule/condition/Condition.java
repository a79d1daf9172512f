/*
 * Pairs a stored condition record with a live plugin of its type, so rules can evaluate it against
 * events. The constructor injects dependencies and builds at once. build uses the record's stored
 * type as an index into Type and loads the record's properties into the new plugin. rebuild drops
 * the plugin and the record's loaded properties, then builds again.
 */
package com.ixvato.android.myrules.business.rule.condition;

import android.content.res.Resources;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.Buildable;
import com.ixvato.android.myrules.business.rule.Evaluable;
import com.ixvato.android.myrules.business.rule.RuleComponent;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.model.dao.RuleCondition;
import com.ixvato.android.myrules.ui.R;

import javax.inject.Inject;

/**
 * A stored condition joined with the plugin of its type, restored from its properties.
 */
public class Condition implements RuleComponent, Evaluable, Buildable {

    @Inject
    ConditionPluginManager mConditionPluginManager;

    private final RuleCondition mRuleCondition;
    private ConditionPlugin mPlugin;

    public Condition(RuleCondition ruleCondition) {
        DaggerManager.component().inject(this);
        mRuleCondition = ruleCondition;
        build();
    }

    @Override
    public int getType() {
        return mRuleCondition.getType();
    }

    @Override
    public boolean evaluate(Event event) {
        return mPlugin.evaluate(event);
    }

    @Override
    public boolean isBuilt() {
        return mPlugin != null;
    }

    @Override
    public void build() {
        // The stored type is an ordinal, so reordering Type constants changes which plugin
        // existing records get; a value outside the range throws ArrayIndexOutOfBoundsException.
        mPlugin = mConditionPluginManager.createPlugin(Type.values()[getType()]);
        mPlugin.initialize(mRuleCondition.getProperties());
    }

    @Override
    public void rebuild() {
        mPlugin = null;
        // Resetting makes the record fetch its properties again, so the new plugin sees what is
        // stored now rather than an earlier list.
        mRuleCondition.resetProperties();
        build();
    }

    public ConditionPlugin getPlugin() {
        return mPlugin;
    }

    /**
     * Kinds of conditions; a condition keeps the ordinal of its type.
     */
    public enum Type {
        IS_NUMBER_PRIME(R.string.condition_type_prime),
        IS_NUMBER_IN_INTERVAL(R.string.condition_type_number_interval),
        IS_NUMBER_EQUAL(R.string.condition_type_equal),
        IS_TIME_IN_INTERVAL(R.string.condition_type_time_interval),
        DAY_IS_IN_LIST(R.string.condition_type_day),
        CONTACT_IS_IN_GROUP(R.string.condition_type_contact);

        @Inject
        Resources mResources;

        private final int mNameId;

        Type(int nameId) {
            mNameId = nameId;
        }

        @Override
        public String toString() {
            // mResources is filled by injection, not by the constructor, so it must be injected
            // before a name can be shown.
            return mResources.getString(mNameId);
        }
    }
}
