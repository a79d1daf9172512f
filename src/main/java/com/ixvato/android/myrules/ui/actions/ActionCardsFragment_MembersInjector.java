/*
 * Fills an ActionCardsFragment's dependency fields. The BaseFragment injector runs first, and then
 * mConditionManager and mNavigationManager are set from their providers in that order. A null
 * fragment is rejected with a NullPointerException before any provider is called. The providers
 * kept by the constructor are asked again on every injectMembers call.
 */
package com.ixvato.android.myrules.ui.actions;

import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionCardsFragment_MembersInjector implements MembersInjector<ActionCardsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ConditionManager> mConditionManagerProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public ActionCardsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ConditionManager> mConditionManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // These are assertion checks only. With assertions off, a null provider is stored and the
    // failure shows up as a NullPointerException during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConditionManagerProvider != null;
    this.mConditionManagerProvider = mConditionManagerProvider;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(ActionCardsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so that the fields declared in BaseFragment are in place before this class's own
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mConditionManager = mConditionManagerProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static MembersInjector<ActionCardsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ConditionManager> mConditionManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new ActionCardsFragment_MembersInjector(
        supertypeInjector, mConditionManagerProvider, mNavigationManagerProvider);
  }
}
