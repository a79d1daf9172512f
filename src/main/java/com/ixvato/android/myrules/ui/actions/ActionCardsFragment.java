/*
 * Lists the actions linked to the rule held by the parent ActionsSectorFragment, one row each, and
 * lets a row open or unlink its action. The rows are rebuilt from the rule each time showActions
 * runs. That happens when the view is made, after a remove here, and after the parent links a new
 * action.
 */
package com.ixvato.android.myrules.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.model.dao.RuleActionLink;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * A row for each action of its parent ActionsSectorFragment's rule: a tap opens the action, its
 * remove button unlinks it from the rule.
 */
public class ActionCardsFragment extends BaseFragment {

    @Inject
    ConditionManager mConditionManager;

    @Inject
    NavigationManager mNavigationManager;

    private LinearLayout mCards;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mCards = (LinearLayout) inflater.inflate(R.layout.action_cards_layout, container, false);
        showActions();
        return mCards;
    }

    void showActions() {
        // Must be a child of ActionsSectorFragment, whose mRule and mActionManager are read
        // directly.
        ActionsSectorFragment sector = (ActionsSectorFragment) getParentFragment();
        // Clearing first keeps repeated calls from stacking a second copy of every row.
        mCards.removeAllViews();
        for (RuleActionLink link : sector.mRule.getRuleActionLinks()) {
            View card = LayoutInflater.from(getContext()).inflate(R.layout.rule_component_row_layout, mCards, false);
            TextView name = ButterKnife.findById(card, R.id.row_text);
            name.setText(link.getRuleAction().getName());
            // The hosting activity must implement OnActionEditListener, or the cast throws on tap.
            name.setOnClickListener(v -> ((OnActionEditListener) getActivity()).onActionEdit(link.getRuleActionId()));
            ButterKnife.findById(card, R.id.row_remove).setOnClickListener(v -> {
                sector.mActionManager.unlinkAction(link);
                // Rebuilding reads the rule's links again, so the removed row goes.
                showActions();
            });
            mCards.addView(card);
        }
    }
}
