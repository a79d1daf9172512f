/*
 * Shows a summary of one rule's condition tree and opens the full tree editor for the same root
 * id. The summary is built in onCreateView, so it is built again whenever the view is recreated.
 * That happens, for example, when NavigationManager.show puts the editor on the back stack and
 * back returns here.
 */
package com.ixvato.android.myrules.ui.conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * A rule's condition tree in short, with a button that opens the tree for editing.
 */
public class ConditionsSectorFragment extends BaseFragment {

    private static final String ARG_TREE_ID = "tree_id";

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    ConditionManager mConditionManager;

    /**
     * @param treeId the id of the rule's root tree node
     */
    public static ConditionsSectorFragment newInstance(Long treeId) {
        ConditionsSectorFragment fragment = new ConditionsSectorFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_TREE_ID, treeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conditions_sector_layout, container, false);
        // Bundle.getLong returns 0 when the key is missing, so the fragment has to be made through
        // newInstance.
        Long treeId = getArguments().getLong(ARG_TREE_ID);
        ButterKnife.<TextView>findById(view, R.id.conditions_description)
                .setText(mConditionManager.getDescription(mConditionManager.getConditionTreeNode(treeId)));
        // The editor gets the same root id and is shown with NavigationManager.show, so back
        // returns to this screen.
        ButterKnife.findById(view, R.id.edit_conditions).setOnClickListener(v ->
                mNavigationManager.show(ConditionTreeFragment.newInstance(treeId)));
        return view;
    }
}
