/*
 * Keeps an editable list of contacts and draws it as one row per contact inside mContactsList,
 * rebuilding all rows after every change. The add button starts the inherited permission check for
 * READ_CONTACTS. onPermissionGranted lists the phone's contacts in a dialog and adds the chosen
 * one, and a tap on a row removes that contact. getContacts and setContacts read and replace the
 * list from outside, before or after the view exists.
 */
package com.ixvato.android.myrules.ui.util.contact;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.provider.PhoneContactManager;
import com.ixvato.android.myrules.model.contact.Contact;
import com.ixvato.android.myrules.ui.PermissionCheckerFragment;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * A group of contacts: adds phone contacts to it, once they may be read, and removes them on tap.
 */
public class ContactsSectorFragment extends PermissionCheckerFragment {

    @Inject
    PhoneContactManager mPhoneContactManager;

    @Inject
    NavigationManager mNavigationManager;

    private List<Contact> mContacts = new ArrayList<>();
    private LinearLayout mContactsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contacts_sector_layout, container, false);
        mContactsList = ButterKnife.findById(view, R.id.contacts_list);
        ButterKnife.findById(view, R.id.add_contact).setOnClickListener(v -> checkPermissions());
        showContacts();
        return view;
    }

    /**
     * Hands out the list itself, not a copy, so callers see later adds and removals.
     */
    public List<Contact> getContacts() {
        return mContacts;
    }

    public void setContacts(List<Contact> contacts) {
        // Copies the given list, so removing a row never changes the caller's list; before
        // onCreateView the rows are not drawn here but by the showContacts call there.
        mContacts = new ArrayList<>(contacts);
        if (mContactsList != null) {
            showContacts();
        }
    }

    private void showContacts() {
        mContactsList.removeAllViews();
        for (Contact contact : mContacts) {
            TextView item = (TextView) LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_list_item_1, mContactsList, false);
            item.setText(contact.toHumanReadableString());
            item.setOnClickListener(v -> {
                // remove(Object) drops the first entry equal to this contact, so of two equal
                // entries one stays.
                mContacts.remove(contact);
                showContacts();
            });
            mContactsList.addView(item);
        }
    }

    @Override
    protected Set<String> getRequiredPermissions() {
        return Collections.singleton(Manifest.permission.READ_CONTACTS);
    }

    @Override
    protected void onPermissionGranted() {
        List<Contact> phoneContacts = mPhoneContactManager.getContacts();
        String[] names = new String[phoneContacts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = phoneContacts.get(i).toHumanReadableString();
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.add_contact)
                .setItems(names, (dialog, which) -> {
                    // which is an index into the dialog's items, built from phoneContacts in the
                    // same order, so it picks the same contact.
                    mContacts.add(phoneContacts.get(which));
                    showContacts();
                })
                .show();
    }

    @Override
    protected void onPermissionDeclined() {
    }
}
