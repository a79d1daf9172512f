/*
 * Applies BusinessModule's provider methods to an existing module instance, calling each one with
 * dependencies fetched from four Providers. injectMembers calls the rule event, condition, action
 * and rule manager methods in that order and keeps none of their return values. The static create
 * method builds the same object as the constructor.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessModule_MembersInjector
    implements MembersInjector<BusinessModule> {
  private final Provider<EventPluginManager> eventPluginManagerProvider;

  private final Provider<DaoManager> daoManagerProvider;

  private final Provider<ConditionManager> conditionManagerProvider;

  private final Provider<ActionManager> actionManagerProvider;

  public BusinessModule_MembersInjector(
      Provider<EventPluginManager> eventPluginManagerProvider,
      Provider<DaoManager> daoManagerProvider,
      Provider<ConditionManager> conditionManagerProvider,
      Provider<ActionManager> actionManagerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException at get().
    assert eventPluginManagerProvider != null;
    this.eventPluginManagerProvider = eventPluginManagerProvider;
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
    assert conditionManagerProvider != null;
    this.conditionManagerProvider = conditionManagerProvider;
    assert actionManagerProvider != null;
    this.actionManagerProvider = actionManagerProvider;
  }

  @Override
  public void injectMembers(BusinessModule instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.providesRuleEventManager(eventPluginManagerProvider.get());
    // daoManagerProvider is asked once here, once on the next line and once in the rule manager
    // call, three times per injection; whether these calls return one shared DaoManager depends on
    // the Provider that was passed in.
    instance.providesConditionManager(daoManagerProvider.get());
    instance.providesActionManager(daoManagerProvider.get());
    instance.providesRuleManager(
        daoManagerProvider.get(), conditionManagerProvider.get(), actionManagerProvider.get());
  }

  public static MembersInjector<BusinessModule> create(
      Provider<EventPluginManager> eventPluginManagerProvider,
      Provider<DaoManager> daoManagerProvider,
      Provider<ConditionManager> conditionManagerProvider,
      Provider<ActionManager> actionManagerProvider) {
    return new BusinessModule_MembersInjector(
        eventPluginManagerProvider,
        daoManagerProvider,
        conditionManagerProvider,
        actionManagerProvider);
  }
}
