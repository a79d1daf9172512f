/*
 * Sets a WeekDaysCompostator's mContext from a Context provider, asking the provider again on each
 * injectMembers call.
 */
package com.ixvato.android.myrules.ui.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekDaysCompostator_MembersInjector implements MembersInjector<WeekDaysCompostator> {
  private final Provider<Context> mContextProvider;

  public WeekDaysCompostator_MembersInjector(Provider<Context> mContextProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(WeekDaysCompostator instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<WeekDaysCompostator> create(Provider<Context> mContextProvider) {  
    return new WeekDaysCompostator_MembersInjector(mContextProvider);
  }
}
