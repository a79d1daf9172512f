/*
 * Runs one-time library setup right after the platform's own onCreate. It builds the Dagger
 * component and injects into the application, installs a Roboto typeface collection with a light
 * normal and a medium bold weight, registers the FontAwesome icon font, and passes the application
 * context to Firebase and the Facebook SDK.
 */
package com.ixvato.android.myrules;

import android.graphics.Typeface;
import android.support.multidex.MultiDexApplication;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.facebook.FacebookSdk;
import com.firebase.client.Firebase;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.Iconics;
import com.norbsoft.typefacehelper.TypefaceCollection;
import com.norbsoft.typefacehelper.TypefaceHelper;

public class MyRulesApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so the base application setup has finished before any library
        // uses this context.
        initLibs();
    }

    private void initLibs() {
        //Dagger
        DaggerManager.getInstance().buildComponentAndInject(this);

        //typeface setup
        TypefaceCollection typeface = new TypefaceCollection.Builder()
                .set(Typeface.NORMAL, Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"))
                .set(Typeface.BOLD, Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf"))
                .create();
        TypefaceHelper.init(typeface);

        //iconic typefaces
        Iconics.registerFont(new FontAwesome());

        //Firebase
        Firebase.setAndroidContext(this);

        //Facebook SDK
        FacebookSdk.sdkInitialize(this);
    }
}
