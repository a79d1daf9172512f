/*
 * Fills the injected fields of an ActionPlugin that has already been created. injectMembers asks
 * each stored provider for a value, assigning an ActionPluginManager to mActionPluginManager and
 * an Android Context to mContext. No constructor is called here, so the plugin is created
 * elsewhere. Both fields stay at their defaults until this method runs on the instance.
 */
package com.ixvato.android.myrules.business.rule.action;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionPlugin_MembersInjector implements MembersInjector<ActionPlugin> {
  private final Provider<ActionPluginManager> mActionPluginManagerProvider;

  private final Provider<Context> mContextProvider;

  public ActionPlugin_MembersInjector(
      Provider<ActionPluginManager> mActionPluginManagerProvider,
      Provider<Context> mContextProvider) {  
    assert mActionPluginManagerProvider != null;
    this.mActionPluginManagerProvider = mActionPluginManagerProvider;  
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(ActionPlugin instance) {
    // A null target is refused before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActionPluginManager = mActionPluginManagerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<ActionPlugin> create(
      Provider<ActionPluginManager> mActionPluginManagerProvider,
      Provider<Context> mContextProvider) {      return new ActionPlugin_MembersInjector(mActionPluginManagerProvider, mContextProvider);
  }
}
