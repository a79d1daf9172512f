/*
 * Drives the rules screens of MainActivity under Robolectric through real clicks, dialogs and back
 * presses, then reads back what the views show. setUp seeds three conditions and two actions
 * through the overview fragment's managers, so every picker dialog lists them in creation order
 * and pick(n) selects the nth of them. Each UI helper ends by running the main looper, so fragment
 * transactions, dialogs and posted work have finished before the next step or assertion.
 * Permission requests are answered through answer(), which hands the activity the result the
 * platform would return.
 */
package com.ixvato.android.myrules.ui.rules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.ui.MainActivity;
import com.ixvato.android.myrules.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class RulesScreensTest {

    private MainActivity mActivity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume; idling afterwards lets the
        // overview fragment be committed into R.id.content before it is looked up.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RulesOverviewFragment overview = (RulesOverviewFragment) mActivity.getSupportFragmentManager()
                .findFragmentById(R.id.content);
        for (String name : new String[]{"A", "B", "C"}) {
            // A, B and C become positions 0, 1 and 2 of the condition picker used by the tree
            // test.
            overview.mConditionManager.createCondition(name, 0);
        }
        // Busy and Text become positions 0 and 1 of the action picker.
        overview.mActionManager.createAction("Busy", Action.Type.REJECT_CALL.ordinal());
        overview.mActionManager.createAction("Text", Action.Type.SEND_SMS.ordinal());
    }

    @Test
    public void overviewAddsOpensAndDeletesRules() {
        addRule("Home");
        addRule("Work");
        ListView list = (ListView) view(R.id.rules_list);
        assertEquals(2, list.getCount());
        assertEquals("Work", row(1, android.R.id.text1));
        // A rule saved without touching the event spinner shows the event text "Number".
        assertEquals("Number", row(1, android.R.id.text2));

        // A long click on position 0 deletes Home, so Work moves up to position 0.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(1, list.getCount());
        open(0);
        assertEquals("Work", text(R.id.rule_name));
        // Going back must return to the overview without bringing the deleted rule back.
        back();
        assertEquals(1, ((ListView) view(R.id.rules_list)).getCount());
    }

    @Test
    public void treeAndActionsAreKeptAndShownAgain() {
        // Granting the call and SMS permissions up front lets save_rule store the rule at once
        // instead of asking for them.
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.SEND_SMS);
        click(R.id.add_rule);
        type(R.id.rule_name, "Calls");
        ((Spinner) view(R.id.event_type)).setSelection(1);
        click(R.id.edit_conditions);
        click(R.id.add_tree_condition);
        pick(0);
        click(R.id.add_or);
        click(R.id.add_and);
        // Clicking the OR row makes it the node the next conditions go under; the arrow in its
        // label marks this.
        rowText(R.id.condition_tree_nodes, 2).performClick();
        click(R.id.add_tree_condition);
        pick(1);
        click(R.id.add_tree_condition);
        pick(2);
        assertEquals("A", rowText(R.id.condition_tree_nodes, 1).getText().toString());
        assertEquals("OR \u2190", rowText(R.id.condition_tree_nodes, 2).getText().toString());
        // B sits one level deeper than A, under the OR node, so its left padding is larger: 96
        // pixels here.
        assertEquals(96, rowText(R.id.condition_tree_nodes, 3).getPaddingLeft());
        // Child 1 of a row is its delete button; the root row hides it, so the tree always keeps a
        // root.
        assertEquals(View.GONE, ((ViewGroup) rows(R.id.condition_tree_nodes).getChildAt(0)).getChildAt(1).getVisibility());
        ((ViewGroup) rows(R.id.condition_tree_nodes).getChildAt(5)).getChildAt(1).performClick();
        assertEquals(5, rows(R.id.condition_tree_nodes).getChildCount());
        back();
        assertEquals("A AND (B OR C)", text(R.id.conditions_description));

        // Adds Busy, then Text twice; removing the third card leaves one of each.
        for (int action : new int[]{0, 1, 1}) {
            click(R.id.add_rule_action);
            pick(action);
        }
        ((ViewGroup) rows(R.id.action_cards).getChildAt(2)).getChildAt(1).performClick();
        assertEquals(2, rows(R.id.action_cards).getChildCount());
        click(R.id.save_rule);

        // Saving returns to the overview; reopening position 0 loads the rule again, so these
        // checks show what was kept.
        open(0);
        assertEquals("Calls", text(R.id.rule_name));
        assertEquals("Call", ((Spinner) view(R.id.event_type)).getSelectedItem().toString());
        assertEquals("A AND (B OR C)", text(R.id.conditions_description));
        assertEquals("Busy", rowText(R.id.action_cards, 0).getText().toString());
        assertEquals("Text", rowText(R.id.action_cards, 1).getText().toString());
        click(R.id.edit_conditions);
        assertEquals(5, rows(R.id.condition_tree_nodes).getChildCount());
    }

    @Test
    public void callRuleIsSavedOnlyOnceItsPermissionsAreGranted() {
        click(R.id.add_rule);
        type(R.id.rule_name, "Calls");
        ((Spinner) view(R.id.event_type)).setSelection(1);
        click(R.id.add_rule_action);
        pick(0);
        click(R.id.save_rule);
        // With no permissions granted, saving a Call rule asks for the three call permissions
        // instead of storing it; comparing sets ignores the request order.
        ShadowActivity.PermissionsRequest request = shadowOf(mActivity).getLastRequestedPermission();
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS)), new HashSet<>(Arrays.asList(request.requestedPermissions)));
        // When they are denied the editor stays open with the typed input.
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals("Calls", text(R.id.rule_name));
        back();
        // The rule already exists as a default entry, but its name and Call event were not stored.
        assertEquals("New rule", row(0, android.R.id.text1));
        assertEquals("Number", row(0, android.R.id.text2));

        open(0);
        type(R.id.rule_name, "Calls");
        ((Spinner) view(R.id.event_type)).setSelection(1);
        click(R.id.save_rule);
        // Granting the same request completes the save with the typed values.
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals("Calls", row(0, android.R.id.text1));
        assertEquals("Call", row(0, android.R.id.text2));
    }

    private void addRule(String name) {
        click(R.id.add_rule);
        type(R.id.rule_name, name);
        click(R.id.save_rule);
    }

    /**
     * Answers the permission request as the system does, through the activity's result.
     */
    private void answer(int result) {
        // Robolectric records the request as an activity started for result, so the answer goes to
        // that intent, with one result per requested name, all set to the same value.
        ShadowActivity activity = shadowOf(mActivity);
        String[] permissions = activity.getLastRequestedPermission().requestedPermissions;
        int[] results = new int[permissions.length];
        Arrays.fill(results, result);
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    private void idle() {
        // Advancing the clock by a second also runs work posted with a short delay, not only what
        // is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View view(int id) {
        return mActivity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * Clicks an item of the most recent dialog, which must be an AlertDialog with a list.
     */
    private void pick(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        idle();
    }

    private void open(int position) {
        ((ListView) view(R.id.rules_list)).performItemClick(null, position, position);
        idle();
    }

    private void back() {
        mActivity.onBackPressed();
        idle();
    }

    private String row(int position, int textId) {
        ListView list = (ListView) view(R.id.rules_list);
        // Builds the row through the adapter instead of reading the ListView's children, so it
        // works whatever has been laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    private ViewGroup rows(int id) {
        ViewGroup rows = (ViewGroup) view(id);
        // the cards sit in the root view of ActionCardsFragment, inside the sector's container
        return id == R.id.action_cards ? (ViewGroup) rows.getChildAt(0) : rows;
    }

    private TextView rowText(int id, int position) {
        // In each row the label is child 0, next to the delete button at child 1.
        return (TextView) ((ViewGroup) rows(id).getChildAt(position)).getChildAt(0);
    }
}
