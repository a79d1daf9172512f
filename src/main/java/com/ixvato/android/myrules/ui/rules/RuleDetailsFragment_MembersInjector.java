/*
 * Fills the injected fields of a RuleDetailsFragment. First the supertype injector handles what
 * RuleComponentDetailsFragment declares, then this class sets the rule, condition, event plugin
 * and navigation managers, each taken from its Provider at call time. Instances come from create,
 * which takes the same arguments in the same order as the constructor.
 */
package com.ixvato.android.myrules.ui.rules;

import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.ui.RuleComponentDetailsFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleDetailsFragment_MembersInjector implements MembersInjector<RuleDetailsFragment> {
  private final MembersInjector<RuleComponentDetailsFragment> supertypeInjector;
  private final Provider<RuleManager> mRuleManagerProvider;
  private final Provider<ConditionManager> mConditionManagerProvider;
  private final Provider<EventPluginManager> mEventPluginManagerProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public RuleDetailsFragment_MembersInjector(MembersInjector<RuleComponentDetailsFragment> supertypeInjector, Provider<RuleManager> mRuleManagerProvider, Provider<ConditionManager> mConditionManagerProvider, Provider<EventPluginManager> mEventPluginManagerProvider, Provider<NavigationManager> mNavigationManagerProvider) {  
    // The assert checks run only when Java assertions are enabled. With them off, a null provider
    // is stored without error and shows up as a NullPointerException at its get call in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRuleManagerProvider != null;
    this.mRuleManagerProvider = mRuleManagerProvider;
    assert mConditionManagerProvider != null;
    this.mConditionManagerProvider = mConditionManagerProvider;
    assert mEventPluginManagerProvider != null;
    this.mEventPluginManagerProvider = mEventPluginManagerProvider;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(RuleDetailsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so the fragment gets the same base injection as a plain
    // RuleComponentDetailsFragment before its own managers are set.
    supertypeInjector.injectMembers(instance);
    // Each get happens once per injection, so two fragments injected by this object share a
    // manager only if the provider's scope makes them share it.
    instance.mRuleManager = mRuleManagerProvider.get();
    instance.mConditionManager = mConditionManagerProvider.get();
    instance.mEventPluginManager = mEventPluginManagerProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static MembersInjector<RuleDetailsFragment> create(MembersInjector<RuleComponentDetailsFragment> supertypeInjector, Provider<RuleManager> mRuleManagerProvider, Provider<ConditionManager> mConditionManagerProvider, Provider<EventPluginManager> mEventPluginManagerProvider, Provider<NavigationManager> mNavigationManagerProvider) {  
    return new RuleDetailsFragment_MembersInjector(supertypeInjector, mRuleManagerProvider, mConditionManagerProvider, mEventPluginManagerProvider, mNavigationManagerProvider);
  }
}
