package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.business.devel.DevelManager;

import dagger.internal.Factory;

/**
 * Exposes DevelModule.providesDevelManager as a Factory. Each get calls the module again, caches
 * nothing, and rejects a null result with a NullPointerException.
 */
public final class DevelModule_ProvidesDevelManagerFactory
    implements Factory<DevelManager> {
  private final DevelModule module;

  public DevelModule_ProvidesDevelManagerFactory(DevelModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DevelManager get() {
    DevelManager provided = module.providesDevelManager();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DevelManager> create(DevelModule module) {
    return new DevelModule_ProvidesDevelManagerFactory(module);
  }
}
