/*
 * Sets an EventHandlerPlugin's event plugin manager field from a provider, so an instance built
 * elsewhere can receive its dependency through Dagger's MembersInjector.
 */
package com.ixvato.android.myrules.business.rule.event;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventHandlerPlugin_MembersInjector implements MembersInjector<EventHandlerPlugin> {
  private final Provider<EventPluginManager> mEventPluginManagerProvider;

  public EventHandlerPlugin_MembersInjector(Provider<EventPluginManager> mEventPluginManagerProvider) {  
    assert mEventPluginManagerProvider != null;
    this.mEventPluginManagerProvider = mEventPluginManagerProvider;
  }

  @Override
  public void injectMembers(EventHandlerPlugin instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a fresh get() call, so whether instances share one manager depends on
    // how the provider is scoped.
    instance.mEventPluginManager = mEventPluginManagerProvider.get();
  }

  public static MembersInjector<EventHandlerPlugin> create(Provider<EventPluginManager> mEventPluginManagerProvider) {  
      return new EventHandlerPlugin_MembersInjector(mEventPluginManagerProvider);
  }
}
