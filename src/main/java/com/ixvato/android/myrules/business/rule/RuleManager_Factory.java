/*
 * Creates RuleManager instances for Dagger. Each get call asks the DaoManager, ConditionManager
 * and ActionManager providers for a value and passes the three values to the constructor. It then
 * hands the new object to the members injector, so field-injected members are filled before the
 * instance is returned. The providers are kept for the factory's lifetime and queried again on
 * every call, so whether dependencies are shared depends on how those providers are scoped.
 */
package com.ixvato.android.myrules.business.rule;

import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleManager_Factory implements Factory<RuleManager> {
  private final MembersInjector<RuleManager> membersInjector;
  private final Provider<DaoManager> daoManagerProvider;
  private final Provider<ConditionManager> conditionManagerProvider;
  private final Provider<ActionManager> actionManagerProvider;

  public RuleManager_Factory(
      MembersInjector<RuleManager> membersInjector,
      Provider<DaoManager> daoManagerProvider,
      Provider<ConditionManager> conditionManagerProvider,
      Provider<ActionManager> actionManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;  
    assert conditionManagerProvider != null;
    this.conditionManagerProvider = conditionManagerProvider;  
    assert actionManagerProvider != null;
    this.actionManagerProvider = actionManagerProvider;
  }

  @Override
  public RuleManager get() {
    RuleManager instance =
        new RuleManager(
            daoManagerProvider.get(),
            conditionManagerProvider.get(),
            actionManagerProvider.get());
    // Field injection needs an existing object, so it follows construction. The constructor
    // therefore cannot rely on field-injected members such as mFirebaseSync.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that returns the factory typed as the Factory interface.
   */
  public static Factory<RuleManager> create(
      MembersInjector<RuleManager> membersInjector,
      Provider<DaoManager> daoManagerProvider,
      Provider<ConditionManager> conditionManagerProvider,
      Provider<ActionManager> actionManagerProvider) {    
    return new RuleManager_Factory(
        membersInjector, daoManagerProvider, conditionManagerProvider, actionManagerProvider);
  }
}
