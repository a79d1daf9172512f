package com.ixvato.android.myrules.ui;

import android.widget.Toast;

/**
 * Base of the details screens: the component is saved only once the permissions that its plugins
 * ask for are granted.
 */
public abstract class RuleComponentDetailsFragment extends PermissionCheckerFragment {

    protected abstract void save();

    @Override
    protected void onPermissionGranted() {
        try {
            save();
        } catch (NumberFormatException e) {
            // a number field that is empty or not a whole number leaves the component unsaved
            Toast.makeText(getActivity(), R.string.message_error_whole_number, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPermissionDeclined() {
        // a refusal leaves the component unsaved
    }
}
