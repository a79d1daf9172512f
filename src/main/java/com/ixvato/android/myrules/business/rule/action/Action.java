/*
 * Pairs a stored RuleAction with a plugin for its type. The constructor injects the plugin manager
 * and then calls build. build picks the plugin by the stored type ordinal and initializes it with
 * the action's stored properties. run simply delegates to the plugin. rebuild discards the plugin
 * and the action's cached properties, then builds again from the database.
 */
package com.ixvato.android.myrules.business.rule.action;

import android.content.res.Resources;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.Buildable;
import com.ixvato.android.myrules.business.rule.Runnable;
import com.ixvato.android.myrules.business.rule.RuleComponent;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.model.dao.RuleAction;
import com.ixvato.android.myrules.ui.R;

import javax.inject.Inject;

/**
 * A stored action joined with the plugin of its type, restored from its properties.
 */
public class Action implements RuleComponent, Runnable, Buildable {

    @Inject
    ActionPluginManager mActionPluginManager;

    private final RuleAction mRuleAction;
    private ActionPlugin mPlugin;

    public Action(RuleAction ruleAction) {
        // Must precede build, which uses mActionPluginManager.
        DaggerManager.component().inject(this);
        mRuleAction = ruleAction;
        build();
    }

    @Override
    public int getType() {
        return mRuleAction.getType();
    }

    @Override
    public boolean run(Event event) {
        return mPlugin.run(event);
    }

    @Override
    public boolean isBuilt() {
        return mPlugin != null;
    }

    @Override
    public void build() {
        // The stored type is an index into Type.values(): 1 gives SEND_SMS, and a value outside 0
        // to 3 throws an ArrayIndexOutOfBoundsException. Reordering the constants changes what
        // existing rows mean.
        mPlugin = mActionPluginManager.createPlugin(Type.values()[getType()]);
        mPlugin.initialize(mRuleAction.getProperties());
    }

    @Override
    public void rebuild() {
        mPlugin = null;
        // Clears the cached property list, so the build below reads the properties from the
        // database again.
        mRuleAction.resetProperties();
        build();
    }

    public ActionPlugin getPlugin() {
        return mPlugin;
    }

    /**
     * Kinds of actions; an action keeps the ordinal of its type.
     */
    public enum Type {
        REJECT_CALL(R.string.action_type_reject_call),
        SEND_SMS(R.string.action_type_send_sms),
        FORWARD_SMS(R.string.action_type_forward_sms),
        MULTIPLY(R.string.action_type_multiply);

        /**
         * Set per constant by injection at start-up; toString throws a NullPointerException until
         * it is set.
         */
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
