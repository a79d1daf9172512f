/*
 * Shows the stored rules in a list backed by RulesArrayAdapter and reloads the whole list from
 * RuleManager on every resume, so changes made on the rule screen show up on return. Tapping a row
 * and adding a rule both hand the rule id to the hosting activity through OnRuleEditListener. A
 * long press deletes the rule from storage and drops it from the adapter at once.
 */
package com.ixvato.android.myrules.ui.rules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.model.dao.RuleRecord;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * The app's home: the rules; adds one, opens one on tap and deletes one on a long press.
 */
public class RulesOverviewFragment extends BaseFragment {

    @Inject
    DevelManager mDevelManager;

    @Inject
    ActionManager mActionManager;

    @Inject
    RuleManager mRuleManager;

    @Inject
    ConditionManager mConditionManager;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    EventPluginManager mEventPluginManager;

    @Inject
    FirebaseSync mFirebaseSync;

    private RulesArrayAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rules_overview_layout, container, false);
        mAdapter = new RulesArrayAdapter(getContext());
        ListView rulesList = ButterKnife.findById(view, R.id.rules_list);
        rulesList.setAdapter(mAdapter);
        // The hosting activity must implement OnRuleEditListener, or this cast fails with
        // ClassCastException.
        rulesList.setOnItemClickListener((parent, v, position, id) ->
                ((OnRuleEditListener) getActivity()).onRuleEdit(mAdapter.getItem(position).getId()));
        rulesList.setOnItemLongClickListener((parent, v, position, id) -> {
            RuleRecord rule = mAdapter.getItem(position);
            // Deletes from storage first, then removes the row from the adapter instead of
            // reloading the list; returning true consumes the long press so no tap follows it.
            mRuleManager.deleteRule(rule);
            mAdapter.remove(rule);
            return true;
        });
        ButterKnife.findById(view, R.id.add_rule).setOnClickListener(v -> {
            // A new rule starts with the default name and the NUMBER event type, stored as its
            // ordinal; the list shows it only after the next onResume.
            RuleRecord rule = mRuleManager.createRule(getString(R.string.rules_new_rule), Event.Type.NUMBER.ordinal());
            ((OnRuleEditListener) getActivity()).onRuleEdit(rule.getId());
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActionBarWithHomeButton(getString(R.string.rules_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before addAll keeps rules from appearing twice when the screen resumes again.
        mAdapter.clear();
        mAdapter.addAll(mRuleManager.getRules());
    }
}
