/*
 * Stores rules through the greenDAO session and copies each rule write and delete to FirebaseSync.
 * Creating a rule also gives it a root condition node; deleting a rule removes its action links
 * and condition tree. processEvent is the engine's entry point. It loads the rules for the event's
 * type, has ConditionManager evaluate each rule's tree against the event, and runs the linked
 * actions of every rule that passes.
 */
package com.ixvato.android.myrules.business.rule;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.model.dao.RuleActionLink;
import com.ixvato.android.myrules.model.dao.RuleConditionTree;
import com.ixvato.android.myrules.model.dao.RuleRecord;
import com.ixvato.android.myrules.model.dao.RuleRecordDao;

import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the rules, locally and in the cloud, and runs those that an event triggers.
 */
public class RuleManager {

    @Inject
    FirebaseSync mFirebaseSync;

    private final DaoManager mDaoManager;
    private final ConditionManager mConditionManager;
    private final ActionManager mActionManager;

    @Inject
    public RuleManager(DaoManager daoManager, ConditionManager conditionManager, ActionManager actionManager) {
        mDaoManager = daoManager;
        mConditionManager = conditionManager;
        mActionManager = actionManager;
        // FirebaseSync arrives by field injection, which needs the component to be built already;
        // mFirebaseSync stays null until this line.
        DaggerManager.component().inject(this);
    }

    public List<RuleRecord> getRules() {
        return mDaoManager.getSession().getRuleRecordDao().loadAll();
    }

    public RuleRecord getRule(Long id) {
        return mDaoManager.getSession().getRuleRecordDao().load(id);
    }

    /**
     * Makes a rule whose tree is an empty AND group, which holds until conditions are added.
     */
    public RuleRecord createRule(String name, int eventType) {
        // A null id leaves the key for the database to assign on insert.
        RuleRecord rule = new RuleRecord(null, name, eventType, null);
        mDaoManager.getSession().getRuleRecordDao().insert(rule);
        mFirebaseSync.saveRuleRecord(rule);
        // Runs after the insert, so the root node is created for a rule that already has its row.
        mConditionManager.addConditionTreeNode(rule, null, null, ConditionManager.OPERATOR_AND);
        return rule;
    }

    public void saveRule(RuleRecord rule) {
        // insertOrReplace serves both new and edited rules: a row with the same key is
        // overwritten.
        mDaoManager.getSession().getRuleRecordDao().insertOrReplace(rule);
        mFirebaseSync.saveRuleRecord(rule);
    }

    /**
     * Deletes the rule with its action links and its condition tree.
     */
    public void deleteRule(RuleRecord rule) {
        mFirebaseSync.deleteRuleRecord(rule);
        // Fetched while the rule still exists, so its tree can still be removed after the rule row
        // is deleted.
        RuleConditionTree tree = rule.getRuleConditionTree();
        for (RuleActionLink link : rule.getRuleActionLinks()) {
            link.delete();
        }
        rule.delete();
        if (tree != null) {
            mConditionManager.deleteConditionTreeNode(tree);
        }
    }

    /**
     * Runs, in order, the actions of every rule of the event's type whose condition tree holds.
     */
    public void processEvent(Event event) {
        // Only rules whose stored event type equals event.getType() are loaded. For example, an
        // event of type 2 never evaluates rules stored with type 0.
        for (RuleRecord rule : mDaoManager.getSession().getRuleRecordDao().queryBuilder()
                .where(RuleRecordDao.Properties.EventType.eq(event.getType())).list()) {
            if (mConditionManager.evaluate(rule.getRuleConditionTree(), event)) {
                for (RuleActionLink link : rule.getRuleActionLinks()) {
                    // Each link builds a new Action, which creates and initializes a plugin from
                    // the stored properties on every event. A false result from one action does
                    // not stop the ones after it.
                    new Action(link.getRuleAction()).run(event);
                }
            }
        }
    }
}
