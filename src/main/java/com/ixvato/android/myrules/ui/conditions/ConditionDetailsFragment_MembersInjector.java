/*
 * Fills the injected fields of ConditionDetailsFragment for Dagger. injectMembers first lets the
 * supertype injector fill the fields declared above this class. It then sets the condition
 * manager, the plugin manager and the navigation manager, each from its own provider.
 */
package com.ixvato.android.myrules.ui.conditions;

import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionPluginManager;
import com.ixvato.android.myrules.ui.RuleComponentDetailsFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionDetailsFragment_MembersInjector implements MembersInjector<ConditionDetailsFragment> {
  /**
   * Covers fields declared in RuleComponentDetailsFragment and its bases.
   */
  private final MembersInjector<RuleComponentDetailsFragment> supertypeInjector;
  private final Provider<ConditionManager> mConditionManagerProvider;
  private final Provider<ConditionPluginManager> mConditionPluginManagerProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public ConditionDetailsFragment_MembersInjector(
      MembersInjector<RuleComponentDetailsFragment> supertypeInjector,
      Provider<ConditionManager> mConditionManagerProvider,
      Provider<ConditionPluginManager> mConditionPluginManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider surfaces later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConditionManagerProvider != null;
    this.mConditionManagerProvider = mConditionManagerProvider;
    assert mConditionPluginManagerProvider != null;
    this.mConditionPluginManagerProvider = mConditionPluginManagerProvider;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(ConditionDetailsFragment instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first, so the three fields below are set on an instance whose base fields are
    // already in place.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection; whether instances are shared depends on the
    // bindings behind them.
    instance.mConditionManager = mConditionManagerProvider.get();
    instance.mConditionPluginManager = mConditionPluginManagerProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  /**
   * Static factory taking the same four arguments as the constructor.
   */
  public static MembersInjector<ConditionDetailsFragment> create(
      MembersInjector<RuleComponentDetailsFragment> supertypeInjector,
      Provider<ConditionManager> mConditionManagerProvider,
      Provider<ConditionPluginManager> mConditionPluginManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new ConditionDetailsFragment_MembersInjector(
        supertypeInjector, mConditionManagerProvider, mConditionPluginManagerProvider, mNavigationManagerProvider);
  }
}
