/*
 * Fills the navigation manager field of a DrawerManager that already exists from a Dagger
 * Provider. The injector keeps only the provider, so each injectMembers call asks it for a value
 * at that moment. Whether that value is shared or new depends on the binding's scope.
 */
package com.ixvato.android.myrules.ui.drawer;

import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerManager_MembersInjector implements MembersInjector<DrawerManager> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public DrawerManager_MembersInjector(Provider<NavigationManager> mNavigationManagerProvider) {  
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(DrawerManager instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static MembersInjector<DrawerManager> create(Provider<NavigationManager> mNavigationManagerProvider) {  
    return new DrawerManager_MembersInjector(mNavigationManagerProvider);
  }
}
