/*
 * Supplies platform objects drawn from the Application given to the constructor: the application
 * Context, the default SharedPreferences and the Resources. Each provider is singleton-scoped, so
 * every consumer in the component shares one instance of each.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    /**
     * This object also serves as the injected Context, so it stays reachable as long as the
     * component does.
     */
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    protected Context provideApplicationContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    protected SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mApplication);
    }

    @Provides
    @Singleton
    protected Resources provideResources() {
        return mApplication.getResources();
    }
}
