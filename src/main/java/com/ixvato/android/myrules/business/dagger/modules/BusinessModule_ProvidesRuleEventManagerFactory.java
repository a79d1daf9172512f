/*
 * Produces RuleEventManager objects from the EventPluginManager that its provider returns, calling
 * BusinessModule.providesRuleEventManager on each get(). Unlike the other BusinessModule
 * factories, it does not depend on DaoManager.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.business.rule.event.RuleEventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessModule_ProvidesRuleEventManagerFactory
    implements Factory<RuleEventManager> {
  private final BusinessModule module;

  private final Provider<EventPluginManager> eventPluginManagerProvider;

  public BusinessModule_ProvidesRuleEventManagerFactory(
      BusinessModule module, Provider<EventPluginManager> eventPluginManagerProvider) {  
    assert module != null;
    this.module = module;
    assert eventPluginManagerProvider != null;
    this.eventPluginManagerProvider = eventPluginManagerProvider;
  }

  @Override
  public RuleEventManager get() {
    RuleEventManager provided =
        module.providesRuleEventManager(eventPluginManagerProvider.get());
    // A null result becomes a NullPointerException here, so a RuleEventManager consumer never gets
    // null from this factory.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor; either way the module and provider must be non-null, though
   * only the asserts check that.
   */
  public static Factory<RuleEventManager> create(
      BusinessModule module, Provider<EventPluginManager> eventPluginManagerProvider) {
    return new BusinessModule_ProvidesRuleEventManagerFactory(
        module, eventPluginManagerProvider);
  }
}
