/*
 * Exposes DataModelModule.provideDaoManager as a Factory. Each get resolves the Context through
 * its provider and hands it to the module. No instance is kept between calls. A null DaoManager
 * from the module becomes a NullPointerException, because the provider is not marked @Nullable.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import android.content.Context;

import com.ixvato.android.myrules.business.database.DaoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModelModule_ProvideDaoManagerFactory
    implements Factory<DaoManager> {
  private final DataModelModule module;

  private final Provider<Context> contextProvider;

  public DataModelModule_ProvideDaoManagerFactory(DataModelModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoManager get() {
    DaoManager provided = module.provideDaoManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DaoManager> create(DataModelModule module, Provider<Context> contextProvider) {
    return new DataModelModule_ProvideDaoManagerFactory(module, contextProvider);
  }
}
