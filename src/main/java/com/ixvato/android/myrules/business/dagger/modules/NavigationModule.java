package com.ixvato.android.myrules.business.dagger.modules;

import android.content.Context;

import com.ixvato.android.myrules.ui.drawer.DrawerManager;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

@dagger.Module
public class NavigationModule {

    /**
     * Provider of a singleton instance of the navigation manager
     */
    @Provides
    @Singleton
    protected NavigationManager provideNavigationManager() {
        // Unlike DrawerManager below, this needs no Context. Both give one instance per component.
        return new NavigationManager();
    }

    /**
     * Provider of a singleton instance of the drawer manager
     */
    @Provides
    @Inject
    @Singleton
    protected DrawerManager provideDrawerManager(Context context) {
        return new DrawerManager(context);
    }
}
