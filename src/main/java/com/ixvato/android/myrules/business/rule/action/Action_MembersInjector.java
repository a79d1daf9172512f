/*
 * Injects an ActionPluginManager into an existing Action. injectMembers takes one value from the
 * provider stored at construction and assigns it to the instance's mActionPluginManager field,
 * which must be reachable from this package.
 */
package com.ixvato.android.myrules.business.rule.action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Action_MembersInjector implements MembersInjector<Action> {
  private final Provider<ActionPluginManager> mActionPluginManagerProvider;

  public Action_MembersInjector(Provider<ActionPluginManager> mActionPluginManagerProvider) {  
    assert mActionPluginManagerProvider != null;
    this.mActionPluginManagerProvider = mActionPluginManagerProvider;
  }

  @Override
  public void injectMembers(Action instance) {
    // A null Action throws at once, so the provider is never queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActionPluginManager = mActionPluginManagerProvider.get();
  }

  public static MembersInjector<Action> create(Provider<ActionPluginManager> mActionPluginManagerProvider) {      return new Action_MembersInjector(mActionPluginManagerProvider);
  }
}
