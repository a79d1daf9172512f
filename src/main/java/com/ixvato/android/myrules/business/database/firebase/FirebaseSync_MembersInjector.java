/*
 * Dagger members injector for FirebaseSync. It first runs the injector for inherited
 * SQLiteOpenHelper members, then sets the four public injected fields, calling each provider's
 * get() once per injection.
 */
package com.ixvato.android.myrules.business.database.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixvato.android.myrules.business.database.DaoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseSync_MembersInjector implements MembersInjector<FirebaseSync> {
  private final MembersInjector<SQLiteOpenHelper> supertypeInjector;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<DaoManager> mDaoManagerProvider;
  private final Provider<Context> mContextProvider;

  public FirebaseSync_MembersInjector(
      MembersInjector<SQLiteOpenHelper> supertypeInjector,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Resources> mResourcesProvider,
      Provider<DaoManager> mDaoManagerProvider,
      Provider<Context> mContextProvider) {
    // These assertions run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharedPreferencesProvider != null;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mDaoManagerProvider != null;
    this.mDaoManagerProvider = mDaoManagerProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(FirebaseSync instance) {
    // A null instance fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then FirebaseSync's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mDaoManager = mDaoManagerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<FirebaseSync> create(
      MembersInjector<SQLiteOpenHelper> supertypeInjector,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Resources> mResourcesProvider,
      Provider<DaoManager> mDaoManagerProvider,
      Provider<Context> mContextProvider) {
    return new FirebaseSync_MembersInjector(
        supertypeInjector,
        mSharedPreferencesProvider,
        mResourcesProvider,
        mDaoManagerProvider,
        mContextProvider);
  }
}
