/*
 * Base for action plugins. Its constructor injects the plugin manager and the application Context,
 * so a subclass has both as soon as it is constructed. getType maps the plugin's class back to its
 * Action.Type ordinal. property builds a property row that holds the value as text, with no id and
 * no owner; ActionManager.saveAction assigns both when it stores the row.
 */
package com.ixvato.android.myrules.business.rule.action;

import android.content.Context;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.RuleComponentPlugin;
import com.ixvato.android.myrules.business.rule.RuleComponentProperty;
import com.ixvato.android.myrules.business.rule.Runnable;
import com.ixvato.android.myrules.model.dao.RuleActionProperty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The work of one action type. A plugin without settings keeps the empty state given here.
 */
public abstract class ActionPlugin implements RuleComponentPlugin, Runnable {

    @Inject
    public ActionPluginManager mActionPluginManager;

    @Inject
    public Context mContext;

    public ActionPlugin() {
        DaggerManager.component().inject(this);
    }

    @Override
    public int getType() {
        // Asks the manager, which creates one plugin per type until the classes match; for
        // example, a SendSmsActionPlugin yields ordinal 1.
        return mActionPluginManager.getType(this).ordinal();
    }

    @Override
    public void initialize(List<? extends RuleComponentProperty> properties) {
    }

    @Override
    public List<RuleActionProperty> getProperties() {
        return new ArrayList<>();
    }

    protected RuleActionProperty property(String key, Object value) {
        // String.valueOf turns 5 into "5" and a null value into "null".
        return new RuleActionProperty(null, key, String.valueOf(value), null);
    }
}
