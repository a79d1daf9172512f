/*
 * Callback that receives the id of a rule the user wants to edit.
 */
package com.ixvato.android.myrules.ui.rules;

public interface OnRuleEditListener {

    public void onRuleEdit(Long ruleId);
}
