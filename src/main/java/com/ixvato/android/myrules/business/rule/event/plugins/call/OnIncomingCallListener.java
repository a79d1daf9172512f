/*
 * Callback that receives the Contact of an incoming call.
 */
package com.ixvato.android.myrules.business.rule.event.plugins.call;

import com.ixvato.android.myrules.model.contact.Contact;

public interface OnIncomingCallListener {
    public void onIncomingCall(Contact contact);
}
