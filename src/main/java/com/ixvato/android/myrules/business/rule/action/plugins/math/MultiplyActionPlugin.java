/*
 * Rule action that changes a number event's own value by multiplying it by a stored factor.
 * initialize reads the factor from properties, it can also be set directly, and getProperties
 * writes it back under the same key, so saving and reloading keeps it.
 */
package com.ixvato.android.myrules.business.rule.action.plugins.math;

import com.ixvato.android.myrules.business.rule.RuleComponentProperty;
import com.ixvato.android.myrules.business.rule.action.ActionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.plugins.math.NumberEvent;
import com.ixvato.android.myrules.model.dao.RuleActionProperty;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Multiplies a NumberEvent's value by a factor.
 */
public class MultiplyActionPlugin extends ActionPlugin {

    private static final String KEY_FACTOR = "factor";

    /**
     * Defaults to 1, so an action whose properties hold no factor leaves the value unchanged.
     */
    private int mFactor = 1;

    @Override
    public boolean run(Event event) {
        if (event instanceof NumberEvent) {
            NumberEvent numberEvent = (NumberEvent) event;
            // Works on the event itself, e.g. value 7 with factor 3 becomes 21; a product beyond
            // the int range wraps.
            numberEvent.setValue(numberEvent.getValue() * mFactor);
        }
        return true;
    }

    @Override
    public void initialize(List<? extends RuleComponentProperty> properties) {
        for (RuleComponentProperty property : properties) {
            if (KEY_FACTOR.equals(property.getKey())) {
                // Text that is not an integer makes parseInt throw NumberFormatException; if the
                // key appears twice, the last value wins.
                mFactor = Integer.parseInt(property.getValue());
            }
        }
    }

    @Override
    public List<RuleActionProperty> getProperties() {
        return Collections.singletonList(property(KEY_FACTOR, mFactor));
    }

    public int getFactor() {
        return mFactor;
    }

    public void setFactor(int factor) {
        mFactor = factor;
    }

    @Override
    public Set<String> getRequiredPermissions() {
        return new HashSet<>();
    }
}
