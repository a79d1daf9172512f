/*
 * Fills RuleManager's field-injected dependency after construction. injectMembers takes a
 * FirebaseSync from the provider held here and writes it straight into mFirebaseSync. That field
 * must therefore stay non-private and reachable from this package.
 */
package com.ixvato.android.myrules.business.rule;

import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleManager_MembersInjector implements MembersInjector<RuleManager> {
  private final Provider<FirebaseSync> mFirebaseSyncProvider;

  public RuleManager_MembersInjector(Provider<FirebaseSync> mFirebaseSyncProvider) {  
    assert mFirebaseSyncProvider != null;
    this.mFirebaseSyncProvider = mFirebaseSyncProvider;
  }

  @Override
  public void injectMembers(RuleManager instance) {
    // A null target fails fast with an explicit message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFirebaseSync = mFirebaseSyncProvider.get();
  }

  public static MembersInjector<RuleManager> create(Provider<FirebaseSync> mFirebaseSyncProvider) {      return new RuleManager_MembersInjector(mFirebaseSyncProvider);
  }
}
