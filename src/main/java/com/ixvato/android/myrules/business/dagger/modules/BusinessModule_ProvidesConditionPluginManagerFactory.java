/*
 * Exposes BusinessModule.providesConditionPluginManager as a Factory for the component. get calls
 * the module every time with no caching of its own, and throws a NullPointerException instead of
 * returning a null manager.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.business.rule.condition.ConditionPluginManager;

import dagger.internal.Factory;

public final class BusinessModule_ProvidesConditionPluginManagerFactory
    implements Factory<ConditionPluginManager> {
  private final BusinessModule module;

  public BusinessModule_ProvidesConditionPluginManagerFactory(BusinessModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ConditionPluginManager get() {
    ConditionPluginManager provided = module.providesConditionPluginManager();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConditionPluginManager> create(BusinessModule module) {
    return new BusinessModule_ProvidesConditionPluginManagerFactory(module);
  }
}
