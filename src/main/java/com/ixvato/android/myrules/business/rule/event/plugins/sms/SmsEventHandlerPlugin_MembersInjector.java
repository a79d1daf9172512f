/*
 * Dagger members injector that fills the fields of an SmsEventHandlerPlugin. injectMembers first
 * delegates to the EventHandlerPlugin supertype injector and then assigns mContext from the
 * Context provider. The static create factory builds it from those two collaborators, and the
 * constructor asserts both are non-null when assertions are enabled.
 */
package com.ixvato.android.myrules.business.rule.event.plugins.sms;

import android.content.Context;

import com.ixvato.android.myrules.business.rule.event.EventHandlerPlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsEventHandlerPlugin_MembersInjector implements MembersInjector<SmsEventHandlerPlugin> {
  private final MembersInjector<EventHandlerPlugin> supertypeInjector;
  private final Provider<Context> mContextProvider;

  public SmsEventHandlerPlugin_MembersInjector(
      MembersInjector<EventHandlerPlugin> supertypeInjector, Provider<Context> mContextProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(SmsEventHandlerPlugin instance) {  
    // A null instance is rejected before either injector can touch it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so inherited members are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<SmsEventHandlerPlugin> create(
      MembersInjector<EventHandlerPlugin> supertypeInjector, Provider<Context> mContextProvider) {  
      return new SmsEventHandlerPlugin_MembersInjector(supertypeInjector, mContextProvider);
  }
}
