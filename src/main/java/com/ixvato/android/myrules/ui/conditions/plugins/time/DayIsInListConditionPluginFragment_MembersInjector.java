/*
 * Wires a DayIsInListConditionPluginFragment by first delegating to the ConditionPluginFragment
 * injector for inherited fields. It then assigns one NavigationManager taken from its provider.
 * The injector holds only the two references given at construction or through create and keeps no
 * other state, so one instance can inject many fragments.
 */
package com.ixvato.android.myrules.ui.conditions.plugins.time;

import com.ixvato.android.myrules.ui.conditions.ConditionPluginFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayIsInListConditionPluginFragment_MembersInjector
    implements MembersInjector<DayIsInListConditionPluginFragment> {
  private final MembersInjector<ConditionPluginFragment> supertypeInjector;
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public DayIsInListConditionPluginFragment_MembersInjector(
      MembersInjector<ConditionPluginFragment> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // Without JVM assertions enabled, a null argument is stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(DayIsInListConditionPluginFragment instance) {
    // Throwing here keeps the supertype injector from ever seeing a null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static MembersInjector<DayIsInListConditionPluginFragment> create(
      MembersInjector<ConditionPluginFragment> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new DayIsInListConditionPluginFragment_MembersInjector(
        supertypeInjector, mNavigationManagerProvider);
  }
}
