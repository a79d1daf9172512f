/*
 * Rule action that texts a stored message to every contact in a stored list through the default
 * SmsManager. initialize rebuilds the text and contacts from properties, and getProperties writes
 * them back as one text entry plus one contact entry per contact. sendToGroup does the sending and
 * is protected, so subclasses can send other text to the same list.
 */
package com.ixvato.android.myrules.business.rule.action.plugins.sms;

import android.Manifest;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.ixvato.android.myrules.business.rule.RuleComponentProperty;
import com.ixvato.android.myrules.business.rule.action.ActionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.model.contact.Contact;
import com.ixvato.android.myrules.model.dao.RuleActionProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Sends a text to each contact of a group.
 */
public class SendSmsActionPlugin extends ActionPlugin {

    private static final String KEY_TEXT = "text";
    private static final String KEY_CONTACT = "contact";

    private String mText = "";
    private List<Contact> mContacts = new ArrayList<>();

    @Override
    public boolean run(Event event) {
        sendToGroup(getText());
        return true;
    }

    protected void sendToGroup(String text) {
        // A null or empty text sends nothing, so an action with no text set does nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SmsManager smsManager = SmsManager.getDefault();
        // divideMessage cuts the text into pieces that each fit one SMS; if there is more than one
        // piece, the text goes out as a multipart message.
        ArrayList<String> parts = smsManager.divideMessage(text);
        for (Contact contact : mContacts) {
            if (parts.size() > 1) {
                smsManager.sendMultipartTextMessage(contact.getNumber(), null, parts, null, null);
            } else {
                smsManager.sendTextMessage(contact.getNumber(), null, text, null, null);
            }
        }
    }

    @Override
    public void initialize(List<? extends RuleComponentProperty> properties) {
        // Clearing first makes a second initialize replace the contacts rather than add to them;
        // the text changes only when a text key is present.
        mContacts.clear();
        for (RuleComponentProperty property : properties) {
            if (KEY_TEXT.equals(property.getKey())) {
                mText = property.getValue();
            } else if (KEY_CONTACT.equals(property.getKey())) {
                mContacts.add(Contact.fromValue(property.getValue()));
            }
        }
    }

    @Override
    public List<RuleActionProperty> getProperties() {
        List<RuleActionProperty> properties = new ArrayList<>();
        properties.add(property(KEY_TEXT, mText));
        for (Contact contact : mContacts) {
            properties.add(property(KEY_CONTACT, contact.toValue()));
        }
        return properties;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public List<Contact> getContacts() {
        return mContacts;
    }

    public void setContacts(List<Contact> contacts) {
        // Keeps the caller's list itself, so later changes to that list show up here.
        mContacts = contacts;
    }

    @Override
    public Set<String> getRequiredPermissions() {
        return Collections.singleton(Manifest.permission.SEND_SMS);
    }
}
