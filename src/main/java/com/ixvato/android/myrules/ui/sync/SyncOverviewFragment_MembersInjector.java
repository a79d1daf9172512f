/*
 * Injects a SyncOverviewFragment. The BaseFragment injector runs first, then the developer manager
 * and the FirebaseSync instance are taken from their providers.
 */
package com.ixvato.android.myrules.ui.sync;

import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncOverviewFragment_MembersInjector implements MembersInjector<SyncOverviewFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DevelManager> mDevelManagerProvider;
  private final Provider<FirebaseSync> mFirebaseSyncProvider;

  public SyncOverviewFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<DevelManager> mDevelManagerProvider, Provider<FirebaseSync> mFirebaseSyncProvider) {  
    // These asserts are active only with assertions enabled; with them off, a null provider fails
    // later at its get call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDevelManagerProvider != null;
    this.mDevelManagerProvider = mDevelManagerProvider;
    assert mFirebaseSyncProvider != null;
    this.mFirebaseSyncProvider = mFirebaseSyncProvider;
  }

  @Override
  public void injectMembers(SyncOverviewFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mDevelManager = mDevelManagerProvider.get();
    // mFirebaseSync must be set before onViewCreated, which calls isLoggedIn on it and registers
    // the fragment as its listener.
    instance.mFirebaseSync = mFirebaseSyncProvider.get();
  }

  public static MembersInjector<SyncOverviewFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<DevelManager> mDevelManagerProvider, Provider<FirebaseSync> mFirebaseSyncProvider) {  
    return new SyncOverviewFragment_MembersInjector(supertypeInjector, mDevelManagerProvider, mFirebaseSyncProvider);
  }
}
