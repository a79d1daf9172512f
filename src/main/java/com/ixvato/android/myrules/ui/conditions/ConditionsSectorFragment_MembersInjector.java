/*
 * Injects a ConditionsSectorFragment. The BaseFragment injector runs on the instance first, then
 * the navigation and condition providers each supply one value to the matching field. The
 * providers are fixed at construction or through create, and they are queried anew on every
 * injectMembers call.
 */
package com.ixvato.android.myrules.ui.conditions;

import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionsSectorFragment_MembersInjector
    implements MembersInjector<ConditionsSectorFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<ConditionManager> mConditionManagerProvider;

  /**
   * The null checks rely on assert, so they are skipped unless the JVM runs with assertions
   * enabled.
   */
  public ConditionsSectorFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ConditionManager> mConditionManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    assert mConditionManagerProvider != null;
    this.mConditionManagerProvider = mConditionManagerProvider;
  }

  @Override
  public void injectMembers(ConditionsSectorFragment instance) {
    // A null fragment is rejected before any provider is queried, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields are filled before this class's two fields.
    supertypeInjector.injectMembers(instance);
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mConditionManager = mConditionManagerProvider.get();
  }

  public static MembersInjector<ConditionsSectorFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ConditionManager> mConditionManagerProvider) {
    return new ConditionsSectorFragment_MembersInjector(
        supertypeInjector, mNavigationManagerProvider, mConditionManagerProvider);
  }
}
