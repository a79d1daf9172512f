/*
 * Exposes DataModelModule.providePhoneContactManager as a Factory that needs a Context. Each get
 * first resolves that Context through the stored provider, then asks the module for the manager.
 * The factory keeps nothing between calls and throws a NullPointerException if the module gives
 * back null.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import android.content.Context;

import com.ixvato.android.myrules.business.provider.PhoneContactManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModelModule_ProvidePhoneContactManagerFactory
    implements Factory<PhoneContactManager> {
  private final DataModelModule module;

  private final Provider<Context> contextProvider;

  public DataModelModule_ProvidePhoneContactManagerFactory(DataModelModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneContactManager get() {
    PhoneContactManager provided = module.providePhoneContactManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PhoneContactManager> create(DataModelModule module, Provider<Context> contextProvider) {
    return new DataModelModule_ProvidePhoneContactManagerFactory(module, contextProvider);
  }
}
