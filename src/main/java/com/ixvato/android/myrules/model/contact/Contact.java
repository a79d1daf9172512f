/*
 * Represents a contact by an id, a phone number and a name, any of which may be missing. It builds
 * display strings and writes and parses a semicolon-separated id;name;number line. Equality is
 * decided by the strongest identifier that both contacts share.
 */
package com.ixvato.android.myrules.model.contact;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

public class Contact {
    /**
     * -1 marks an unknown id, and toString, toHumanReadableString and equals all test for this
     * sentinel.
     */
    private long mId = -1;
    private String mNumber;
    private String mName;

    public Contact(long id) {
        mId = id;
    }

    public Contact(String number) {
        mNumber = number;
    }

    public Contact(long id, String number) {
        mId = id;
        mNumber = number;
    }

    public Contact(long id, String name, String number) {
        mId = id;
        mName = name;
        mNumber = number;
    }

    @Override
    public String toString() {
        String contactToString ="";
        if(mId != -1) {
            contactToString += Long.toString(mId);
        }
        // The blanks are appended even when a part is missing, so a contact holding only a number
        // starts with extra spaces.
        contactToString += " ";

        contactToString += (!TextUtils.isEmpty(mName) ? mName : "");
        contactToString += " ";

        contactToString += (!TextUtils.isEmpty(mNumber) ? " (" + mNumber +") " : "");

        return contactToString;
    }

    /**
     * @return id, name and number in one line, as a plugin property keeps them
     */
    public String toValue() {
        // Null fields become empty text. For example, id 5, no name and number "123" give
        // "5;;123", and an unset id is written as -1.
        return mId + ";" + (mName != null ? mName : "") + ";" + (mNumber != null ? mNumber : "");
    }

    public static Contact fromValue(String value) {
        // Only the first element of the split, the id, is used. The name runs from just after the
        // first separator to the last one, so "5;A;B;123" yields id 5, name "A;B" and number
        // "123".
        String[] parts = value.split(";", -1);
        // the name sits between the id and the number and may hold the separator itself
        int last = value.lastIndexOf(';');
        // The value needs at least two separators and a numeric id. Otherwise substring or
        // Long.parseLong throws, and an empty name comes back as "" rather than null.
        return new Contact(Long.parseLong(parts[0]), value.substring(parts[0].length() + 1, last),
                value.substring(last + 1));
    }

    public String toHumanReadableString() {
        // Prefers the name, then the number, and falls back to the id, which prints -1 when unset.
        return (!TextUtils.isEmpty(mName) ? mName : (!TextUtils.isEmpty(mNumber) ? mNumber : Long.toString(mId)));
    }

    @Override
    public boolean equals(Object o) {

        // The comparison could be done in a more compact way, but unwinding it
        // makes the following clear and easy to understand.
        if (o instanceof Contact) {
            Contact otherContact = (Contact) o;
            // Ids decide when both are set. Otherwise numbers are compared through
            // PhoneNumberUtils.compare, which tolerates formatting differences, then names
            // exactly. If no field is present on both sides, Object identity decides.
            if (otherContact.getId() != -1 && getId() != -1) {
                return otherContact.getId() == getId();
            }
            else if(!TextUtils.isEmpty(otherContact.getNumber()) && !TextUtils.isEmpty(getNumber())) {
                return PhoneNumberUtils.compare(otherContact.getNumber(),getNumber());
            }
            else if(!TextUtils.isEmpty(otherContact.getName()) && !TextUtils.isEmpty(getName())) {
                return otherContact.getName().equals(getName());
            }
        }
        return super.equals(o);
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String number) {
        mNumber = number;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
