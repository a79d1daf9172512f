/*
 * Fills the Resources field of an Action.Type constant. injectMembers rejects a null instance,
 * runs the injector for the enum supertype, and then sets mResources from its provider.
 * Action.Type's toString needs that field set.
 */
package com.ixvato.android.myrules.business.rule.action;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Action$Type_MembersInjector implements MembersInjector<Action.Type> {
  private final MembersInjector<Enum<Action.Type>> supertypeInjector;
  private final Provider<Resources> mResourcesProvider;

  public Action$Type_MembersInjector(MembersInjector<Enum<Action.Type>> supertypeInjector, Provider<Resources> mResourcesProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  @Override
  public void injectMembers(Action.Type instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited members are filled before the enum's own
    // field.
    supertypeInjector.injectMembers(instance);
    instance.mResources = mResourcesProvider.get();
  }

  public static MembersInjector<Action.Type> create(MembersInjector<Enum<Action.Type>> supertypeInjector, Provider<Resources> mResourcesProvider) {  
      return new Action$Type_MembersInjector(supertypeInjector, mResourcesProvider);
  }
}
