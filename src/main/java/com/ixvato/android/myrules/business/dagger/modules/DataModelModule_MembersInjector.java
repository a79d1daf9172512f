/*
 * Runs both DataModelModule provider methods on an existing module, each with its own
 * contextProvider.get() value. Because these are direct method calls, each run builds a new
 * DaoManager and a new PhoneContactManager and keeps neither.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataModelModule_MembersInjector implements MembersInjector<DataModelModule> {
  private final Provider<Context> contextProvider;

  public DataModelModule_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(DataModelModule instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // DaoManager is built before PhoneContactManager.
    instance.provideDaoManager(contextProvider.get());
    instance.providePhoneContactManager(contextProvider.get());
  }

  public static MembersInjector<DataModelModule> create(Provider<Context> contextProvider) {
    return new DataModelModule_MembersInjector(contextProvider);
  }
}
