/*
 * Callback contract for one received SMS, giving the sending Contact and the message text.
 */
package com.ixvato.android.myrules.business.rule.event.plugins.sms;

import com.ixvato.android.myrules.model.contact.Contact;

public interface OnSmsReceivedListener {
    public void onSMSReceived(Contact from, String message);

}
