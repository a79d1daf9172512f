package com.ixvato.android.myrules.ui.conditions;

import com.ixvato.android.myrules.business.rule.condition.ConditionPlugin;
import com.ixvato.android.myrules.ui.BaseFragment;

/**
 * Base of the screens that edit a condition plugin: each shows the plugin's state and writes what
 * was entered back into it.
 */
public abstract class ConditionPluginFragment extends BaseFragment {

    protected ConditionPlugin mPlugin;

    public void setPlugin(ConditionPlugin plugin) {
        mPlugin = plugin;
    }

    /**
     * Writes the values shown back into the plugin.
     */
    public abstract void updatePlugin();
}
