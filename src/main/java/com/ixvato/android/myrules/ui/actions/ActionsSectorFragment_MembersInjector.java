/*
 * Fills an ActionsSectorFragment's dependency fields. After the BaseFragment injector runs,
 * mNavigationManager and then mActionManager are set from providers kept by the constructor. The
 * static create method builds the same injector from the same three arguments.
 */
package com.ixvato.android.myrules.ui.actions;

import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionsSectorFragment_MembersInjector implements MembersInjector<ActionsSectorFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<ActionManager> mActionManagerProvider;

  public ActionsSectorFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ActionManager> mActionManagerProvider) {
    // These asserts check only when assertions are enabled. Without them, a null provider is
    // accepted here and fails with a NullPointerException once injectMembers calls get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    assert mActionManagerProvider != null;
    this.mActionManagerProvider = mActionManagerProvider;
  }

  @Override
  public void injectMembers(ActionsSectorFragment instance) {
    // Because the guard comes before the supertype call, a null fragment never reaches the
    // BaseFragment injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mActionManager = mActionManagerProvider.get();
  }

  public static MembersInjector<ActionsSectorFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ActionManager> mActionManagerProvider) {
    return new ActionsSectorFragment_MembersInjector(
        supertypeInjector, mNavigationManagerProvider, mActionManagerProvider);
  }
}
