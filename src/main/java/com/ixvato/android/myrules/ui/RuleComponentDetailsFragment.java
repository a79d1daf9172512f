package com.ixvato.android.myrules.ui;

/**
 * Base of the details screens: the component is saved only once the permissions that its plugins
 * ask for are granted.
 */
public abstract class RuleComponentDetailsFragment extends PermissionCheckerFragment {

    protected abstract void save();

    @Override
    protected void onPermissionGranted() {
        save();
    }

    @Override
    protected void onPermissionDeclined() {
        // a refusal leaves the component unsaved
    }
}
