package com.ixvato.android.myrules.business.database.firebase;

/**
 * Callbacks from FirebaseSync. A login needs a listener set before it; a sync completes without
 * one too.
 */
public interface OnSyncCompletedListener {
    void onSyncCompleted();
    void onNetworkError();
    void onSyncError(String message);
}
