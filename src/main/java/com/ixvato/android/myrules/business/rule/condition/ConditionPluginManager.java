/*
 * Maps each condition type to a new plugin instance, and back again. createPlugin switches on the
 * type. getType finds a plugin's type by creating a plugin for each type in declaration order and
 * comparing classes, so the mapping works both ways only while each type has its own plugin class.
 */
package com.ixvato.android.myrules.business.rule.condition;

import com.ixvato.android.myrules.business.rule.condition.plugins.contact.ContactIsInGroupConditionPlugin;
import com.ixvato.android.myrules.business.rule.condition.plugins.math.IsNumberEqualConditionPlugin;
import com.ixvato.android.myrules.business.rule.condition.plugins.math.IsNumberInIntervalConditionPlugin;
import com.ixvato.android.myrules.business.rule.condition.plugins.math.IsNumberPrimeConditionPlugin;
import com.ixvato.android.myrules.business.rule.condition.plugins.time.DayIsInListConditionPlugin;
import com.ixvato.android.myrules.business.rule.condition.plugins.time.IsTimeInIntervalConditionPlugin;

import java.util.Arrays;
import java.util.List;

/**
 * Knows the condition types and the plugin of each.
 */
public class ConditionPluginManager {

    public List<Condition.Type> getTypes() {
        return Arrays.asList(Condition.Type.values());
    }

    public ConditionPlugin createPlugin(Condition.Type type) {
        switch (type) {
            case IS_NUMBER_PRIME:
                return new IsNumberPrimeConditionPlugin();
            case IS_NUMBER_IN_INTERVAL:
                return new IsNumberInIntervalConditionPlugin();
            case IS_NUMBER_EQUAL:
                return new IsNumberEqualConditionPlugin();
            case IS_TIME_IN_INTERVAL:
                return new IsTimeInIntervalConditionPlugin();
            case DAY_IS_IN_LIST:
                return new DayIsInListConditionPlugin();
            // CONTACT_IS_IN_GROUP lands here, and so would any type added to the enum without its
            // own case.
            default:
                return new ContactIsInGroupConditionPlugin();
        }
    }

    public Condition.Type getType(ConditionPlugin plugin) {
        for (Condition.Type type : Condition.Type.values()) {
            // Each try builds and injects a fresh plugin; e.g. a DayIsInList plugin matches on the
            // fifth try.
            if (createPlugin(type).getClass() == plugin.getClass()) {
                return type;
            }
        }
        return null;
    }
}
