/*
 * Adds the message text to the contact that ContactEvent holds. SmsEventHandlerPlugin sets both
 * before it fires the event.
 */
package com.ixvato.android.myrules.business.rule.event.plugins.sms;

import com.ixvato.android.myrules.business.rule.event.plugins.ContactEvent;

/**
 * A received SMS: its sender and its text.
 */
public class SmsEvent extends ContactEvent {

    private static final String TAG = SmsEvent.class.getSimpleName();

    private String mMessage;

    @Override
    public String toString() {
        // A missing contact or message prints as "null", because string concatenation turns null
        // into that text.
        return TAG + "(From: " + getContact() + ", Message: " + getMessage() + ")";
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
