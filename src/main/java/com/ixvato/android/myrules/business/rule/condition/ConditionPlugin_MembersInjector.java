/*
 * Injects both fields of a ConditionPlugin, a ConditionPluginManager and an Android Context, each
 * taken from its own provider at injection time. The providers are fixed when the injector is
 * built through create or the constructor. Each injectMembers call asks each provider once. There
 * is no supertype injector here, so nothing beyond these two fields is set.
 */
package com.ixvato.android.myrules.business.rule.condition;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionPlugin_MembersInjector implements MembersInjector<ConditionPlugin> {
  private final Provider<ConditionPluginManager> mConditionPluginManagerProvider;
  private final Provider<Context> mContextProvider;

  public ConditionPlugin_MembersInjector(
      Provider<ConditionPluginManager> mConditionPluginManagerProvider,
      Provider<Context> mContextProvider) {
    assert mConditionPluginManagerProvider != null;
    this.mConditionPluginManagerProvider = mConditionPluginManagerProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(ConditionPlugin instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mConditionPluginManager = mConditionPluginManagerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<ConditionPlugin> create(
      Provider<ConditionPluginManager> mConditionPluginManagerProvider,
      Provider<Context> mContextProvider) {  
    return new ConditionPlugin_MembersInjector(
        mConditionPluginManagerProvider, mContextProvider);
  }
}
