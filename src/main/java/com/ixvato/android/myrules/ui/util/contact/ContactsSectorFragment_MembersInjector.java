/*
 * Fills the injected fields of a ContactsSectorFragment. It first hands the instance to the
 * PermissionCheckerFragment injector, so the superclass fields are set before this class's own. It
 * then takes a PhoneContactManager and a NavigationManager from their providers on every
 * injectMembers call. create builds the same injector as the constructor.
 */
package com.ixvato.android.myrules.ui.util.contact;

import com.ixvato.android.myrules.business.provider.PhoneContactManager;
import com.ixvato.android.myrules.ui.PermissionCheckerFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsSectorFragment_MembersInjector implements MembersInjector<ContactsSectorFragment> {
  private final MembersInjector<PermissionCheckerFragment> supertypeInjector;
  private final Provider<PhoneContactManager> mPhoneContactManagerProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public ContactsSectorFragment_MembersInjector(
      MembersInjector<PermissionCheckerFragment> supertypeInjector,
      Provider<PhoneContactManager> mPhoneContactManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // Each null check here runs only when assertions are enabled; without them a null provider
    // shows up later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPhoneContactManagerProvider != null;
    this.mPhoneContactManagerProvider = mPhoneContactManagerProvider;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(ContactsSectorFragment instance) {
    // A null instance fails here with a message rather than inside a provider or the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPhoneContactManager = mPhoneContactManagerProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static MembersInjector<ContactsSectorFragment> create(
      MembersInjector<PermissionCheckerFragment> supertypeInjector,
      Provider<PhoneContactManager> mPhoneContactManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new ContactsSectorFragment_MembersInjector(
        supertypeInjector, mPhoneContactManagerProvider, mNavigationManagerProvider);
  }
}
