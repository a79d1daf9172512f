/*
 * Declares the singleton-scoped component built from five modules, with its injection methods
 * taken from DaggerComponentGraph. Its @Singleton scope is what lets the modules' @Singleton
 * providers hand out one shared instance.
 */
package com.ixvato.android.myrules.business.dagger;

import com.ixvato.android.myrules.business.dagger.modules.AppModule;
import com.ixvato.android.myrules.business.dagger.modules.BusinessModule;
import com.ixvato.android.myrules.business.dagger.modules.DataModelModule;
import com.ixvato.android.myrules.business.dagger.modules.DevelModule;
import com.ixvato.android.myrules.business.dagger.modules.NavigationModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {AppModule.class, NavigationModule.class, DevelModule.class, DataModelModule.class,
        BusinessModule.class})
public interface MainComponent extends DaggerComponentGraph {
}
