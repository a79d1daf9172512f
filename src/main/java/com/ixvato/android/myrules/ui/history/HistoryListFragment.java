/*
 * Shows the history screen's title and list. No adapter is set on the list, and a ListView without
 * an adapter counts as empty, so the history_empty view is shown in its place.
 */
package com.ixvato.android.myrules.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.R;

import butterknife.ButterKnife;

/**
 * History screen: no history is kept yet, so its list shows the empty text.
 */
public class HistoryListFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_list_layout, container, false);
        ((ListView) ButterKnife.findById(view, R.id.history_list))
                .setEmptyView(ButterKnife.findById(view, R.id.history_empty));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set after the view is created, with the home button shown.
        initActionBarWithHomeButton(getString(R.string.history_title));
    }
}
