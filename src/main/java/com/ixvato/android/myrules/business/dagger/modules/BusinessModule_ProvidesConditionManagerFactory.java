/*
 * Builds ConditionManager objects on demand: each get() fetches a DaoManager from its provider and
 * hands it to BusinessModule.providesConditionManager. This class does no caching, so whether
 * instances are shared is decided by the module method and the provider.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessModule_ProvidesConditionManagerFactory
    implements Factory<ConditionManager> {
  private final BusinessModule module;

  private final Provider<DaoManager> daoManagerProvider;

  public BusinessModule_ProvidesConditionManagerFactory(
      BusinessModule module, Provider<DaoManager> daoManagerProvider) {  
    assert module != null;
    this.module = module;
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
  }

  @Override
  public ConditionManager get() {
    ConditionManager provided =
        module.providesConditionManager(daoManagerProvider.get());
    // Null is not allowed as a result; the check throws instead of handing a missing
    // ConditionManager to whoever requested it.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConditionManager> create(
      BusinessModule module, Provider<DaoManager> daoManagerProvider) {
    return new BusinessModule_ProvidesConditionManagerFactory(module, daoManagerProvider);
  }
}
