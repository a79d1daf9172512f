/*
 * Sets ActionManager's field-injected dependency. injectMembers pulls a FirebaseSync from the
 * provider given at construction and writes it into mFirebaseSync. That field therefore has to
 * stay accessible from this package.
 */
package com.ixvato.android.myrules.business.rule.action;

import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionManager_MembersInjector implements MembersInjector<ActionManager> {
  private final Provider<FirebaseSync> mFirebaseSyncProvider;

  public ActionManager_MembersInjector(Provider<FirebaseSync> mFirebaseSyncProvider) {  
    assert mFirebaseSyncProvider != null;
    this.mFirebaseSyncProvider = mFirebaseSyncProvider;
  }

  @Override
  public void injectMembers(ActionManager instance) {
    // Rejects a null target up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFirebaseSync = mFirebaseSyncProvider.get();
  }

  public static MembersInjector<ActionManager> create(Provider<FirebaseSync> mFirebaseSyncProvider) {      return new ActionManager_MembersInjector(mFirebaseSyncProvider);
  }
}
