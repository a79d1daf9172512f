/*
 * Shows the fixed sample layout: onCreateView inflates it without attaching it, since the fragment
 * manager adds the returned view itself.
 */
package com.ixvato.android.myrules.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SampleFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sample_layout, container, false);
    }
}
