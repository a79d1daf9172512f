/*
 * Lists all conditions and hands editing to the host activity. The list is rebuilt from
 * ConditionManager in onResume and after each delete. A tap passes the condition's id to the
 * activity's onConditionEdit, and a long press deletes the condition. The add button offers every
 * Condition.Type, creates a condition of the picked type and opens it for editing at once.
 */
package com.ixvato.android.myrules.ui.conditions;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.business.rule.condition.Condition;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.model.dao.RuleCondition;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * The conditions: a tap opens one, a long press deletes it, and the add button makes one of a
 * chosen type.
 */
public class ConditionsOverviewFragment extends BaseFragment {

    @Inject
    DevelManager mDevelManager;

    @Inject
    ConditionManager mConditionManager;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    FirebaseSync mFirebaseSync;

    private ListView mConditionsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conditions_overview_layout, container, false);
        mConditionsList = ButterKnife.findById(view, R.id.conditions_list);
        // The host activity must implement OnConditionEditListener, or this cast throws
        // ClassCastException.
        mConditionsList.setOnItemClickListener((parent, v, position, id) -> ((OnConditionEditListener) getActivity())
                .onConditionEdit(((RuleCondition) parent.getItemAtPosition(position)).getId()));
        mConditionsList.setOnItemLongClickListener((parent, v, position, id) -> {
            // Deletion happens immediately, with no confirmation step.
            mConditionManager.deleteCondition((RuleCondition) parent.getItemAtPosition(position));
            showConditions();
            // Returning true consumes the long press, so it is not also handled as a tap.
            return true;
        });
        ButterKnife.findById(view, R.id.add_condition).setOnClickListener(v -> addCondition());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActionBarWithHomeButton(getString(R.string.conditions_overview_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume shows changes made on the edit screen once the user comes
        // back.
        showConditions();
    }

    private void showConditions() {
        // A new adapter is set each time rather than updating the old one, so the list matches
        // getConditions at that moment.
        mConditionsList.setAdapter(new ConditionsArrayAdapter(getContext(), mConditionManager.getConditions()));
    }

    private void addCondition() {
        Condition.Type[] types = Condition.Type.values();
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.conditions_overview_add)
                .setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, types),
                        (dialog, which) -> {
                            // The dialog lists types in values() order, so which is also the
                            // picked type's ordinal: the third entry gives which 2 and types[2].
                            // The type's text becomes the condition's starting name.
                            RuleCondition condition = mConditionManager.createCondition(types[which].toString(), which);
                            ((OnConditionEditListener) getActivity()).onConditionEdit(condition.getId());
                        })
                .show();
    }
}
