/*
 * Runs whole rules through RuleManager.processEvent and through broadcasts. Rules are built with
 * the helpers at the bottom. Number events are processed directly and their value is read back,
 * while calls and messages are sent as broadcasts and handled once idle lets the delayed
 * processing run. Outcomes show through the shadows: EndCallShadow counts ended calls, and
 * ShadowSmsManager keeps the last sent plain and multipart messages.
 */
package com.ixvato.android.myrules.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.business.rule.condition.Condition;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.plugins.call.CallEvent;
import com.ixvato.android.myrules.business.rule.event.plugins.math.NumberEvent;
import com.ixvato.android.myrules.model.contact.Contact;
import com.ixvato.android.myrules.model.dao.RuleAction;
import com.ixvato.android.myrules.model.dao.RuleActionProperty;
import com.ixvato.android.myrules.model.dao.RuleCondition;
import com.ixvato.android.myrules.model.dao.RuleConditionProperty;
import com.ixvato.android.myrules.model.dao.RuleConditionTree;
import com.ixvato.android.myrules.model.dao.RuleRecord;
import com.ixvato.android.myrules.ui.MainActivity;
import com.ixvato.android.myrules.ui.debug.AppManagers;
import com.ixvato.android.myrules.util.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelecomManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RuleEngineTest.EndCallShadow.class)
public class RuleEngineTest {

    /** Records the calls ended, which Robolectric's own shadow doesn't. */
    @Implements(TelecomManager.class)
    public static class EndCallShadow extends ShadowTelecomManager {
        /**
         * Static because Robolectric makes the shadow instances; setUp resets it before each test.
         */
        static int sEnded;

        @Implementation
        public boolean endCall() {
            sEnded++;
            // True tells the caller that the call was ended.
            return true;
        }
    }

    /**
     * Gives the phone the SMS subscription that divideMessage asks for, which Robolectric's lacks;
     * set for all tests in robolectric.properties, as SmsManager.getDefault() is made only once.
     */
    @Implements(SmsManager.class)
    public static class SubscriptionShadow extends ShadowSmsManager {
        @Implementation
        public int getSubscriptionId() {
            return 1;
        }
    }

    /**
     * A contact as three ';'-separated fields; its number matches the ringing number in
     * callFromGroupIsEndedAndTexted although that one has spaces, so the group check ignores them.
     */
    private static final String GROUP_CONTACT = "0;Ann;+420111222333";

    private AppManagers m;

    @Before
    public void setUp() {
        // Creates the activity and the engine service before each test; m is then a fresh set of
        // managers.
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildService(RulesEngineService.class).create();
        m = new AppManagers();
        EndCallShadow.sEnded = 0;
    }

