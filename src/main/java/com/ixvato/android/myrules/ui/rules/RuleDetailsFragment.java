/*
 * Edits one stored rule. newInstance puts the rule id in the arguments. onCreate injects the
 * managers, loads the rule by that id and, on first creation only, adds the conditions and actions
 * child fragments. onCreateView then fills the name field and the event type spinner from that
 * rule. The save button starts the inherited checkPermissions, for which getRequiredPermissions
 * gathers what the chosen event and each linked action need. save writes the edited name and
 * spinner position into the same rule object, stores it and goes back.
 */
package com.ixvato.android.myrules.ui.rules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.EventHandlerPlugin;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.model.dao.RuleActionLink;
import com.ixvato.android.myrules.model.dao.RuleRecord;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.RuleComponentDetailsFragment;
import com.ixvato.android.myrules.ui.actions.ActionsSectorFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionsSectorFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import java.util.HashSet;
import java.util.Set;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * A rule: its name, its event type, its condition tree in short and its actions. ActionsSectorFragment
 * reads the rule through getRule.
 */
public class RuleDetailsFragment extends RuleComponentDetailsFragment {

    private static final String ARG_RULE_ID = "rule_id";

    @Inject
    RuleManager mRuleManager;

    @Inject
    ConditionManager mConditionManager;

    @Inject
    EventPluginManager mEventPluginManager;

    @Inject
    NavigationManager mNavigationManager;

    private RuleRecord mRule;
    private EditText mName;
    private Spinner mEventType;

    /**
     * ruleId must not be null: putLong takes a primitive, so a null Long fails on unboxing.
     */
    public static RuleDetailsFragment newInstance(Long ruleId) {
        RuleDetailsFragment fragment = new RuleDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_RULE_ID, ruleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, as the next line already uses mRuleManager.
        DaggerManager.component().inject(this);
        mRule = mRuleManager.getRule(getArguments().getLong(ARG_RULE_ID));
        // After recreation the child fragment manager brings back the child fragments it held, so
        // adding them again would put duplicates in both sectors.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.conditions_sector, ConditionsSectorFragment.newInstance(mRule.getRuleConditionTreeId()))
                    .add(R.id.actions_sector, new ActionsSectorFragment())
                    .commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rule_details_layout, container, false);
        mName = ButterKnife.findById(view, R.id.rule_name);
        mName.setText(mRule.getName());
        mEventType = ButterKnife.findById(view, R.id.event_type);
        mEventType.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                mEventPluginManager.getTypes()));
        // The stored event type number is used as the spinner position, and save writes the
        // position back, so the order of getTypes decides which type a number means.
        mEventType.setSelection(mRule.getEventType());
        // Saving goes through checkPermissions rather than straight to save.
        ButterKnife.findById(view, R.id.save_rule).setOnClickListener(v -> checkPermissions());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActionBarWithHomeButton(getString(R.string.rules_rule));
    }

    public RuleRecord getRule() {
        return mRule;
    }

    @Override
    protected Set<String> getRequiredPermissions() {
        Set<String> permissions = new HashSet<>();
        // Reads the spinner's current choice, not the stored one, so a type changed but not yet
        // saved is what counts; createPlugin may give null, and then only the actions add
        // permissions.
        EventHandlerPlugin eventPlugin = mEventPluginManager.createPlugin((Event.Type) mEventType.getSelectedItem());
        if (eventPlugin != null) {
            permissions.addAll(eventPlugin.getRequiredPermissions());
        }
        // A permission needed by several plugins appears once, as the set drops duplicates.
        for (RuleActionLink link : mRule.getRuleActionLinks()) {
            permissions.addAll(new Action(link.getRuleAction()).getPlugin().getRequiredPermissions());
        }
        return permissions;
    }

    @Override
    protected void save() {
        mRule.setName(mName.getText().toString());
        mRule.setEventType(mEventType.getSelectedItemPosition());
        mRuleManager.saveRule(mRule);
        // Leaves the screen only after the rule is stored.
        mNavigationManager.back();
    }
}
