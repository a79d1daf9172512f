/*
 * Base for a condition type's test. It injects the plugin manager and context on construction, and
 * by default takes no settings and reports none.
 */
package com.ixvato.android.myrules.business.rule.condition;

import android.content.Context;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.Evaluable;
import com.ixvato.android.myrules.business.rule.RuleComponentPlugin;
import com.ixvato.android.myrules.business.rule.RuleComponentProperty;
import com.ixvato.android.myrules.model.dao.RuleConditionProperty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The test of one condition type. A plugin without settings keeps the empty state given here.
 */
public abstract class ConditionPlugin implements RuleComponentPlugin, Evaluable {

    @Inject
    public ConditionPluginManager mConditionPluginManager;

    @Inject
    public Context mContext;

    public ConditionPlugin() {
        DaggerManager.component().inject(this);
    }

    @Override
    public int getType() {
        // Finds its type through the manager by comparing classes, so each subclass needs a
        // Condition.Type whose plugin has that class.
        return mConditionPluginManager.getType(this).ordinal();
    }

    @Override
    public void initialize(List<? extends RuleComponentProperty> properties) {
    }

    @Override
    public List<RuleConditionProperty> getProperties() {
        return new ArrayList<>();
    }

    protected RuleConditionProperty property(String key, Object value) {
        // Builds an unsaved property with a null id and a null owner id; the value becomes text
        // through String.valueOf, e.g. 5 becomes "5".
        return new RuleConditionProperty(null, key, String.valueOf(value), null);
    }
}
