/*
 * Exposes BusinessModule.providesEventPluginManager as a Factory. Each get calls the module again
 * and returns a fresh result. A null result is rejected with a NullPointerException, because the
 * provider is not declared @Nullable.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.business.rule.event.EventPluginManager;

import dagger.internal.Factory;

public final class BusinessModule_ProvidesEventPluginManagerFactory
    implements Factory<EventPluginManager> {
  private final BusinessModule module;

  public BusinessModule_ProvidesEventPluginManagerFactory(BusinessModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public EventPluginManager get() {
    EventPluginManager provided = module.providesEventPluginManager();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventPluginManager> create(BusinessModule module) {
    return new BusinessModule_ProvidesEventPluginManagerFactory(module);
  }
}
