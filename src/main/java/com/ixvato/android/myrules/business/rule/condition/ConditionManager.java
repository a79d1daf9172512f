package com.ixvato.android.myrules.business.rule.condition;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.model.dao.RuleCondition;
import com.ixvato.android.myrules.model.dao.RuleConditionProperty;
import com.ixvato.android.myrules.model.dao.RuleConditionTree;
import com.ixvato.android.myrules.model.dao.RuleConditionTreeDao;
import com.ixvato.android.myrules.model.dao.RuleRecord;
import com.ixvato.android.myrules.model.dao.RuleRecordDao;

import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the conditions, their properties and the rules' condition trees, locally and in the cloud.
 * A tree node is either a leaf that holds one condition or a group that joins its children with
 * its operator.
 */
public class ConditionManager {

    public static final int OPERATOR_AND = 0;
    public static final int OPERATOR_OR = 1;

    @Inject
    FirebaseSync mFirebaseSync;

    private final DaoManager mDaoManager;

    @Inject
    public ConditionManager(DaoManager daoManager) {
        mDaoManager = daoManager;
        DaggerManager.component().inject(this);
    }

    public List<RuleCondition> getConditions() {
        return mDaoManager.getSession().getRuleConditionDao().loadAll();
    }

    public RuleCondition getCondition(Long id) {
        return mDaoManager.getSession().getRuleConditionDao().load(id);
    }

    public RuleCondition createCondition(String name, int type) {
        RuleCondition condition = new RuleCondition(null, name, type);
        mDaoManager.getSession().getRuleConditionDao().insert(condition);
        mFirebaseSync.saveCondition(condition);
        return condition;
    }

    /**
     * Saves the condition with the given properties in place of its old ones.
     */
    public void saveCondition(RuleCondition condition, List<RuleConditionProperty> properties) {
        mDaoManager.getSession().getRuleConditionDao().insertOrReplace(condition);
        List<RuleConditionProperty> oldProperties = condition.getProperties();
        mFirebaseSync.deleteConditionProperties(oldProperties);
        mDaoManager.getSession().getRuleConditionPropertyDao().deleteInTx(oldProperties);
        for (RuleConditionProperty property : properties) {
            property.setId(null);
            property.setRuleConditionId(condition.getId());
        }
        mDaoManager.getSession().getRuleConditionPropertyDao().insertInTx(properties);
        condition.resetProperties();
        mFirebaseSync.saveCondition(condition);
        mFirebaseSync.saveConditionProperties(properties);
    }

    /**
     * Deletes the condition with its properties and the tree leaves that use it.
     */
    public void deleteCondition(RuleCondition condition) {
        for (RuleConditionTree leaf : mDaoManager.getSession().getRuleConditionTreeDao().queryBuilder()
                .where(RuleConditionTreeDao.Properties.RuleConditionId.eq(condition.getId())).list()) {
            deleteConditionTreeNode(leaf);
        }
        mFirebaseSync.deleteConditionAndProperties(condition);
        mDaoManager.getSession().getRuleConditionPropertyDao().deleteInTx(condition.getProperties());
        mDaoManager.getSession().getRuleConditionDao().delete(condition);
    }

    public RuleConditionTree getConditionTreeNode(Long id) {
        return mDaoManager.getSession().getRuleConditionTreeDao().load(id);
    }

    /**
     * Adds a leaf (a condition id) or a group (an operator) under parent, or as the rule's root
     * when parent is null.
     */
    public RuleConditionTree addConditionTreeNode(RuleRecord rule, RuleConditionTree parent, Long ruleConditionId,
                                                  Integer operator) {
        RuleConditionTree node = new RuleConditionTree(null, parent == null ? null : parent.getId(),
                ruleConditionId, operator);
        mDaoManager.getSession().getRuleConditionTreeDao().insert(node);
        mFirebaseSync.saveConditionTree(node);
        if (parent == null) {
            rule.setRuleConditionTree(node);
            mDaoManager.getSession().getRuleRecordDao().update(rule);
            mFirebaseSync.saveRuleRecord(rule);
        } else {
            parent.resetChildConditions();
        }
        return node;
    }

    /**
     * Deletes the node with all below it; a rule whose root it was is left without a tree.
     */
    public void deleteConditionTreeNode(RuleConditionTree node) {
        for (RuleConditionTree child : node.getChildConditions()) {
            deleteConditionTreeNode(child);
        }
        RuleConditionTreeDao treeDao = mDaoManager.getSession().getRuleConditionTreeDao();
        treeDao.delete(node);
        // the row is gone, so saving it drops it from the cloud too
        mFirebaseSync.saveConditionTree(node);
        if (node.getParentId() != null) {
            treeDao.load(node.getParentId()).resetChildConditions();
        }
        for (RuleRecord rule : mDaoManager.getSession().getRuleRecordDao().queryBuilder()
                .where(RuleRecordDao.Properties.RuleConditionTreeId.eq(node.getId())).list()) {
            rule.setRuleConditionTree(null);
            rule.update();
            mFirebaseSync.saveRuleRecord(rule);
        }
    }

    /**
     * @return whether the tree holds for the event: a leaf as its condition, a group with AND when
     * all children hold, with OR when one does; no tree holds
     */
    public boolean evaluate(RuleConditionTree node, Event event) {
        if (node == null) {
            return true;
        }
        if (node.getRuleConditionId() != null) {
            return new Condition(node.getRuleCondition()).evaluate(event);
        }
        boolean or = node.getOperator() == OPERATOR_OR;
        for (RuleConditionTree child : node.getChildConditions()) {
            if (evaluate(child, event) == or) {
                return or;
            }
        }
        return !or;
    }

    /**
     * @return the tree in short, e.g. "A AND (B OR C)"
     */
    public String getDescription(RuleConditionTree node) {
        if (node == null) {
            return "";
        }
        if (node.getRuleConditionId() != null) {
            return node.getRuleCondition().getName();
        }
        StringBuilder description = new StringBuilder();
        for (RuleConditionTree child : node.getChildConditions()) {
            if (description.length() > 0) {
                description.append(node.getOperator() == OPERATOR_OR ? " OR " : " AND ");
            }
            boolean group = child.getRuleConditionId() == null;
            description.append(group ? "(" : "").append(getDescription(child)).append(group ? ")" : "");
        }
        return description.toString();
    }
}
