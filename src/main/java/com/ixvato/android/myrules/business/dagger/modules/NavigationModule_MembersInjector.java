/*
 * Applies NavigationModule's Context-taking provider to an existing module: injectMembers calls
 * provideDrawerManager with a Context from its provider and discards the new DrawerManager.
 * provideNavigationManager takes no argument and is not called here.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationModule_MembersInjector implements MembersInjector<NavigationModule> {
  private final Provider<Context> contextProvider;

  public NavigationModule_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(NavigationModule instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.provideDrawerManager(contextProvider.get());
  }

  public static MembersInjector<NavigationModule> create(Provider<Context> contextProvider) {
    return new NavigationModule_MembersInjector(contextProvider);
  }
}
