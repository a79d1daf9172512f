/*
 * Lists every stored action with its name and type, refilling the list on each resume so edits
 * made on other screens show. A tap hands the action's id to the activity's OnActionEditListener,
 * and a long press deletes the action at once. The add button asks for a type, creates an action
 * of it and opens that for editing.
 */
package com.ixvato.android.myrules.ui.actions;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.model.dao.RuleAction;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * The actions: add one of a type, open one on tap, delete one on long press.
 */
public class ActionsOverviewFragment extends BaseFragment {

    @Inject
    DevelManager mDevelManager;

    @Inject
    ActionManager mActionManager;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    FirebaseSync mFirebaseSync;

    private ArrayAdapter<RuleAction> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.actions_overview_layout, container, false);
        // Built on simple_list_item_2 with text1 as its text view; getView lets the default
        // binding run, then overwrites text1 with the name and fills text2.
        mAdapter = new ArrayAdapter<RuleAction>(getContext(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = super.getView(position, convertView, parent);
                // The stored type number is read as an Action.Type ordinal to show the type's name
                // below the action's name.
                RuleAction action = getItem(position);
                ((TextView) item.findViewById(android.R.id.text1)).setText(action.getName());
                ((TextView) item.findViewById(android.R.id.text2)).setText(Action.Type.values()[action.getType()].toString());
                return item;
            }
        };
        ListView list = ButterKnife.findById(view, R.id.actions_list);
        list.setAdapter(mAdapter);
        // The hosting activity must implement OnActionEditListener.
        list.setOnItemClickListener((parent, item, position, id) ->
                ((OnActionEditListener) getActivity()).onActionEdit(mAdapter.getItem(position).getId()));
        // Deletes with no confirmation; returning true consumes the long press, so no tap is
        // reported after it.
        list.setOnItemLongClickListener((parent, item, position, id) -> {
            mActionManager.deleteAction(mAdapter.getItem(position));
            showActions();
            return true;
        });
        ButterKnife.findById(view, R.id.actions_add).setOnClickListener(v -> addAction());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActionBarWithHomeButton(getString(R.string.actions_overview_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilled here rather than once in onCreateView, so the list catches changes made while
        // another screen was on top.
        showActions();
    }

    private void showActions() {
        // Clearing first makes the list match getActions exactly, with nothing left over from the
        // last fill.
        mAdapter.clear();
        mAdapter.addAll(mActionManager.getActions());
    }

    private void addAction() {
        // Offers every Action.Type in enum order, so the picked index is also the ordinal that
        // createAction gets.
        Action.Type[] types = Action.Type.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].toString();
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.actions_overview_add)
                .setItems(names, (dialog, which) -> {
                    // The new action starts named after its type and is opened at once for
                    // editing.
                    RuleAction action = mActionManager.createAction(names[which], types[which].ordinal());
                    ((OnActionEditListener) getActivity()).onActionEdit(action.getId());
                })
                .show();
    }
}
