/*
 * Completes a RulesOverviewFragment by running the BaseFragment injector and then assigning seven
 * dependencies from their providers: developer tools, actions, rules, conditions, navigation,
 * event plugins and Firebase sync. The constructor, create and injectMembers use the same
 * parameter order, so adding a dependency means changing all three together.
 */
package com.ixvato.android.myrules.ui.rules;

import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulesOverviewFragment_MembersInjector implements MembersInjector<RulesOverviewFragment> {
  /**
   * Runs BaseFragment's own injection. It is passed in rather than built here, so this class does
   * not need to know which fields BaseFragment has.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DevelManager> mDevelManagerProvider;
  private final Provider<ActionManager> mActionManagerProvider;
  private final Provider<RuleManager> mRuleManagerProvider;
  private final Provider<ConditionManager> mConditionManagerProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<EventPluginManager> mEventPluginManagerProvider;
  private final Provider<FirebaseSync> mFirebaseSyncProvider;

  public RulesOverviewFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<DevelManager> mDevelManagerProvider, Provider<ActionManager> mActionManagerProvider, Provider<RuleManager> mRuleManagerProvider, Provider<ConditionManager> mConditionManagerProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<EventPluginManager> mEventPluginManagerProvider, Provider<FirebaseSync> mFirebaseSyncProvider) {  
    // Each assert guards one argument, but only when assertions are enabled at runtime. With them
    // off, a null provider is stored and the failure moves to the matching get call in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDevelManagerProvider != null;
    this.mDevelManagerProvider = mDevelManagerProvider;
    assert mActionManagerProvider != null;
    this.mActionManagerProvider = mActionManagerProvider;
    assert mRuleManagerProvider != null;
    this.mRuleManagerProvider = mRuleManagerProvider;
    assert mConditionManagerProvider != null;
    this.mConditionManagerProvider = mConditionManagerProvider;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    assert mEventPluginManagerProvider != null;
    this.mEventPluginManagerProvider = mEventPluginManagerProvider;
    assert mFirebaseSyncProvider != null;
    this.mFirebaseSyncProvider = mFirebaseSyncProvider;
  }

  @Override
  public void injectMembers(RulesOverviewFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass step comes first. If it throws, none of the fragment's own fields below are
    // touched.
    supertypeInjector.injectMembers(instance);
    // Assignments run in order. If a provider's get throws, earlier fields stay assigned and later
    // ones stay unset, so a failure can leave the fragment partly injected.
    instance.mDevelManager = mDevelManagerProvider.get();
    instance.mActionManager = mActionManagerProvider.get();
    instance.mRuleManager = mRuleManagerProvider.get();
    instance.mConditionManager = mConditionManagerProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mEventPluginManager = mEventPluginManagerProvider.get();
    instance.mFirebaseSync = mFirebaseSyncProvider.get();
  }

  /**
   * Static factory taking the same eight arguments as the constructor, in the same order.
   */
  public static MembersInjector<RulesOverviewFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<DevelManager> mDevelManagerProvider, Provider<ActionManager> mActionManagerProvider, Provider<RuleManager> mRuleManagerProvider, Provider<ConditionManager> mConditionManagerProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<EventPluginManager> mEventPluginManagerProvider, Provider<FirebaseSync> mFirebaseSyncProvider) {  
    return new RulesOverviewFragment_MembersInjector(supertypeInjector, mDevelManagerProvider, mActionManagerProvider, mRuleManagerProvider, mConditionManagerProvider, mNavigationManagerProvider, mEventPluginManagerProvider, mFirebaseSyncProvider);
  }
}
