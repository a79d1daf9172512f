/*
 * Holds one int value on an event and prints it as "NumberEvent(Value: n)" in toString. The prefix
 * is the class's simple name, and the value stays 0 until setValue is called.
 */
package com.ixvato.android.myrules.business.rule.event.plugins.math;

import com.ixvato.android.myrules.business.rule.event.Event;

public class NumberEvent extends Event {
    private static final String TAG = NumberEvent.class.getSimpleName();

    private int mValue;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TAG);
        builder.append("(");
        builder.append("Value: ");
        builder.append(getValue());
        builder.append(")");
        return builder.toString();
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
    }
}
