/*
 * Shared activity base that receives an injected NavigationManager and forwards permission results
 * to RxPermissions. Subclasses must inject themselves before using mNavigationManager.
 */
package com.ixvato.android.myrules.ui;

import android.support.v7.app.AppCompatActivity;

import com.ixvato.android.myrules.ui.navigation.NavigationManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity {

    @Inject
    public NavigationManager mNavigationManager;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Called after super, so RxPermissions can complete the permission requests it started for
        // this activity.
        RxPermissions.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
