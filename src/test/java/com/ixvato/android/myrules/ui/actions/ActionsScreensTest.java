/*
 * Drives the app's actions screens through Robolectric by clicking views and picking dialog items.
 * Each test starts MainActivity and taps drawer entry 2 to reach the actions overview. It then
 * adds, edits, saves, reopens and deletes actions. Every private helper ends by running the main
 * looper, so the fragment transactions, dialogs and toasts that a click posts have happened before
 * the next assertion. The controller is kept so recreate() can rebuild the activity and show that
 * entered values survive it, and PhoneContacts backs the contact picker in the SMS test.
 */
package com.ixvato.android.myrules.ui.actions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvato.android.myrules.ui.MainActivity;
import com.ixvato.android.myrules.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActionsScreensTest {

    /**
     * Answers every query with the same one-row cursor, whatever its uri, projection, selection or
     * order; the write methods change nothing and report zero rows.
     */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are contact id, display name and number. The single row is contact 7,
            // "Ann", "5551234", which is why pick(0) in the SMS test yields a group reading "Ann".
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
            cursor.addRow(new Object[]{7L, "Ann", "5551234"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Held so recreate() can rebuild the activity through the same controller; mActivity is then
     * replaced with the new instance.
     */
    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;

    @Before
    public void openActions() {
        // setup() takes the activity through create, start and resume, so the drawer list exists
        // before it is clicked.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
        ((ListView) mActivity.findViewById(R.id.drawer_list)).performItemClick(null, 2, 2);
        // Lets the fragment transaction that shows the actions overview run before any test looks
        // up R.id.actions_add.
        idle();
    }

    @Test
    public void overviewAddsOpensAndDeletesActions() {
        // The array index is also the position picked in the add dialog, so the dialog must list
        // the types in this order. A new action's name starts as its type's label until the user
        // edits it.
        String[] types = {"Reject call", "Send SMS to group", "Forward SMS to group", "Multiply number"};
        for (int type = 0; type < 4; type++) {
            add(type);
            assertEquals(types[type], text(R.id.action_name));
            back();
        }
        ListView list = (ListView) view(R.id.actions_list);
        assertEquals(4, list.getCount());
        // Rows keep insertion order: text1 holds the action name and text2 the type label, and
        // here both are still the type labels.
        assertEquals("Send SMS to group", row(1, android.R.id.text1));
        assertEquals("Multiply number", row(3, android.R.id.text2));

        // Long-clicking row 1 deletes it, so the count goes from 4 to 3 and the former row 2 moves
        // up to position 1.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        assertEquals(3, list.getCount());
        assertEquals("Forward SMS to group", row(1, android.R.id.text1));

        open(1);
        // Spinner position 2 is the forward type, which shows that the details screen restores the
        // stored type rather than using the row position.
        assertEquals(2, ((Spinner) view(R.id.action_type)).getSelectedItemPosition());
    }

    @Test
    public void detailsSaveNameTypeAndFactorAndReopenWithThem() {
        // Reject-call actions are saved here with ANSWER_PHONE_CALLS already granted, in the same
        // way the SMS actions are saved with SEND_SMS granted.
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
        add(0);
        type(R.id.action_name, "Busy");
        click(R.id.action_save);
        add(0);
        type(R.id.action_name, "Triple");
        ((Spinner) view(R.id.action_type)).setSelection(3);
        // Runs the spinner's selection change to type 3 (multiply) before the factor field is
        // looked up and filled.
        idle();
        type(R.id.multiply_factor, "3");
        click(R.id.action_save);

        assertEquals("Busy", row(0, android.R.id.text1));
        assertEquals("Triple", row(1, android.R.id.text1));
        assertEquals("Multiply number", row(1, android.R.id.text2));
        open(0);
        assertEquals("Busy", text(R.id.action_name));
        assertEquals(0, ((Spinner) view(R.id.action_type)).getSelectedItemPosition());
        back();
        open(1);
        assertEquals("Triple", text(R.id.action_name));
        assertEquals(3, ((Spinner) view(R.id.action_type)).getSelectedItemPosition());
        assertEquals("3", text(R.id.multiply_factor));
        // Besides the round trip through the overview, the factor must also survive the activity
        // being rebuilt while the details screen is open.
        recreate();
        assertEquals("3", text(R.id.multiply_factor));
    }

    @Test
    public void aFactorThatIsNoWholeNumberLeavesTheActionUnsaved() {
        add(3);
        type(R.id.multiply_factor, "");
        // An empty factor produces the toast and the field keeps what was typed. The action stored
        // at position 0 still shows its starting factor "1" when reopened, so nothing was saved.
        click(R.id.action_save);
        assertEquals("The value must be a whole number", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.multiply_factor));
        back();
        open(0);
        assertEquals("1", text(R.id.multiply_factor));
    }

    @Test
    public void smsScreensKeepTextAndGroup() {
        // Registering under ContactsContract.AUTHORITY routes the picker's contacts query to
        // PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.SEND_SMS);
        add(1);
        type(R.id.send_sms_text, "Running late");
        // Opens the contact picker; pick(0) then chooses its only row.
        click(R.id.add_contact);
        pick(0);
        click(R.id.action_save);
        add(2);
        click(R.id.add_contact);
        pick(0);
        click(R.id.action_save);

        open(0);
        // Rebuilds the activity while the send-SMS details are open, so both the text and the
        // chosen group must be restored after recreation.
        recreate();
        assertEquals("Running late", text(R.id.send_sms_text));
        assertEquals("Ann", group());
        back();
        // The forward action at position 1 must also have kept its one-contact group.
        open(1);
        assertEquals("Ann", group());
    }

    @Test
    public void smsActionIsSavedOnlyOnceSendSmsIsGranted() {
        // SEND_SMS is not granted in this test, so tapping save asks for it instead of storing the
        // action.
        add(1);
        type(R.id.send_sms_text, "Hi");
        click(R.id.action_save);
        // The last request is read back so the test can answer it with the same request code and
        // permission array.
        ShadowActivity.PermissionsRequest request = shadowOf(mActivity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.SEND_SMS}, request.requestedPermissions);
        // Denying the request shows "Permission denied" and leaves "Hi" on screen. Reopening
        // position 0 shows empty text, so the action was kept without the typed text.
        mActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertEquals("Hi", text(R.id.send_sms_text));
        back();
        open(0);
        assertEquals("", text(R.id.send_sms_text));

        // With the permission now held, saving from the reopened details stores "Hi" and returns
        // to the overview, where open(0) finds it.
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        type(R.id.send_sms_text, "Hi");
        click(R.id.action_save);
        open(0);
        assertEquals("Hi", text(R.id.send_sms_text));
    }

    /**
     * Advances simulated time by one second while running the main looper, so posts delayed by up
     * to that much also run, not only those already due.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Replaces mActivity because recreate() yields a new activity instance; any views looked up
     * earlier belong to the old one.
     */
    private void recreate() {
        mActivity = mController.recreate().get();
        idle();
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

    /**
     * Idles after the click so whatever the click posted has happened before the caller continues.
     */
    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * Clicks the item at position in the most recently shown dialog. Both the add-type chooser and
     * the contact picker are AlertDialogs with a list.
     */
    private void pick(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        idle();
    }

    /**
     * The add button opens the type chooser, and picking type opens the details screen for a new
     * action of that type.
     */
    private void add(int type) {
        click(R.id.actions_add);
        pick(type);
    }

    private void open(int position) {
        ((ListView) view(R.id.actions_list)).performItemClick(null, position, position);
        idle();
    }

    private void back() {
        mActivity.onBackPressed();
        idle();
    }

    /**
     * Builds a fresh row view through the adapter, so the texts reflect the adapter's current data
     * whether or not the ListView has laid out that row.
     */
    private String row(int position, int textId) {
        ListView list = (ListView) view(R.id.actions_list);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    /**
     * Returns the single shown contact name, or null when the list holds zero or several views, so
     * an "Ann" assertion also fails if a contact was added twice.
     */
    private String group() {
        LinearLayout contacts = (LinearLayout) view(R.id.contacts_list);
        return contacts.getChildCount() == 1 ? ((TextView) contacts.getChildAt(0)).getText().toString() : null;
    }
}
