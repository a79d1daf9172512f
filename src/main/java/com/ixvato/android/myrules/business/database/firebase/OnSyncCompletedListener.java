package com.ixvato.android.myrules.business.database.firebase;

/**
 * Callbacks from FirebaseSync. They are invoked without a null check, so a listener must be set
 * before login or sync.
 */
public interface OnSyncCompletedListener {
    void onSyncCompleted();
    void onNetworkError();
}
