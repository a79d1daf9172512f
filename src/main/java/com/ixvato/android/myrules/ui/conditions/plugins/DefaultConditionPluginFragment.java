/*
 * Builds one text field per plugin property, in property order, and on updatePlugin writes the
 * texts back by the same index before re-initializing the plugin. setPlugin must be called before
 * the view is created.
 */
package com.ixvato.android.myrules.ui.conditions.plugins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixvato.android.myrules.model.dao.RuleConditionProperty;
import com.ixvato.android.myrules.ui.conditions.ConditionPluginFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits each of a plugin's properties as text, hinted by its key.
 */
public class DefaultConditionPluginFragment extends ConditionPluginFragment {

    private List<RuleConditionProperty> mProperties;
    private final List<EditText> mValues = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        mProperties = mPlugin.getProperties();
        // Cleared so that a recreated view does not leave stale fields ahead of the new ones,
        // which would shift every index.
        mValues.clear();
        for (RuleConditionProperty property : mProperties) {
            EditText value = new EditText(getContext());
            value.setHint(property.getKey());
            value.setText(property.getValue());
            layout.addView(value);
            mValues.add(value);
        }
        return layout;
    }

    @Override
    public void updatePlugin() {
        // Field i belongs to property i because both lists were filled in the same loop. This
        // needs the view to have been created first.
        for (int i = 0; i < mProperties.size(); i++) {
            mProperties.get(i).setValue(mValues.get(i).getText().toString());
        }
        mPlugin.initialize(mProperties);
    }
}
