/*
 * Injects a CallEventHandlerPlugin by first running the EventHandlerPlugin injector on it, then
 * setting its Context and event plugin manager from their own providers. The constructor and the
 * create factory both take the same three collaborators.
 */
package com.ixvato.android.myrules.business.rule.event.plugins.call;

import android.content.Context;

import com.ixvato.android.myrules.business.rule.event.EventHandlerPlugin;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallEventHandlerPlugin_MembersInjector implements MembersInjector<CallEventHandlerPlugin> {
  private final MembersInjector<EventHandlerPlugin> supertypeInjector;
  private final Provider<Context> mContextProvider;
  private final Provider<EventPluginManager> mEventPluginManagerProvider;

  public CallEventHandlerPlugin_MembersInjector(MembersInjector<EventHandlerPlugin> supertypeInjector, Provider<Context> mContextProvider, Provider<EventPluginManager> mEventPluginManagerProvider) {  
    // These null checks are plain assert statements, so they only run when assertions are enabled.
    // Otherwise a null provider only shows up when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mEventPluginManagerProvider != null;
    this.mEventPluginManagerProvider = mEventPluginManagerProvider;
  }

  @Override
  public void injectMembers(CallEventHandlerPlugin instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before this class assigns its fields. Any value it writes to a
    // field shared with this class is therefore replaced by this injector's own provider.
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
    instance.mEventPluginManager = mEventPluginManagerProvider.get();
  }

  public static MembersInjector<CallEventHandlerPlugin> create(MembersInjector<EventHandlerPlugin> supertypeInjector, Provider<Context> mContextProvider, Provider<EventPluginManager> mEventPluginManagerProvider) {  
      return new CallEventHandlerPlugin_MembersInjector(supertypeInjector, mContextProvider, mEventPluginManagerProvider);
  }
}
