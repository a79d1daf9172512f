/*
 * Fills a ConditionTreeFragment's injected fields under Dagger's MembersInjector contract. The
 * supertype injector first fills the BaseFragment part, then each field takes a get() from its
 * provider. The constructor and create only store the three collaborators.
 */
package com.ixvato.android.myrules.ui.conditions;

import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionTreeFragment_MembersInjector implements MembersInjector<ConditionTreeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ConditionManager> mConditionManagerProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public ConditionTreeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ConditionManager> mConditionManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // These checks run only when Java assertions are enabled; without them a null provider fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConditionManagerProvider != null;
    this.mConditionManagerProvider = mConditionManagerProvider;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(ConditionTreeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's members are filled first, then the fragment's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.mConditionManager = mConditionManagerProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<ConditionTreeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ConditionManager> mConditionManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new ConditionTreeFragment_MembersInjector(
        supertypeInjector, mConditionManagerProvider, mNavigationManagerProvider);
  }
}
