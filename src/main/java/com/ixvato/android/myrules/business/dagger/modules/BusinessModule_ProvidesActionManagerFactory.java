/*
 * Supplies ActionManager instances: every get() call asks the DaoManager provider for a value and
 * passes it to BusinessModule.providesActionManager. Nothing is cached here, so repeated calls
 * reach the module method again.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessModule_ProvidesActionManagerFactory
    implements Factory<ActionManager> {
  private final BusinessModule module;

  private final Provider<DaoManager> daoManagerProvider;

  public BusinessModule_ProvidesActionManagerFactory(
      BusinessModule module, Provider<DaoManager> daoManagerProvider) {  
    assert module != null;
    this.module = module;
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
  }

  @Override
  public ActionManager get() {
    ActionManager provided = module.providesActionManager(daoManagerProvider.get());
    // A null from the module method is turned into a NullPointerException at once, so callers of
    // get() never receive null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActionManager> create(
      BusinessModule module, Provider<DaoManager> daoManagerProvider) {
    return new BusinessModule_ProvidesActionManagerFactory(module, daoManagerProvider);
  }
}
