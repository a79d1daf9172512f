/*
 * Builds a DrawerManager on each get() by calling the module's provider method with a Context
 * drawn fresh from the context provider. A null result is refused.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import android.content.Context;

import com.ixvato.android.myrules.ui.drawer.DrawerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationModule_ProvideDrawerManagerFactory
    implements Factory<DrawerManager> {
  private final NavigationModule module;

  private final Provider<Context> contextProvider;

  public NavigationModule_ProvideDrawerManagerFactory(NavigationModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawerManager get() {
    DrawerManager provided = module.provideDrawerManager(contextProvider.get());
    // The module method is not marked @Nullable, so a null fails here at once instead of reaching
    // the object that asked for it.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DrawerManager> create(NavigationModule module, Provider<Context> contextProvider) {
    return new NavigationModule_ProvideDrawerManagerFactory(module, contextProvider);
  }
}
