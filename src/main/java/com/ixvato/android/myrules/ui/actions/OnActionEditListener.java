/*
 * Callback that receives the id of an action chosen for editing.
 */
package com.ixvato.android.myrules.ui.actions;

public interface OnActionEditListener {

    void onActionEdit(Long id);
}
