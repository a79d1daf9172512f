/*
 * Fills the injected fields of SendSMSToGroupActionPluginFragment for Dagger: base-type fields
 * through the supertype injector, then its NavigationManager from a provider.
 */
package com.ixvato.android.myrules.ui.actions.plugins.contact;

import com.ixvato.android.myrules.ui.actions.ActionPluginFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendSMSToGroupActionPluginFragment_MembersInjector implements MembersInjector<SendSMSToGroupActionPluginFragment> {
  private final MembersInjector<ActionPluginFragment> supertypeInjector;
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public SendSMSToGroupActionPluginFragment_MembersInjector(
      MembersInjector<ActionPluginFragment> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // Checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(SendSMSToGroupActionPluginFragment instance) {
    // Rejects a null instance with a message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-type fields first, then this class's own.
    supertypeInjector.injectMembers(instance);
    // A fresh get per injection; sharing is up to the provider's binding.
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  /**
   * Static factory that builds the injector from the same two arguments as the constructor.
   */
  public static MembersInjector<SendSMSToGroupActionPluginFragment> create(
      MembersInjector<ActionPluginFragment> supertypeInjector,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new SendSMSToGroupActionPluginFragment_MembersInjector(supertypeInjector, mNavigationManagerProvider);
  }
}
