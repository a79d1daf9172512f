/*
 * Builds a NavigationManager on each get() by calling the module's provider method, which takes no
 * inputs, and refuses a null result.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.internal.Factory;

public final class NavigationModule_ProvideNavigationManagerFactory
    implements Factory<NavigationManager> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigationManagerFactory(NavigationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NavigationManager get() {
    // No instance is cached here, so each get() calls the module again.
    NavigationManager provided = module.provideNavigationManager();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the module in a new factory, which holds no other state.
   */
  public static Factory<NavigationManager> create(NavigationModule module) {
    return new NavigationModule_ProvideNavigationManagerFactory(module);
  }
}
