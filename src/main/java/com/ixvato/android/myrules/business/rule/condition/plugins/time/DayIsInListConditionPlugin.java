/*
 * Condition that holds when today's weekday is in a stored set of days. The set is loaded from and
 * saved to one property per day.
 */
package com.ixvato.android.myrules.business.rule.condition.plugins.time;

import com.ixvato.android.myrules.business.rule.RuleComponentProperty;
import com.ixvato.android.myrules.business.rule.condition.ConditionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.model.dao.RuleConditionProperty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds on the chosen days of the week (Calendar.SUNDAY to Calendar.SATURDAY).
 */
public class DayIsInListConditionPlugin extends ConditionPlugin {

    private static final String KEY_DAY = "day";

    private Set<Integer> mDays = new HashSet<>();

    @Override
    public boolean evaluate(Event event) {
        // Ignores the event and reads today from a default-zone calendar; e.g. the set {1, 7}
        // holds on Sunday and Saturday, and an empty set never holds.
        return mDays.contains(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
    }

    @Override
    public void initialize(List<? extends RuleComponentProperty> properties) {
        mDays.clear();
        for (RuleComponentProperty property : properties) {
            if (KEY_DAY.equals(property.getKey())) {
                // Being a set, a day listed twice is kept once; text that is not an integer throws
                // NumberFormatException.
                mDays.add(Integer.valueOf(property.getValue()));
            }
        }
    }

    @Override
    public List<RuleConditionProperty> getProperties() {
        List<RuleConditionProperty> properties = new ArrayList<>();
        for (Integer day : mDays) {
            properties.add(property(KEY_DAY, day));
        }
        return properties;
    }

    public Set<Integer> getDays() {
        return mDays;
    }

    public void setDays(Set<Integer> days) {
        mDays = days;
    }

    @Override
    public Set<String> getRequiredPermissions() {
        return new HashSet<>();
    }
}
