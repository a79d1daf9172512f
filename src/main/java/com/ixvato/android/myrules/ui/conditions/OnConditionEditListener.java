package com.ixvato.android.myrules.ui.conditions;

/**
 * Callback for editing a condition.
 */
public interface OnConditionEditListener {

    /**
     * Called to show the details of a condition and edit it.
     *
     * @param conditionId the id of the condition selected
     */
    void onConditionEdit(Long conditionId);

}
