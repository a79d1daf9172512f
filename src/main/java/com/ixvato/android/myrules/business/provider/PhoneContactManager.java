/*
 * Queries the contacts provider's phone rows, sorted by display name, and turns each row into a
 * Contact holding the contact id, name and number. A contact with two numbers yields two Contact
 * objects that share one id. A null cursor gives an empty list.
 */
package com.ixvato.android.myrules.business.provider;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.ixvato.android.myrules.model.contact.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's contacts that have a number.
 */
public class PhoneContactManager {

    private final Context mContext;

    public PhoneContactManager(Context context) {
        mContext = context;
    }

    public List<Contact> getContacts() {
        List<Contact> contacts = new ArrayList<>();
        Cursor c = mContext.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME);
        if (c != null) {
            while (c.moveToNext()) {
                // Columns 0, 1 and 2 follow the projection order: contact id, display name,
                // number.
                contacts.add(new Contact(c.getLong(0), c.getString(1), c.getString(2)));
            }
            c.close();
        }
        return contacts;
    }
}
