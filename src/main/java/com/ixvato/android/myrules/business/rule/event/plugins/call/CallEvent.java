/*
 * Call event whose string form names its caller, combining the class simple name with the contact
 * from getContact().
 */
package com.ixvato.android.myrules.business.rule.event.plugins.call;

import com.ixvato.android.myrules.business.rule.event.plugins.ContactEvent;

public class CallEvent extends ContactEvent {

    private static final String TAG = CallEvent.class.getSimpleName();

    @Override
    public String toString() {
        return TAG + "(Caller: " + getContact() + ")";
    }
}
