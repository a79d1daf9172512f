/*
 * Dagger members injector for the Event.Type enum. It first runs the supertype's injector, then
 * sets the constant's Resources field from a provider, which toString uses to look up the display
 * name.
 */
package com.ixvato.android.myrules.business.rule.event;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Event$Type_MembersInjector implements MembersInjector<Event.Type> {
  private final MembersInjector<Enum<Event.Type>> supertypeInjector;
  private final Provider<Resources> mResourcesProvider;

  public Event$Type_MembersInjector(MembersInjector<Enum<Event.Type>> supertypeInjector, Provider<Resources> mResourcesProvider) {  
    // Null arguments are caught here only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  @Override
  public void injectMembers(Event.Type instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mResources = mResourcesProvider.get();
  }

  public static MembersInjector<Event.Type> create(MembersInjector<Enum<Event.Type>> supertypeInjector, Provider<Resources> mResourcesProvider) {  
      return new Event$Type_MembersInjector(supertypeInjector, mResourcesProvider);
  }
}
