package com.ixvato.android.myrules.ui.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixvato.android.myrules.ui.R;

/**
 * Shows the screens in the main activity's content container.
 */
public class NavigationManager {

    private FragmentManager mFragmentManager;

    public void init(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * Shows a screen that back leaves again.
     */
    public void show(Fragment fragment) {
        mFragmentManager.beginTransaction().replace(R.id.content, fragment).addToBackStack(null).commit();
    }

    /**
     * Shows a top screen, in place of all that were open.
     */
    public void showRoot(Fragment fragment) {
        mFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mFragmentManager.beginTransaction().replace(R.id.content, fragment).commit();
    }

    public void back() {
        mFragmentManager.popBackStack();
    }
}
