package com.ixvato.android.myrules.business.dagger.modules;

import android.content.Context;

import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.provider.PhoneContactManager;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

@dagger.Module
public class DataModelModule {

    /**
     * Provide a singleton of all data connection manager
     *
     * @param context Android context
     * @return The connection manager
     */
    @Provides
    @Inject
    @Singleton
    protected DaoManager provideDaoManager(Context context) {
        // Marked @Singleton, so within one component every DaoManager injection shares this
        // instance, built from the bound Context.
        return new DaoManager(context);
    }

    /**
     * Provide a singleton of the phone contact manager
     *
     * @param context Android context
     * @return Android contact manager
     */
    @Provides
    @Inject
    @Singleton
    protected PhoneContactManager providePhoneContactManager(Context context) {
        // Also a single instance per component, built from the same Context binding.
        return new PhoneContactManager(context);
    }
}
