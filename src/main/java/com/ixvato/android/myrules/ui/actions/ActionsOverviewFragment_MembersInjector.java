/*
 * Fills an ActionsOverviewFragment's dependency fields. After the BaseFragment injector runs,
 * mDevelManager, mActionManager, mNavigationManager and mFirebaseSync are each set from their own
 * provider. The providers are stored by the constructor or by the static create factory, which
 * takes the same five arguments in the same order. Every provider type here differs from the
 * others, so the compiler catches any swap of two arguments.
 */
package com.ixvato.android.myrules.ui.actions;

import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionsOverviewFragment_MembersInjector implements MembersInjector<ActionsOverviewFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DevelManager> mDevelManagerProvider;
  private final Provider<ActionManager> mActionManagerProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<FirebaseSync> mFirebaseSyncProvider;

  public ActionsOverviewFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevelManager> mDevelManagerProvider,
      Provider<ActionManager> mActionManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<FirebaseSync> mFirebaseSyncProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDevelManagerProvider != null;
    this.mDevelManagerProvider = mDevelManagerProvider;
    assert mActionManagerProvider != null;
    this.mActionManagerProvider = mActionManagerProvider;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    assert mFirebaseSyncProvider != null;
    this.mFirebaseSyncProvider = mFirebaseSyncProvider;
  }

  @Override
  public void injectMembers(ActionsOverviewFragment instance) {
    // A null instance is rejected before any provider is touched, so no partial injection takes
    // place for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first. The four assignments after it happen in declaration
    // order, so a provider that fails leaves the later fields unset.
    supertypeInjector.injectMembers(instance);
    instance.mDevelManager = mDevelManagerProvider.get();
    instance.mActionManager = mActionManagerProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mFirebaseSync = mFirebaseSyncProvider.get();
  }

  public static MembersInjector<ActionsOverviewFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevelManager> mDevelManagerProvider,
      Provider<ActionManager> mActionManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<FirebaseSync> mFirebaseSyncProvider) {
    return new ActionsOverviewFragment_MembersInjector(
        supertypeInjector, mDevelManagerProvider, mActionManagerProvider, mNavigationManagerProvider, mFirebaseSyncProvider);
  }
}
