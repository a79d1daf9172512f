/*
 * Maps each Action.Type to a new plugin instance, and maps a plugin back to its type by comparing
 * its class with a fresh plugin of each type. createPlugin returns a new object on every call, so
 * two actions never share plugin state.
 */
package com.ixvato.android.myrules.business.rule.action;

import com.ixvato.android.myrules.business.rule.action.plugins.call.RejectCallActionPlugin;
import com.ixvato.android.myrules.business.rule.action.plugins.math.MultiplyActionPlugin;
import com.ixvato.android.myrules.business.rule.action.plugins.sms.ForwardSmsActionPlugin;
import com.ixvato.android.myrules.business.rule.action.plugins.sms.SendSmsActionPlugin;

import java.util.Arrays;
import java.util.List;

/**
 * Knows the action types and the plugin of each.
 */
public class ActionPluginManager {

    public List<Action.Type> getTypes() {
        return Arrays.asList(Action.Type.values());
    }

    public ActionPlugin createPlugin(Action.Type type) {
        switch (type) {
            case REJECT_CALL:
                return new RejectCallActionPlugin();
            case SEND_SMS:
                return new SendSmsActionPlugin();
            case FORWARD_SMS:
                return new ForwardSmsActionPlugin();
            // The default branch covers MULTIPLY and any constant not listed above. A null type
            // throws a NullPointerException at the switch.
            default:
                return new MultiplyActionPlugin();
        }
    }

    public Action.Type getType(ActionPlugin plugin) {
        for (Action.Type type : Action.Type.values()) {
            // The classes must match exactly, so a subclass of a listed plugin matches no type and
            // the method returns null. Each comparison constructs a plugin, and that plugin's
            // constructor also runs injection.
            if (createPlugin(type).getClass() == plugin.getClass()) {
                return type;
            }
        }
        return null;
    }
}
