/*
 * Drives the debug and history screens. @Config swaps in RecordingTelecomManager so that ended
 * calls can be counted. Each open() starts a fresh MainActivity and taps a drawer entry: 4 is the
 * debug screen and 3 is the history screen. The rule tests build a rule directly through the
 * managers injected into DebugOverviewFragment, then type an input and tap a trigger button,
 * reading either R.id.result or the ended-call count.
 */
package com.ixvato.android.myrules.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.business.rule.action.plugins.math.MultiplyActionPlugin;
import com.ixvato.android.myrules.business.rule.condition.Condition;
import com.ixvato.android.myrules.business.rule.condition.plugins.contact.ContactIsInGroupConditionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.model.contact.Contact;
import com.ixvato.android.myrules.model.dao.RuleAction;
import com.ixvato.android.myrules.model.dao.RuleCondition;
import com.ixvato.android.myrules.model.dao.RuleRecord;
import com.ixvato.android.myrules.ui.MainActivity;
import com.ixvato.android.myrules.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DebugScreensTest.RecordingTelecomManager.class)
public class DebugScreensTest {

    /** Counts the calls ended, which Robolectric's own shadow does not record. */
    @Implements(TelecomManager.class)
    public static class RecordingTelecomManager extends ShadowTelecomManager {
        /**
         * Static so the test can read the count off the class; callFromGroupIsEnded zeroes it
         * before triggering, so only its own calls are counted.
         */
        static int sEndedCalls;

        @Implementation
        @Override
        public boolean endCall() {
            // Returning true reports the call as ended to the caller.
            sEndedCalls++;
            return true;
        }
    }

    private MainActivity mActivity;

    /** Starts the app and taps the drawer entry at position. */
    private void open(int position) {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = (ListView) mActivity.findViewById(R.id.drawer_list);
        // Passes the row view built by the adapter as the clicked view, where the other screen
        // tests pass null.
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DebugOverviewFragment openDebug() {
        open(4);
        return (DebugOverviewFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Reads R.id.result right after the click without idling, so the click handler must write the
     * result before it returns.
     */
    private String trigger(int inputId, String input, int triggerId) {
        ((EditText) mActivity.findViewById(inputId)).setText(input);
        mActivity.findViewById(triggerId).performClick();
        return ((TextView) mActivity.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void debugShowsBuildDescription() {
        openDebug();
        assertEquals(new DevelManager().getBuildDescription(),
                ((TextView) mActivity.findViewById(R.id.build_info)).getText().toString());
    }

    @Test
    public void primeNumbersAreMultipliedByThree() {
        DebugOverviewFragment debug = openDebug();
        // Builds a NUMBER rule with one is-prime condition in its condition tree and a multiply
        // action with factor 3 stored from the plugin's properties.
        RuleRecord rule = debug.mRuleManager.createRule("prime times 3", Event.Type.NUMBER.ordinal());
        RuleCondition prime = debug.mConditionManager.createCondition("prime", Condition.Type.IS_NUMBER_PRIME.ordinal());
        debug.mConditionManager.addConditionTreeNode(rule, rule.getRuleConditionTree(), prime.getId(), null);
        RuleAction multiply = debug.mActionManager.createAction("times 3", Action.Type.MULTIPLY.ordinal());
        MultiplyActionPlugin factor = new MultiplyActionPlugin();
        factor.setFactor(3);
        debug.mActionManager.saveAction(multiply, factor.getProperties());
        debug.mActionManager.linkAction(rule, multiply);

        // 7 is prime, so it becomes 7 × 3 = 21; 8 fails the condition and comes back unchanged.
        assertEquals("NumberEvent(Value: 21)", trigger(R.id.number, "7", R.id.trigger_number));
        assertEquals("NumberEvent(Value: 8)", trigger(R.id.number, "8", R.id.trigger_number));
    }

    @Test
    public void callFromGroupIsEnded() {
        DebugOverviewFragment debug = openDebug();
        // A CALL rule whose group condition holds contact 1, "Ann", "5551234", and whose linked
        // action rejects the call.
        RuleRecord rule = debug.mRuleManager.createRule("reject", Event.Type.CALL.ordinal());
        RuleCondition inGroup = debug.mConditionManager.createCondition("group",
                Condition.Type.CONTACT_IS_IN_GROUP.ordinal());
        ContactIsInGroupConditionPlugin group = new ContactIsInGroupConditionPlugin();
        group.setContacts(Collections.singletonList(new Contact(1, "Ann", "5551234")));
        debug.mConditionManager.saveCondition(inGroup, group.getProperties());
        debug.mConditionManager.addConditionTreeNode(rule, rule.getRuleConditionTree(), inGroup.getId(), null);
        RuleAction reject = debug.mActionManager.createAction("reject", Action.Type.REJECT_CALL.ordinal());
        debug.mActionManager.linkAction(rule, reject);
        RecordingTelecomManager.sEndedCalls = 0;

        // A caller not in the group leaves the count at 0, while the group member's number ends
        // exactly one call.
        trigger(R.id.caller, "5559999", R.id.trigger_call);
        assertEquals(0, RecordingTelecomManager.sEndedCalls);
        trigger(R.id.caller, "5551234", R.id.trigger_call);
        assertEquals(1, RecordingTelecomManager.sEndedCalls);
    }

    @Test
    public void historyOpensEmpty() {
        // Drawer entry 3 opens history; a freshly started app shows the visible empty-state text.
        open(3);
        TextView empty = (TextView) mActivity.findViewById(R.id.history_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No history yet", empty.getText().toString());
    }
}
