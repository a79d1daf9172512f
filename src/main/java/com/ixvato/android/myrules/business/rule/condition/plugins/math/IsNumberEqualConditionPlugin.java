/*
 * Condition that compares a number event's value with one stored integer, which is loaded from and
 * saved to a single property.
 */
package com.ixvato.android.myrules.business.rule.condition.plugins.math;

import com.ixvato.android.myrules.business.rule.RuleComponentProperty;
import com.ixvato.android.myrules.business.rule.condition.ConditionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.plugins.math.NumberEvent;
import com.ixvato.android.myrules.model.dao.RuleConditionProperty;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds when a number equals the set one.
 */
public class IsNumberEqualConditionPlugin extends ConditionPlugin {

    private static final String KEY_NUMBER = "number";

    /**
     * Starts at 0, so until initialize sees a number key, only the value 0 matches.
     */
    private int mNumber;

    @Override
    public boolean evaluate(Event event) {
        // Events that are not number events always pass; e.g. with mNumber 4, value 4 holds and
        // value 5 fails.
        return !(event instanceof NumberEvent) || ((NumberEvent) event).getValue() == mNumber;
    }

    @Override
    public void initialize(List<? extends RuleComponentProperty> properties) {
        for (RuleComponentProperty property : properties) {
            if (KEY_NUMBER.equals(property.getKey())) {
                // Text that is not an integer makes parseInt throw NumberFormatException; if the
                // key appears twice, the last value wins.
                mNumber = Integer.parseInt(property.getValue());
            }
        }
    }

    @Override
    public List<RuleConditionProperty> getProperties() {
        return Collections.singletonList(property(KEY_NUMBER, mNumber));
    }

    public int getNumber() {
        return mNumber;
    }

    public void setNumber(int number) {
        mNumber = number;
    }

    @Override
    public Set<String> getRequiredPermissions() {
        return new HashSet<>();
    }
}
