/*
 * Edits the contact list of a ContactIsInGroupConditionPlugin by embedding a
 * ContactsSectorFragment, which holds the contacts while the user edits them. updatePlugin copies
 * that fragment's contacts back into the plugin.
 */
package com.ixvato.android.myrules.ui.conditions.plugins.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.condition.plugins.contact.ContactIsInGroupConditionPlugin;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.conditions.ConditionPluginFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;
import com.ixvato.android.myrules.ui.util.contact.ContactsSectorFragment;

import javax.inject.Inject;

/**
 * Edits the group of contacts that the condition holds for.
 */
public class ContactIsInGroupConditionPluginFragment extends ConditionPluginFragment {

    @Inject
    NavigationManager mNavigationManager;

    private ContactsSectorFragment mContactsSector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.condition_plugin_contact_layout, container, false);
        mContactsSector = new ContactsSectorFragment();
        // The child is given the plugin's contacts before it is attached. The cast requires
        // mPlugin to be of this plugin type.
        mContactsSector.setContacts(((ContactIsInGroupConditionPlugin) mPlugin).getContacts());
        // commit is asynchronous, so the child's own view appears after this method returns.
        // replace leaves only the new child in the container when the view is recreated.
        getChildFragmentManager().beginTransaction().replace(R.id.contacts_sector, mContactsSector).commit();
        return view;
    }

    @Override
    public void updatePlugin() {
        ((ContactIsInGroupConditionPlugin) mPlugin).setContacts(mContactsSector.getContacts());
    }
}
