/*
 * Injects a ContactIsInGroupConditionPluginFragment in two steps. The ConditionPluginFragment
 * injector handles everything inherited, then a single NavigationManager value is pulled from the
 * stored provider into the fragment's field. The provider is captured once, through the
 * constructor or create, and queried again on every injectMembers call.
 */
package com.ixvato.android.myrules.ui.conditions.plugins.contact;

import com.ixvato.android.myrules.ui.conditions.ConditionPluginFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactIsInGroupConditionPluginFragment_MembersInjector
    implements MembersInjector<ContactIsInGroupConditionPluginFragment> {
  private final MembersInjector<ConditionPluginFragment> supertypeInjector;
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public ContactIsInGroupConditionPluginFragment_MembersInjector(
      MembersInjector<ConditionPluginFragment> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // These asserts only check their arguments when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(ContactIsInGroupConditionPluginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating first means the plugin base class fields are set before mNavigationManager is
    // written.
    supertypeInjector.injectMembers(instance);
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static MembersInjector<ContactIsInGroupConditionPluginFragment> create(
      MembersInjector<ConditionPluginFragment> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new ContactIsInGroupConditionPluginFragment_MembersInjector(
        supertypeInjector, mNavigationManagerProvider);
  }
}
