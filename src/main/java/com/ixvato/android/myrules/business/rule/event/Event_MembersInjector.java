/*
 * Fills an Event's event plugin manager field through Dagger's MembersInjector, asking the
 * provider for a value on each injectMembers call.
 */
package com.ixvato.android.myrules.business.rule.event;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Event_MembersInjector implements MembersInjector<Event> {
  private final Provider<EventPluginManager> mEventPluginManagerProvider;

  public Event_MembersInjector(Provider<EventPluginManager> mEventPluginManagerProvider) {  
    assert mEventPluginManagerProvider != null;
    this.mEventPluginManagerProvider = mEventPluginManagerProvider;
  }

  @Override
  public void injectMembers(Event instance) {  
    // A null instance is rejected up front with a descriptive message instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventPluginManager = mEventPluginManagerProvider.get();
  }

  public static MembersInjector<Event> create(Provider<EventPluginManager> mEventPluginManagerProvider) {  
      return new Event_MembersInjector(mEventPluginManagerProvider);
  }
}
