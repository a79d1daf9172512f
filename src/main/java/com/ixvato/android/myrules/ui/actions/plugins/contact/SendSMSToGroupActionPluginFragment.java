/*
 * Edits a send SMS action: the message text in a field, and the group in a child
 * ContactsSectorFragment. onCreateView fills both from the plugin and updatePlugin writes both
 * back. updatePlugin must therefore run after the view exists, since it reads mText and
 * mContactsSector.
 */
package com.ixvato.android.myrules.ui.actions.plugins.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.action.plugins.sms.SendSmsActionPlugin;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.actions.ActionPluginFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;
import com.ixvato.android.myrules.ui.util.contact.ContactsSectorFragment;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * The text of an SMS action and the group it goes to.
 */
public class SendSMSToGroupActionPluginFragment extends ActionPluginFragment {

    @Inject
    NavigationManager mNavigationManager;

    private EditText mText;
    private ContactsSectorFragment mContactsSector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.send_sms_action_plugin_layout, container, false);
        // mPlugin must be a SendSmsActionPlugin, set by setPlugin before the view is made.
        SendSmsActionPlugin plugin = (SendSmsActionPlugin) mPlugin;
        mText = ButterKnife.findById(view, R.id.send_sms_text);
        mText.setText(plugin.getText());
        mContactsSector = new ContactsSectorFragment();
        mContactsSector.setContacts(plugin.getContacts());
        // Replace, so a rebuilt view swaps out the earlier contacts screen rather than adding a
        // second.
        getChildFragmentManager().beginTransaction().replace(R.id.send_sms_contacts, mContactsSector).commit();
        return view;
    }

    @Override
    public void updatePlugin() {
        // Text and contacts are taken as they stand at save time; an empty field gives an empty
        // text.
        SendSmsActionPlugin plugin = (SendSmsActionPlugin) mPlugin;
        plugin.setText(mText.getText().toString());
        plugin.setContacts(mContactsSector.getContacts());
    }
}
