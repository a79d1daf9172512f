/*
 * Dagger module that supplies a DevelManager, built with its no-argument constructor and kept as
 * one instance per scoped component.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.business.devel.DevelManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DevelModule {

    @Provides
    @Singleton
    protected DevelManager providesDevelManager() {
        return new DevelManager();
    }
}
