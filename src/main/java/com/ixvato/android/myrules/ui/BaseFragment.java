/*
 * Fragment base: after each view is created, it binds the subclass's annotated views, and it
 * offers a helper that sets the toolbar title and shows the up arrow.
 */
package com.ixvato.android.myrules.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: binds their views and titles the toolbar.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super and only once the view exists, so bound fields are null until
        // onViewCreated.
        ButterKnife.bind(this, view);
    }

    protected void initActionBarWithHomeButton(String title) {
        // Requires the host to be an AppCompatActivity with a support action bar already set, as
        // MainActivity does in onCreate.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
