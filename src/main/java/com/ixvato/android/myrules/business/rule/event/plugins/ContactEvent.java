/*
 * Base for events that carry a Contact, held in a plain settable field that stays null until
 * setContact is called.
 */
package com.ixvato.android.myrules.business.rule.event.plugins;

import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.model.contact.Contact;

public abstract class ContactEvent extends Event {


    protected Contact mContact;

    public Contact getContact() {
        return mContact;
    }

    public void setContact(Contact contact) {
        mContact = contact;
    }
}
