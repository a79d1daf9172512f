/*
 * Fills a BaseActivity's dependency fields. The injector for its AppCompatActivity supertype runs
 * first, and then the value from the NavigationManager provider is written into
 * mNavigationManager. The providers are kept for the injector's whole life, so each injectMembers
 * call asks the provider again.
 */
package com.ixvato.android.myrules.ui;

import android.support.v7.app.AppCompatActivity;

import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // These asserts run only when Java assertions are enabled. Without them, a null provider is
    // stored here and fails later with a NullPointerException when injection calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new BaseActivity_MembersInjector(supertypeInjector, mNavigationManagerProvider);
  }
}
