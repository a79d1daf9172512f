/*
 * Exposes BusinessModule.providesFirebaseSync as a Factory that depends on a Context provider.
 * Each get first resolves the Context through that provider, then passes it to the module. Nothing
 * is cached here. A null FirebaseSync is turned into a NullPointerException, because the provider
 * is not declared @Nullable.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import android.content.Context;

import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessModule_ProvidesFirebaseSyncFactory
    implements Factory<FirebaseSync> {
  private final BusinessModule module;

  /**
   * Called on every get instead of once at construction, so the Context is only asked for when a
   * FirebaseSync is needed.
   */
  private final Provider<Context> contextProvider;

  public BusinessModule_ProvidesFirebaseSyncFactory(BusinessModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseSync get() {
    FirebaseSync provided = module.providesFirebaseSync(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FirebaseSync> create(BusinessModule module, Provider<Context> contextProvider) {
    return new BusinessModule_ProvidesFirebaseSyncFactory(module, contextProvider);
  }
}
