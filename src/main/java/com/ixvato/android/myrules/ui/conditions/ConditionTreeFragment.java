/*
 * Edits one rule's condition tree on a single screen. onCreate loads the root node once and makes
 * it the chosen group. Every later change goes through ConditionManager and is followed by
 * showNodes, which clears the list and redraws the whole tree from the root, depth first. Tapping
 * a group row makes it the chosen group, and the three add buttons put a new condition, AND group
 * or OR group under it. Removing any node other than the root resets the choice to the root.
 */
package com.ixvato.android.myrules.ui.conditions;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.model.dao.RuleCondition;
import com.ixvato.android.myrules.model.dao.RuleConditionTree;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import java.util.List;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * A rule's condition tree, node by node: adds conditions and AND/OR groups under the chosen group
 * (a tap chooses one; first the root) and removes nodes below the root.
 */
public class ConditionTreeFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes and onCreate reads for the root node id.
     */
    private static final String ARG_TREE_ID = "tree_id";

    @Inject
    ConditionManager mConditionManager;

    @Inject
    NavigationManager mNavigationManager;

    /**
     * mChosen holds the group that new nodes go under; it only ever points at the root or at a
     * group row that was tapped.
     */
    private RuleConditionTree mRoot;
    private RuleConditionTree mChosen;
    private LinearLayout mNodesList;

    /**
     * @param treeId the id of the rule's root tree node
     */
    public static ConditionTreeFragment newInstance(Long treeId) {
        // putLong takes a primitive long, so a null treeId throws NullPointerException when it is
        // unboxed here.
        ConditionTreeFragment fragment = new ConditionTreeFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_TREE_ID, treeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
        mRoot = mConditionManager.getConditionTreeNode(getArguments().getLong(ARG_TREE_ID));
        // Starting from the root lets the add buttons work before any group has been tapped.
        mChosen = mRoot;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.condition_tree_layout, container, false);
        mNodesList = ButterKnife.findById(view, R.id.condition_tree_nodes);
        ButterKnife.findById(view, R.id.add_tree_condition).setOnClickListener(v -> {
            // Names are read in list order, so the dialog's index which picks the matching entry
            // from conditions.
            List<RuleCondition> conditions = mConditionManager.getConditions();
            String[] names = new String[conditions.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = conditions.get(i).getName();
            }
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.rules_add_condition)
                    .setItems(names, (dialog, which) -> {
                        // The picked condition becomes a leaf under whichever group is chosen when
                        // the item is tapped, because mChosen is read at that moment.
                        mConditionManager.addConditionTreeNode(null, mChosen, conditions.get(which).getId(), null);
                        showNodes();
                    })
                    .show();
        });
        ButterKnife.findById(view, R.id.add_and).setOnClickListener(v -> {
            mConditionManager.addConditionTreeNode(null, mChosen, null, ConditionManager.OPERATOR_AND);
            showNodes();
        });
        ButterKnife.findById(view, R.id.add_or).setOnClickListener(v -> {
            mConditionManager.addConditionTreeNode(null, mChosen, null, ConditionManager.OPERATOR_OR);
            showNodes();
        });
        showNodes();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActionBarWithHomeButton(getString(R.string.rules_condition_tree));
    }

    private void showNodes() {
        // Clearing first keeps rows from piling up, since showNode only ever appends.
        mNodesList.removeAllViews();
        showNode(mRoot, 0);
    }

    /**
     * Adds the node's row, indented by its depth, and then those of all below it.
     */
    private void showNode(RuleConditionTree node, int depth) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.rule_component_row_layout, mNodesList, false);
        TextView text = ButterKnife.findById(row, R.id.row_text);
        // Indents 48 pixels per level, so a node two levels below the root starts 96 pixels in.
        text.setPadding(depth * 48, 0, 0, 0);
        // A node with a condition id is a leaf and gets no tap handler, so only groups can become
        // the chosen one.
        if (node.getRuleConditionId() != null) {
            text.setText(node.getRuleCondition().getName());
        } else {
            // Any operator other than OR is shown as AND.
            String operator = node.getOperator() == ConditionManager.OPERATOR_OR ? "OR" : "AND";
            // Ids are compared rather than references, so a node object loaded separately from
            // mChosen is still marked as chosen.
            text.setText(node.getId().equals(mChosen.getId()) ? getString(R.string.rules_chosen_group, operator) : operator);
            text.setOnClickListener(v -> {
                mChosen = node;
                showNodes();
            });
        }
        View remove = ButterKnife.findById(row, R.id.row_remove);
        // The root cannot be removed, so its remove control is hidden.
        if (node == mRoot) {
            remove.setVisibility(View.GONE);
        } else {
            remove.setOnClickListener(v -> {
                mConditionManager.deleteConditionTreeNode(node);
                // The chosen group may have been the removed node or may have lain beneath it, so
                // the choice falls back to the root.
                mChosen = mRoot;
                showNodes();
            });
        }
        mNodesList.addView(row);
        // Children are added right after their parent's row, so the flat list reads as the tree in
        // depth-first order.
        for (RuleConditionTree child : node.getChildConditions()) {
            showNode(child, depth + 1);
        }
    }
}
