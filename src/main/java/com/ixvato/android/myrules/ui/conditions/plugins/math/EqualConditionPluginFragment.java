/*
 * Edits the number of an IsNumberEqualConditionPlugin through a single signed-number text field.
 */
package com.ixvato.android.myrules.ui.conditions.plugins.math;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixvato.android.myrules.business.rule.condition.plugins.math.IsNumberEqualConditionPlugin;
import com.ixvato.android.myrules.ui.conditions.ConditionPluginFragment;

/**
 * Edits the number that a number must equal.
 */
public class EqualConditionPluginFragment extends ConditionPluginFragment {

    private EditText mNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mNumber = new EditText(getContext());
        // Allows digits and a leading minus sign, such as -5, but no decimal point.
        mNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        mNumber.setText(String.valueOf(((IsNumberEqualConditionPlugin) mPlugin).getNumber()));
        return mNumber;
    }

    /**
     * Integer.parseInt throws NumberFormatException for empty text or for a value outside the int
     * range; the plugin then keeps its previous number.
     */
    @Override
    public void updatePlugin() {
        ((IsNumberEqualConditionPlugin) mPlugin).setNumber(Integer.parseInt(mNumber.getText().toString()));
    }
}
