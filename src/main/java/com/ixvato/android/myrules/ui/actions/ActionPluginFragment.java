package com.ixvato.android.myrules.ui.actions;

import com.ixvato.android.myrules.business.rule.action.ActionPlugin;
import com.ixvato.android.myrules.ui.BaseFragment;

/**
 * Base of the screens that show an action plugin's state and write it back into the plugin.
 */
public abstract class ActionPluginFragment extends BaseFragment {

    protected ActionPlugin mPlugin;

    public void setPlugin(ActionPlugin plugin) {
        mPlugin = plugin;
    }

    /**
     * Writes the values shown into the plugin.
     */
    public abstract void updatePlugin();
}
