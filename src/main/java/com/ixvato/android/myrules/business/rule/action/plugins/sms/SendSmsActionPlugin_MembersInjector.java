/*
 * Injects a SendSmsActionPlugin in two stages: fields declared on ActionPlugin go through the
 * supertype injector, then mContext is set from its own provider. The injector keeps only the two
 * final references it was built with, so it can be reused across instances.
 */
package com.ixvato.android.myrules.business.rule.action.plugins.sms;

import android.content.Context;

import com.ixvato.android.myrules.business.rule.action.ActionPlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendSmsActionPlugin_MembersInjector implements MembersInjector<SendSmsActionPlugin> {
  private final MembersInjector<ActionPlugin> supertypeInjector;
  private final Provider<Context> mContextProvider;

  public SendSmsActionPlugin_MembersInjector(
      MembersInjector<ActionPlugin> supertypeInjector, Provider<Context> mContextProvider) {
    // The asserts check for null only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and fails later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(SendSmsActionPlugin instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<SendSmsActionPlugin> create(
      MembersInjector<ActionPlugin> supertypeInjector, Provider<Context> mContextProvider) {  
    return new SendSmsActionPlugin_MembersInjector(supertypeInjector, mContextProvider);
  }
}
