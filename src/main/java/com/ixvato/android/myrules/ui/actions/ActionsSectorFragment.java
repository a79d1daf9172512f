/*
 * Shows the actions linked to the rule of the parent RuleDetailsFragment through a child
 * ActionCardsFragment. When the user picks another stored action from a dialog, it links that
 * action to the rule. The rule is read once in onCreate and shared with the child through the
 * package-visible mRule field.
 */
package com.ixvato.android.myrules.ui.actions;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.model.dao.RuleAction;
import com.ixvato.android.myrules.model.dao.RuleRecord;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;
import com.ixvato.android.myrules.ui.rules.RuleDetailsFragment;

import java.util.List;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * The actions of the rule that its parent RuleDetailsFragment shows, as ActionCardsFragment shows
 * them, and a button that links one of the existing actions to the rule.
 */
public class ActionsSectorFragment extends BaseFragment {

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    ActionManager mActionManager;

    RuleRecord mRule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
        // Must be hosted by RuleDetailsFragment, or the cast throws.
        mRule = ((RuleDetailsFragment) getParentFragment()).getRule();
        // On recreation the child fragment manager restores the cards fragment itself; adding it
        // again would show two.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.action_cards, new ActionCardsFragment()).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.actions_sector_layout, container, false);
        ButterKnife.findById(view, R.id.add_rule_action).setOnClickListener(v -> {
            // The list is fetched on each tap, so actions created since then are offered; the
            // dialog index maps back into this same list.
            List<RuleAction> actions = mActionManager.getActions();
            String[] names = new String[actions.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = actions.get(i).getName();
            }
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.rules_add_action)
                    .setItems(names, (dialog, which) -> {
                        // After linking, the cards fragment is found by its container and rebuilt
                        // so the new action shows.
                        mActionManager.linkAction(mRule, actions.get(which));
                        ((ActionCardsFragment) getChildFragmentManager().findFragmentById(R.id.action_cards)).showActions();
                    })
                    .show();
        });
        return view;
    }
}
