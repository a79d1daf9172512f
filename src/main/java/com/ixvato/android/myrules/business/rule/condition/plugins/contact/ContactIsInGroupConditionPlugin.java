/*
 * Condition that checks whether a contact event's contact is in a stored list. The list is stored
 * as one property per contact, and initialize rebuilds it from those properties.
 */
package com.ixvato.android.myrules.business.rule.condition.plugins.contact;

import com.ixvato.android.myrules.business.rule.RuleComponentProperty;
import com.ixvato.android.myrules.business.rule.condition.ConditionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.plugins.ContactEvent;
import com.ixvato.android.myrules.model.contact.Contact;
import com.ixvato.android.myrules.model.dao.RuleConditionProperty;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds when the event's contact is one of the group.
 */
public class ContactIsInGroupConditionPlugin extends ConditionPlugin {

    private static final String KEY_CONTACT = "contact";

    private List<Contact> mContacts = new ArrayList<>();

    @Override
    public boolean evaluate(Event event) {
        // Events that carry no contact always pass; for contact events, contains compares with
        // Contact.equals, so an empty list never matches.
        return !(event instanceof ContactEvent) || mContacts.contains(((ContactEvent) event).getContact());
    }

    @Override
    public void initialize(List<? extends RuleComponentProperty> properties) {
        // Clearing first makes a reload replace the list; properties with other keys are ignored,
        // and duplicate contacts are kept.
        mContacts.clear();
        for (RuleComponentProperty property : properties) {
            if (KEY_CONTACT.equals(property.getKey())) {
                mContacts.add(Contact.fromValue(property.getValue()));
            }
        }
    }

    @Override
    public List<RuleConditionProperty> getProperties() {
        List<RuleConditionProperty> properties = new ArrayList<>();
        for (Contact contact : mContacts) {
            // One contact entry per contact, in list order, under the same key that initialize
            // reads.
            properties.add(property(KEY_CONTACT, contact.toValue()));
        }
        return properties;
    }

    public List<Contact> getContacts() {
        return mContacts;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setContacts(List<Contact> contacts) {
        mContacts = contacts;
    }

    @Override
    public Set<String> getRequiredPermissions() {
        return new HashSet<>();
    }
}
