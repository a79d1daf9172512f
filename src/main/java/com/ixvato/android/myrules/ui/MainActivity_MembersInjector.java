/*
 * Fills a MainActivity's dependency fields by first calling the BaseActivity injector and then
 * setting mNavigationManager and mDrawerManager from their providers. The supertype step already
 * sets mNavigationManager, so that field is written twice, and the value from this class's own
 * provider is the one that stays.
 */
package com.ixvato.android.myrules.ui;

import com.ixvato.android.myrules.ui.drawer.DrawerManager;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<DrawerManager> mDrawerManagerProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<DrawerManager> mDrawerManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    assert mDrawerManagerProvider != null;
    this.mDrawerManagerProvider = mDrawerManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's own fields, so the lines that follow can
    // replace anything the BaseActivity step assigns.
    supertypeInjector.injectMembers(instance);
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mDrawerManager = mDrawerManagerProvider.get();
  }

  /**
   * Static factory that takes the same arguments and makes the same checks as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<DrawerManager> mDrawerManagerProvider) {
    return new MainActivity_MembersInjector(
        supertypeInjector, mNavigationManagerProvider, mDrawerManagerProvider);
  }
}
