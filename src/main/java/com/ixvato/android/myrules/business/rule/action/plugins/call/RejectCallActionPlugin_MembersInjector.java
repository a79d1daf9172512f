/*
 * Fills the injectable fields of a RejectCallActionPlugin for Dagger. It first fills the fields
 * declared on ActionPlugin through the supertype injector, then sets the plugin's own mContext
 * from a Context provider. An injector holds both collaborators for its whole life, so one
 * injector can be applied to many plugin objects.
 */
package com.ixvato.android.myrules.business.rule.action.plugins.call;

import android.content.Context;

import com.ixvato.android.myrules.business.rule.action.ActionPlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectCallActionPlugin_MembersInjector implements MembersInjector<RejectCallActionPlugin> {
  private final MembersInjector<ActionPlugin> supertypeInjector;
  private final Provider<Context> mContextProvider;

  public RejectCallActionPlugin_MembersInjector(
      MembersInjector<ActionPlugin> supertypeInjector, Provider<Context> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(RejectCallActionPlugin instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<RejectCallActionPlugin> create(
      MembersInjector<ActionPlugin> supertypeInjector, Provider<Context> mContextProvider) {  
    return new RejectCallActionPlugin_MembersInjector(supertypeInjector, mContextProvider);
  }
}
