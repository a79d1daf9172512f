/*
 * Exposes BusinessModule.providesActionPluginManager as a Factory. Each get calls the module again
 * and keeps nothing. A null result becomes a NullPointerException, because the provider is not
 * marked @Nullable; any singleton sharing is not done here.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.business.rule.action.ActionPluginManager;

import dagger.internal.Factory;

public final class BusinessModule_ProvidesActionPluginManagerFactory
    implements Factory<ActionPluginManager> {
  private final BusinessModule module;

  public BusinessModule_ProvidesActionPluginManagerFactory(BusinessModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ActionPluginManager get() {
    ActionPluginManager provided = module.providesActionPluginManager();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActionPluginManager> create(BusinessModule module) {
    return new BusinessModule_ProvidesActionPluginManagerFactory(module);
  }
}
