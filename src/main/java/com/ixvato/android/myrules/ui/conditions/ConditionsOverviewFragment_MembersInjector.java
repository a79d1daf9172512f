/*
 * Fills the dependency fields of a ConditionsOverviewFragment under Dagger's members-injection
 * contract. Five providers are captured once, either by the constructor or through create. Each
 * injectMembers call first runs the BaseFragment injector on the instance. It then pulls one value
 * from each provider into the fragment's own fields, so inherited fields are set before these.
 * Nothing is cached here, and every injection asks the providers again.
 */
package com.ixvato.android.myrules.ui.conditions;

import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionsOverviewFragment_MembersInjector implements MembersInjector<ConditionsOverviewFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DevelManager> mDevelManagerProvider;
  private final Provider<ConditionManager> mConditionManagerProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<FirebaseSync> mFirebaseSyncProvider;

  /**
   * Assertions only run when the JVM has them enabled. Without that, a null provider is stored and
   * only shows up as a NullPointerException at the first injectMembers call.
   */
  public ConditionsOverviewFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevelManager> mDevelManagerProvider,
      Provider<ConditionManager> mConditionManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<FirebaseSync> mFirebaseSyncProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDevelManagerProvider != null;
    this.mDevelManagerProvider = mDevelManagerProvider;
    assert mConditionManagerProvider != null;
    this.mConditionManagerProvider = mConditionManagerProvider;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    assert mFirebaseSyncProvider != null;
    this.mFirebaseSyncProvider = mFirebaseSyncProvider;
  }

  @Override
  public void injectMembers(ConditionsOverviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so that BaseFragment's own fields are in place before this class's fields are
    // written.
    supertypeInjector.injectMembers(instance);
    // Fields are written directly, so each target field must be non-private and reachable from
    // this package. Each get() is called again on every injection.
    instance.mDevelManager = mDevelManagerProvider.get();
    instance.mConditionManager = mConditionManagerProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mFirebaseSync = mFirebaseSyncProvider.get();
  }

  public static MembersInjector<ConditionsOverviewFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevelManager> mDevelManagerProvider,
      Provider<ConditionManager> mConditionManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<FirebaseSync> mFirebaseSyncProvider) {    return new ConditionsOverviewFragment_MembersInjector(
        supertypeInjector, mDevelManagerProvider, mConditionManagerProvider, mNavigationManagerProvider, mFirebaseSyncProvider);
  }
}
