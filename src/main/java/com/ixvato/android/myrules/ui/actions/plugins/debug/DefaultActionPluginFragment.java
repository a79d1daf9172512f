/*
 * Edits any action plugin generically, with one text field per property hinted with the property
 * key. updatePlugin writes the texts back into those properties in order, then initializes the
 * plugin again with them.
 */
package com.ixvato.android.myrules.ui.actions.plugins.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixvato.android.myrules.model.dao.RuleActionProperty;
import com.ixvato.android.myrules.ui.actions.ActionPluginFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a plugin's properties as text fields, each titled by its key.
 */
public class DefaultActionPluginFragment extends ActionPluginFragment {

    private List<RuleActionProperty> mProperties;
    /**
     * Kept in the same order as mProperties; index i of each list belongs together.
     */
    private final List<EditText> mFields = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        mProperties = mPlugin.getProperties();
        // Cleared because a rebuilt view makes new fields, and stale ones would break the index
        // pairing.
        mFields.clear();
        for (RuleActionProperty property : mProperties) {
            EditText field = new EditText(getContext());
            field.setHint(property.getKey());
            field.setText(property.getValue());
            layout.addView(field);
            mFields.add(field);
        }
        return layout;
    }

    @Override
    public void updatePlugin() {
        for (int i = 0; i < mFields.size(); i++) {
            mProperties.get(i).setValue(mFields.get(i).getText().toString());
        }
        // The plugin is initialized again from the edited list so its state follows the new
        // values.
        mPlugin.initialize(mProperties);
    }
}
