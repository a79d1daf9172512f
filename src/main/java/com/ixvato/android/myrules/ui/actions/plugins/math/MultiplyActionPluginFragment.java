/*
 * Edits the whole-number factor of a multiply action in a single text field.
 */
package com.ixvato.android.myrules.ui.actions.plugins.math;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixvato.android.myrules.business.rule.action.plugins.math.MultiplyActionPlugin;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.actions.ActionPluginFragment;

/**
 * The factor of a multiply action.
 */
public class MultiplyActionPluginFragment extends ActionPluginFragment {

    private EditText mFactor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the text field itself, hence the cast.
        mFactor = (EditText) inflater.inflate(R.layout.multiply_action_plugin_layout, container, false);
        mFactor.setText(String.valueOf(((MultiplyActionPlugin) mPlugin).getFactor()));
        return mFactor;
    }

    /**
     * parseInt takes "12" as 12 but throws NumberFormatException on "", "1.5" or a value past int
     * range; RuleComponentDetailsFragment catches it and shows a toast, leaving the action
     * unsaved.
     */
    @Override
    public void updatePlugin() {
        ((MultiplyActionPlugin) mPlugin).setFactor(Integer.parseInt(mFactor.getText().toString()));
    }
}