    @Test
    public void callFromGroupIsEndedAndTexted() {
        RuleRecord rule = rule(Event.Type.CALL, condition(Condition.Type.CONTACT_IS_IN_GROUP, "contact", GROUP_CONTACT));
        link(rule, Action.Type.REJECT_CALL);
        link(rule, Action.Type.SEND_SMS, "text", "Busy", "contact", "0;Bob;+420999");

        // The ringing number belongs to the group, so both actions run: the call is ended once and
        // the text goes to the contact given to SEND_SMS.
        ring("+420 111 222 333");
        assertEquals(1, EndCallShadow.sEnded);
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertEquals("+420999", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("Busy", sms.getLastSentTextMessageParams().getText());

        // Clears the record, so the null check below can only see a message sent for the second
        // ring, whose number is in no group.
        sms.clearLastSentTextMessageParams();
        ring("+420 777 000 000");
        assertEquals(1, EndCallShadow.sEnded);
        assertNull(sms.getLastSentTextMessageParams());
    }

    @Test
    public void ringingWithoutNumberFiresNothing() {
        // A rule with no conditions still fires nothing when the ringing broadcast carries no
        // number, but fires once a number is present.
        link(rule(Event.Type.CALL), Action.Type.REJECT_CALL);
        ring(null);
        assertEquals(0, EndCallShadow.sEnded);
        ring("+420123");
        assertEquals(1, EndCallShadow.sEnded);
    }

    @Test
    public void emptyTextIsNotSentAndLongTextGoesInParts() {
        // 200 copies of 'a', more than the 160 characters of one GSM 7-bit message, so it must be
        // split into parts.
        String longText = new String(new char[200]).replace('\0', 'a');
        RuleRecord rule = rule(Event.Type.NUMBER);
        link(rule, Action.Type.SEND_SMS, "text", "", "contact", "0;Bob;+420999");
        link(rule, Action.Type.SEND_SMS, "text", longText, "contact", "0;Bob;+420999");
        link(rule, Action.Type.MULTIPLY, "factor", "2");

        // 3 becomes 6, so the MULTIPLY action still ran after the two SEND_SMS actions.
        assertEquals(6, process(3));
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertNull(sms.getLastSentTextMessageParams());
        assertEquals(longText, String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
    }

    @Test
    public void receivedSmsIsForwardedToGroup() {
        RuleRecord rule = rule(Event.Type.SMS);
        link(rule, Action.Type.FORWARD_SMS, "contact", "0;Bob;+420999");

        // an SMS-DELIVER from +31641600986 with the text "How are you?"
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{hex("07911326040000F0040B911346610089F6000020806291731408"
                        + "0CC8F71D14969741F977FD07")})
                .putExtra("format", "3gpp");
        // Goes through the app's SMS broadcast handling rather than processEvent.
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        idle();

        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("+420999", sent.getDestinationAddress());
        assertEquals("How are you?", sent.getText());
    }

    @Test
    public void numberIsMultipliedOnlyWhenTreeHolds() {
        // prime AND (in 0..10 OR outside 0..20 OR equal to 13)
        RuleRecord rule = rule(Event.Type.NUMBER, condition(Condition.Type.IS_NUMBER_PRIME));
        RuleConditionTree or = m.conditions.addConditionTreeNode(rule, rule.getRuleConditionTree(), null,
                ConditionManager.OPERATOR_OR);
        leaf(rule, or, condition(Condition.Type.IS_NUMBER_IN_INTERVAL, "min", "0", "max", "10", "outside", "false"));
        leaf(rule, or, condition(Condition.Type.IS_NUMBER_IN_INTERVAL, "min", "0", "max", "20", "outside", "true"));
        leaf(rule, or, condition(Condition.Type.IS_NUMBER_EQUAL, "number", "13"));
        link(rule, Action.Type.MULTIPLY, "factor", "3");

        // Tracing the tree with factor 3: 7 is prime and in 0..10, giving 21; 13 is prime and
        // equal to 13, giving 39; 23 is prime and outside 0..20, giving 69; 11 is prime but fails
        // all three OR branches, so it stays 11; 4 is not prime, so it stays 4.
        assertEquals(21, process(7));
        assertEquals(39, process(13));
        assertEquals(69, process(23));
        assertEquals(11, process(11));
        assertEquals(4, process(4));
    }

    @Test
    public void timeAndDayConditionsFollowTheClock() {
        // before and after make a window of one minute either side of now.
        int minutes = TimeUtil.currentTimeToMinutes();
        String before = String.valueOf(minutes - 1);
        String after = String.valueOf(minutes + 1);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        link(rule(Event.Type.NUMBER, condition(Condition.Type.IS_TIME_IN_INTERVAL, "min", before, "max", after),
                condition(Condition.Type.DAY_IS_IN_LIST, "day", String.valueOf(today))),
                Action.Type.MULTIPLY, "factor", "2");
        link(rule(Event.Type.NUMBER, condition(Condition.Type.IS_TIME_IN_INTERVAL, "min", before, "max", after,
                "outside", "true")), Action.Type.MULTIPLY, "factor", "3");
        // today % 7 + 1 is the next day of the week: 7, Saturday, wraps to 1, Sunday, and any
        // other day adds one.
        link(rule(Event.Type.NUMBER, condition(Condition.Type.DAY_IS_IN_LIST, "day", String.valueOf(today % 7 + 1))),
                Action.Type.MULTIPLY, "factor", "5");

        // Only the first rule fires: 1 times 2 is 2; had the second or third fired, the result
        // would carry a factor 3 or 5.
        assertEquals(2, process(1));
    }

    @Test
    public void eventOfAnotherKindPassesConditions() {
        // number conditions that no number meets all at once pass a call
        link(rule(Event.Type.CALL, condition(Condition.Type.IS_NUMBER_PRIME),
                condition(Condition.Type.IS_NUMBER_EQUAL, "number", "4")), Action.Type.REJECT_CALL);
        // and a contact condition passes a number
        link(rule(Event.Type.NUMBER, condition(Condition.Type.CONTACT_IS_IN_GROUP, "contact", GROUP_CONTACT)),
                Action.Type.MULTIPLY, "factor", "2");

        // The call goes straight to processEvent; ending it shows the number conditions did not
        // block a call event, and 5 becoming 10 shows the contact condition did not block a number
        // event.
        CallEvent call = new CallEvent();
        call.setContact(new Contact("+420123"));
        m.rules.processEvent(call);
        assertEquals(1, EndCallShadow.sEnded);
        assertEquals(10, process(5));
    }

    private RuleCondition condition(Condition.Type type, String... keysAndValues) {
        RuleCondition condition = m.conditions.createCondition(type.name(), type.ordinal());
        List<RuleConditionProperty> properties = new ArrayList<>();
        // Arguments come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            properties.add(new RuleConditionProperty(null, keysAndValues[i], keysAndValues[i + 1], null));
        }
        m.conditions.saveCondition(condition, properties);
        return condition;
    }

    private RuleRecord rule(Event.Type type, RuleCondition... conditions) {
        RuleRecord rule = m.rules.createRule(type.name(), type.ordinal());
        for (RuleCondition condition : conditions) {
            // Every given condition becomes a leaf straight under the root, which joins them with
            // AND, as ManagersTest's expected description shows.
            leaf(rule, rule.getRuleConditionTree(), condition);
        }
        return rule;
    }

    private void leaf(RuleRecord rule, RuleConditionTree parent, RuleCondition condition) {
        // A null operator makes this node a leaf holding the condition id.
        m.conditions.addConditionTreeNode(rule, parent, condition.getId(), null);
    }

    private void link(RuleRecord rule, Action.Type type, String... keysAndValues) {
        RuleAction action = m.actions.createAction(type.name(), type.ordinal());
        List<RuleActionProperty> properties = new ArrayList<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            properties.add(new RuleActionProperty(null, keysAndValues[i], keysAndValues[i + 1], null));
        }
        m.actions.saveAction(action, properties);
        // The action is saved with its properties before it is linked to the rule.
        m.actions.linkAction(rule, action);
    }

    private int process(int value) {
        NumberEvent event = new NumberEvent();
        event.setValue(value);
        m.rules.processEvent(event);
        // After processEvent the event holds the value left by every MULTIPLY action that fired.
        return event.getValue();
    }

    private void ring(String number) {
        // A null number still sends the broadcast, with a null incoming-number extra.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // First runs what is already due, then moves the looper clock on by
        // DELAY_BEFORE_PROCESSING, so work posted with that delay runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MyRulesConstants.DELAY_BEFORE_PROCESSING));
    }

    private static byte[] hex(String s) {
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Two hex digits make each byte; the cast wraps values above 127, so "FF", 255,
            // becomes -1, and an odd last digit is dropped.
            bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
