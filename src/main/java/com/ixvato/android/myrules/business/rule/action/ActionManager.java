/*
 * Persists RuleAction rows, their RuleActionProperty rows and the RuleActionLink rows that join
 * rules to actions, and copies each change to FirebaseSync. After a write, it resets the relation
 * lists cached on the affected entities, an action's properties or a rule's links, so later reads
 * load the current rows. Deleting an action first removes every link to it, then its properties,
 * then the action itself.
 */
package com.ixvato.android.myrules.business.rule.action;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.model.dao.RuleAction;
import com.ixvato.android.myrules.model.dao.RuleActionLink;
import com.ixvato.android.myrules.model.dao.RuleActionLinkDao;
import com.ixvato.android.myrules.model.dao.RuleActionProperty;
import com.ixvato.android.myrules.model.dao.RuleRecord;

import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the actions, their properties and the rules' links to them, locally and in the cloud.
 */
public class ActionManager {

    @Inject
    FirebaseSync mFirebaseSync;

    private final DaoManager mDaoManager;

    @Inject
    public ActionManager(DaoManager daoManager) {
        mDaoManager = daoManager;
        // FirebaseSync is field-injected, which needs the component to be built already.
        DaggerManager.component().inject(this);
    }

    public List<RuleAction> getActions() {
        return mDaoManager.getSession().getRuleActionDao().loadAll();
    }

    public RuleAction getAction(Long id) {
        return mDaoManager.getSession().getRuleActionDao().load(id);
    }

    public RuleAction createAction(String name, int type) {
        // A null id lets insert assign the key.
        RuleAction action = new RuleAction(null, name, type);
        mDaoManager.getSession().getRuleActionDao().insert(action);
        mFirebaseSync.saveAction(action);
        return action;
    }

    /**
     * Saves the action with the given properties in place of its old ones.
     */
    public void saveAction(RuleAction action, List<RuleActionProperty> properties) {
        // The action row is written first, so its id is available to the property rows below.
        mDaoManager.getSession().getRuleActionDao().insertOrReplace(action);
        // Read from the cached relation before anything is deleted; these are the rows removed
        // from both the cloud and the database.
        List<RuleActionProperty> oldProperties = action.getProperties();
        mFirebaseSync.deleteActionProperties(oldProperties);
        mDaoManager.getSession().getRuleActionPropertyDao().deleteInTx(oldProperties);
        for (RuleActionProperty property : properties) {
            // Each property is cleared of its old id and owner, so insertInTx creates new rows for
            // this action. For example, a property that held id 7 for another action becomes a new
            // row belonging to this action.
            property.setId(null);
            property.setRuleActionId(action.getId());
        }
        mDaoManager.getSession().getRuleActionPropertyDao().insertInTx(properties);
        // Drops the cached list that still holds the deleted rows, so getProperties loads the new
        // ones.
        action.resetProperties();
        mFirebaseSync.saveAction(action);
        mFirebaseSync.saveActionProperties(properties);
    }

    /**
     * Deletes the action with its properties and the links of rules to it.
     */
    public void deleteAction(RuleAction action) {
        // Links are found by querying on the action id rather than through any cached list, so the
        // links of every rule are found. Each link goes through unlinkAction, which resets its
        // rule's cached links.
        for (RuleActionLink link : mDaoManager.getSession().getRuleActionLinkDao().queryBuilder()
                .where(RuleActionLinkDao.Properties.RuleActionId.eq(action.getId())).list()) {
            unlinkAction(link);
        }
        mFirebaseSync.deleteActionAndProperties(action);
        // The properties are removed before the action row they belong to.
        mDaoManager.getSession().getRuleActionPropertyDao().deleteInTx(action.getProperties());
        mDaoManager.getSession().getRuleActionDao().delete(action);
    }

    /**
     * Adds the action after the rule's other actions.
     */
    public RuleActionLink linkAction(RuleRecord rule, RuleAction action) {
        RuleActionLink link = new RuleActionLink(null, rule.getId(), rule.getId(), action.getId(), action.getId());
        mDaoManager.getSession().getRuleActionLinkDao().insert(link);
        // Resets the rule's cached links, so processEvent and deleteRule see the new link.
        rule.resetRuleActionLinks();
        mFirebaseSync.saveActionLink(link);
        return link;
    }

    public void unlinkAction(RuleActionLink link) {
        // The owning rule is read before the link row is deleted, so its cached links can still be
        // reset afterwards.
        RuleRecord rule = link.getRuleRecord();
        link.delete();
        // the row is gone, so saving it drops it from the cloud too
        mFirebaseSync.saveActionLink(link);
        // A link whose rule cannot be loaded has no cached list to reset.
        if (rule != null) {
            rule.resetRuleActionLinks();
        }
    }
}
