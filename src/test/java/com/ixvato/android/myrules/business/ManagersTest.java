/*
 * Checks the rule, condition and action managers together through one AppManagers, made new before
 * each test, with its sync manager's DAO session used to count rows directly. Most tests build
 * records through the managers and then clear the session, so the next read loads fresh objects
 * from the database. They then check what was read back and which dependent rows disappear with a
 * deletion. The last test signs in and checks that the same changes appear in, and vanish from,
 * the cloud store under the user's path.
 */
package com.ixvato.android.myrules.business;

import static com.ixvato.android.myrules.ui.debug.AppManagers.cloud;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.firebase.client.Firebase;
import com.ixvato.android.myrules.business.database.firebase.OnSyncCompletedListener;
import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.business.rule.condition.Condition;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.model.dao.DaoSession;
import com.ixvato.android.myrules.model.dao.RuleAction;
import com.ixvato.android.myrules.model.dao.RuleActionLink;
import com.ixvato.android.myrules.model.dao.RuleActionProperty;
import com.ixvato.android.myrules.model.dao.RuleCondition;
import com.ixvato.android.myrules.model.dao.RuleConditionProperty;
import com.ixvato.android.myrules.model.dao.RuleConditionTree;
import com.ixvato.android.myrules.model.dao.RuleRecord;
import com.ixvato.android.myrules.ui.debug.AppManagers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ManagersTest {

    private AppManagers m;
    private DaoSession session;

    @Before
    public void setUp() {
        m = new AppManagers();
        session = m.sync.mDaoManager.getSession();
    }

    @Test
    public void ruleWithActionsAndTreeIsReadBackAndDeletedWithThem() {
        RuleRecord rule = m.rules.createRule("R", Event.Type.CALL.ordinal());
        RuleConditionTree root = rule.getRuleConditionTree();
        // Builds a root with leaf A and an OR node over leaves B and C; a null operator makes a
        // leaf, a null condition id an operator node, and the root joins its children with AND, as
        // the expected description shows.
        m.conditions.addConditionTreeNode(rule, root, condition("A").getId(), null);
        RuleConditionTree or = m.conditions.addConditionTreeNode(rule, root, null, ConditionManager.OPERATOR_OR);
        m.conditions.addConditionTreeNode(rule, or, condition("B").getId(), null);
        m.conditions.addConditionTreeNode(rule, or, condition("C").getId(), null);
        m.actions.linkAction(rule, action("X", "3"));
        m.actions.linkAction(rule, action("Y", "5"));

        // Drops cached entities, so getRule loads a new object from the database, which
        // assertNotSame confirms.
        m.sync.mDaoManager.clearSession();
        RuleRecord read = m.rules.getRule(rule.getId());
        assertNotSame(rule, read);
        assertEquals("R", read.getName());
        assertEquals(Event.Type.CALL.ordinal(), (int) read.getEventType());
        assertEquals("A AND (B OR C)", m.conditions.getDescription(read.getRuleConditionTree()));
        List<RuleActionLink> links = read.getRuleActionLinks();
        // Links come back in the order they were made, so index 1 is the second action linked, Y
        // with factor 5.
        assertEquals("Y", links.get(1).getRuleAction().getName());
        assertEquals("5", links.get(1).getRuleAction().getProperties().get(0).getValue());

        // Deleting the rule takes its action links and all its tree nodes with it, but the three
        // conditions it used stay.
        m.rules.deleteRule(read);
        assertNull(m.rules.getRule(rule.getId()));
        assertEquals(0, session.getRuleActionLinkDao().count());
        assertEquals(0, session.getRuleConditionTreeDao().count());
        assertEquals(3, m.conditions.getConditions().size());
    }

    @Test
    public void conditionPropertiesAreReplacedAndDeletedWithIt() {
        RuleCondition condition = condition("A");
        m.conditions.saveCondition(condition, Arrays.asList(new RuleConditionProperty(null, "min", "1", null),
                new RuleConditionProperty(null, "max", "2", null)));
        // The second save replaces the whole property set rather than merging: min is gone and
        // only max remains, so one row is left.
        m.conditions.saveCondition(condition, Collections.singletonList(new RuleConditionProperty(null, "max", "9", null)));

        m.sync.mDaoManager.clearSession();
        RuleCondition read = m.conditions.getCondition(condition.getId());
        assertEquals("max", read.getProperties().get(0).getKey());
        assertEquals(1, session.getRuleConditionPropertyDao().count());

        m.conditions.deleteCondition(read);
        assertNull(m.conditions.getCondition(condition.getId()));
        assertEquals(0, session.getRuleConditionPropertyDao().count());
    }

    @Test
    public void actionPropertiesAreReplacedAndDeletedWithIt() {
        RuleAction action = action("X", "3");
        // The action helper already saved factor 3; this save replaces it with factor 4, so one
        // property row remains, not two.
        m.actions.saveAction(action, Collections.singletonList(new RuleActionProperty(null, "factor", "4", null)));

        m.sync.mDaoManager.clearSession();
        RuleAction read = m.actions.getAction(action.getId());
        assertEquals("4", read.getProperties().get(0).getValue());
        assertEquals(1, session.getRuleActionPropertyDao().count());

        m.actions.deleteAction(read);
        assertNull(m.actions.getAction(action.getId()));
        assertEquals(0, session.getRuleActionPropertyDao().count());
    }

    @Test
    public void deletingAConditionRemovesItsLeavesAndAnActionItsLinks() {
        RuleRecord rule = m.rules.createRule("R", Event.Type.NUMBER.ordinal());
        RuleCondition a = condition("A");
        m.conditions.addConditionTreeNode(rule, rule.getRuleConditionTree(), a.getId(), null);
        m.conditions.addConditionTreeNode(rule, rule.getRuleConditionTree(), condition("B").getId(), null);
        RuleAction x = action("X", "3");
        m.actions.linkAction(rule, x);
        m.actions.linkAction(rule, action("Y", "5"));

        // Deleting a condition removes its leaf from the rule's tree, leaving only B, and deleting
        // an action removes its link, leaving only Y; the same rule object is read again without
        // clearing the session.
        m.conditions.deleteCondition(a);
        m.actions.deleteAction(x);

        assertEquals("B", m.conditions.getDescription(rule.getRuleConditionTree()));
        assertEquals(1, rule.getRuleActionLinks().size());
        assertEquals("Y", rule.getRuleActionLinks().get(0).getRuleAction().getName());
    }

    @Test
    public void changesReachTheCloudWhileSignedIn() {
        m.sync.setOnSyncCompletedListener(new OnSyncCompletedListener() {
            @Override
            public void onSyncCompleted() {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onSyncError(String message) {
            }
        });
        m.sync.login("managers@example.com", "secret");
        // Lets the sign-in finish on the main looper before the user id is read from the auth
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        // Each user's data lives under users/<uid>/, then the table name and the record id, as the
        // paths below show.
        String user = "users/" + new Firebase("https://myrules-sync.example/").getAuth().getUid() + "/";

        RuleRecord rule = m.rules.createRule("Cloud rule", Event.Type.SMS.ordinal());
        RuleAction action = action("X", "3");
        m.actions.linkAction(rule, action);
        // As used here, cloud returns a stored row as a map of upper-case column names to values,
        // or null where nothing is stored.
        Map<?, ?> row = (Map<?, ?>) cloud(user + "RULE_RECORD/" + rule.getId());
        assertEquals("Cloud rule", row.get("NAME"));
        assertNotNull(cloud(user + "RULE_CONDITION_TREE/" + rule.getRuleConditionTreeId()));
        assertEquals("3", ((Map<?, ?>) cloud(user + "RULE_ACTION_PROPERTY/"
                + action.getProperties().get(0).getId())).get("VALUE"));

        m.rules.deleteRule(rule);
        m.actions.deleteAction(action);
        // After both deletions the link, tree and action tables are gone for this user as a whole,
        // not just the rows.
        assertNull(cloud(user + "RULE_RECORD/" + rule.getId()));
        assertNull(cloud(user + "RULE_ACTION_LINK"));
        assertNull(cloud(user + "RULE_CONDITION_TREE"));
        assertNull(cloud(user + "RULE_ACTION"));
    }

    /**
     * The condition type does not matter to these tests; each condition is a prime-number check
     * named as given.
     */
    private RuleCondition condition(String name) {
        return m.conditions.createCondition(name, Condition.Type.IS_NUMBER_PRIME.ordinal());
    }

    /**
     * Every test action multiplies by the given factor, stored as its one property.
     */
    private RuleAction action(String name, String factor) {
        RuleAction action = m.actions.createAction(name, Action.Type.MULTIPLY.ordinal());
        m.actions.saveAction(action, Arrays.asList(new RuleActionProperty(null, "factor", factor, null)));
        return action;
    }
}
