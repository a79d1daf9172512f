/*
 * Sets the single field-injected dependency of a ConditionManager, mFirebaseSync, from a
 * FirebaseSync provider. When this injector is passed to ConditionManager_Factory it runs right
 * after the constructor, so mFirebaseSync is not available inside the constructor.
 */
package com.ixvato.android.myrules.business.rule.condition;

import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionManager_MembersInjector implements MembersInjector<ConditionManager> {
  private final Provider<FirebaseSync> mFirebaseSyncProvider;

  public ConditionManager_MembersInjector(Provider<FirebaseSync> mFirebaseSyncProvider) {
    assert mFirebaseSyncProvider != null;
    this.mFirebaseSyncProvider = mFirebaseSyncProvider;
  }

  @Override
  public void injectMembers(ConditionManager instance) {
    // A null instance throws NullPointerException, and in that case the provider is never asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFirebaseSync = mFirebaseSyncProvider.get();
  }

  public static MembersInjector<ConditionManager> create(Provider<FirebaseSync> mFirebaseSyncProvider) {  
    return new ConditionManager_MembersInjector(mFirebaseSyncProvider);
  }
}
