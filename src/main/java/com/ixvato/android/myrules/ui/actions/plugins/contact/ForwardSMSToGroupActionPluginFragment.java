/*
 * Lets the user pick the group that a forward SMS action sends to. A child ContactsSectorFragment
 * edits the contact list; it is seeded from the plugin, and updatePlugin reads the list back into
 * the plugin.
 */
package com.ixvato.android.myrules.ui.actions.plugins.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.action.plugins.sms.SendSmsActionPlugin;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.actions.ActionPluginFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;
import com.ixvato.android.myrules.ui.util.contact.ContactsSectorFragment;

import javax.inject.Inject;

/**
 * The group that a forward SMS action sends received messages to.
 */
public class ForwardSMSToGroupActionPluginFragment extends ActionPluginFragment {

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
        View view = inflater.inflate(R.layout.forward_sms_action_plugin_layout, container, false);
        mContactsSector = new ContactsSectorFragment();
        // mPlugin must be a SendSmsActionPlugin here, or the cast throws.
        mContactsSector.setContacts(((SendSmsActionPlugin) mPlugin).getContacts());
        // Replace rather than add, so a rebuilt view swaps out the earlier contacts screen instead
        // of stacking another.
        getChildFragmentManager().beginTransaction().replace(R.id.forward_sms_contacts, mContactsSector).commit();
        return view;
    }

    /**
     * Called by the details screen before saving; takes whatever the contacts screen holds at that
     * moment.
     */
    @Override
    public void updatePlugin() {
        ((SendSmsActionPlugin) mPlugin).setContacts(mContactsSector.getContacts());
    }
}
