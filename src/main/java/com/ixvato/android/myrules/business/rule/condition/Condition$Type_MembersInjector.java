/*
 * Dagger members injector for the Condition.Type enum. It first runs the injector for the enum's
 * supertype, then fills the constant's Resources field from a provider, which toString needs to
 * look up the display name.
 */
package com.ixvato.android.myrules.business.rule.condition;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Condition$Type_MembersInjector implements MembersInjector<Condition.Type> {
  private final MembersInjector<Enum<Condition.Type>> supertypeInjector;
  private final Provider<Resources> mResourcesProvider;

  public Condition$Type_MembersInjector(MembersInjector<Enum<Condition.Type>> supertypeInjector, Provider<Resources> mResourcesProvider) {  
    // These asserts reject null arguments only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  @Override
  public void injectMembers(Condition.Type instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mResources = mResourcesProvider.get();
  }

  public static MembersInjector<Condition.Type> create(MembersInjector<Enum<Condition.Type>> supertypeInjector, Provider<Resources> mResourcesProvider) {  
      return new Condition$Type_MembersInjector(supertypeInjector, mResourcesProvider);
  }
}
