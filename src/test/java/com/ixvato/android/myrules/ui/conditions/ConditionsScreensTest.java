/*
 * Drives the conditions screens. Each test opens drawer entry 1, adds a condition by picking a
 * type in the add dialog, fills the plugin view hosted in the details fragment's child container,
 * saves, and reopens it to check that the values come back. Type positions, as used here: 0 has an
 * empty plugin, 1 and 3 have three text fields, 2 has a single text field labelled "Number
 * equals", 4 has seven day checkboxes and 5 is a contact group. The plugin is reached through
 * R.id.content and then the child R.id.condition_plugin, so those helpers only work while the
 * details screen is shown.
 */
package com.ixvato.android.myrules.ui.conditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvato.android.myrules.ui.MainActivity;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.conditions.plugins.math.EqualConditionPluginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConditionsScreensTest {

    /**
     * Every query returns the same three contacts, Ann, Bob and Cid, which pickContact checks by
     * asserting a count of 3 and "Cid" at position 2.
     */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
            cursor.addRow(new Object[]{1L, "Ann", "111"});
            cursor.addRow(new Object[]{2L, "Bob", "222"});
            cursor.addRow(new Object[]{3L, "Cid", "333"});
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
     * No controller is kept because no test here recreates the activity.
     */
    private MainActivity mActivity;

    @Before
    public void openConditions() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) mActivity.findViewById(R.id.drawer_list)).performItemClick(null, 1, 1);
        idle();
    }

    @Test
    public void overviewAddsOpensAndDeletes() {
        add(2);
        // Picking a type opens the details screen straight away; the name field starts as the
        // type's label.
        assertTrue(screen() instanceof ConditionDetailsFragment);
        EditText name = (EditText) mActivity.findViewById(R.id.condition_name);
        assertEquals("Number equals", name.getText().toString());
        name.setText("Lucky");
        // Saving returns to the overview. Its one row shows the typed name in text1 and the type
        // label in text2.
        save();
        assertEquals(1, list().getCount());
        View row = list().getAdapter().getView(0, null, list());
        assertEquals("Lucky", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Number equals", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        open(0);
        assertEquals("Lucky", ((EditText) mActivity.findViewById(R.id.condition_name)).getText().toString());
        mActivity.onBackPressed();
        idle();
        // Long-clicking the only row deletes it, leaving the list empty.
        list().getOnItemLongClickListener().onItemLongClick(list(), null, 0, 0);
        idle();
        assertEquals(0, list().getCount());
    }

    @Test
    public void eachTypeKeepsItsValues() {
        add(0);
        // Type 0's plugin is a ViewGroup with no fields.
        assertEquals(0, ((ViewGroup) plugin()).getChildCount());
        save();
        add(1);
        // Child fields are filled in order; the third one takes "true" or "false" as plain text.
        setTexts("3", "9", "true");
        save();
        add(3);
        setTexts("480", "1020", "false");
        save();
        add(2);
        ((EditText) plugin()).setText("42");
        save();
        add(4);
        ViewGroup days = (ViewGroup) plugin();
        assertEquals(7, days.getChildCount());
        assertEquals("Mon", ((CheckBox) days.getChildAt(1)).getText().toString());
        ((CheckBox) days.getChildAt(1)).setChecked(true);
        ((CheckBox) days.getChildAt(5)).setChecked(true);
        save();

        // Rows follow insertion order: 0 is type 0, 1 is type 1, 2 is type 3, 3 is type 2 and 4 is
        // type 4. That is why open(2) shows "480", "1020", "false".
        open(1);
        assertTexts("3", "9", "true");
        mActivity.onBackPressed();
        idle();
        open(2);
        assertTexts("480", "1020", "false");
        mActivity.onBackPressed();
        idle();
        open(3);
        assertEquals("42", ((EditText) plugin()).getText().toString());
        mActivity.onBackPressed();
        idle();
        open(4);
        days = (ViewGroup) plugin();
        // Only the boxes at indexes 1 and 5 were checked before saving, so every other box must
        // come back unchecked.
        for (int i = 0; i < 7; i++) {
            assertEquals(i == 1 || i == 5, ((CheckBox) days.getChildAt(i)).isChecked());
        }
    }

    @Test
    public void typeChangeReplacesThePlugin() {
        add(0);
        ((Spinner) mActivity.findViewById(R.id.condition_type)).setSelection(2);
        // Runs the selection change so the details screen swaps in the plugin fragment for type 2
        // before it is checked and filled.
        idle();
        assertTrue(pluginScreen() instanceof EqualConditionPluginFragment);
        ((EditText) plugin()).setText("7");
        save();
        View row = list().getAdapter().getView(0, null, list());
        // The row's type label follows the type chosen in the spinner, not the type first picked
        // in the add dialog.
        assertEquals("Number equals", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        open(0);
        assertEquals(2, ((Spinner) mActivity.findViewById(R.id.condition_type)).getSelectedItemPosition());
        assertEquals("7", ((EditText) plugin()).getText().toString());
    }

    @Test
    public void contactGroupKeepsTheChosenPhoneContacts() {
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // Type 5 is the contact group, whose add_contact button opens the picker filled from
        // PhoneContacts.
        add(5);
        pickContact(0);
        pickContact(1);
        save();
        open(0);
        ViewGroup contacts = (ViewGroup) mActivity.findViewById(R.id.contacts_list);
        // Both picks are kept, in the order they were made.
        assertEquals(2, contacts.getChildCount());
        assertEquals("Ann", ((TextView) contacts.getChildAt(0)).getText().toString());
        assertEquals("Bob", ((TextView) contacts.getChildAt(1)).getText().toString());
    }

    /**
     * Taps add_contact and reports READ_CONTACTS as granted under request code 42, then picks the
     * row which from the dialog that appears.
     */
    private void pickContact(int which) {
        mActivity.findViewById(R.id.add_contact).performClick();
        idle();
        mActivity.onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // granted once, it is not asked for again
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Advances simulated time by 200 ms so the contact query and the dialog it leads to have
        // been posted and run before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ListView phoneContacts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, phoneContacts.getCount());
        assertEquals("Cid", phoneContacts.getItemAtPosition(2));
        phoneContacts.performItemClick(null, which, which);
        idle();
    }

    /**
     * Opens the type chooser and picks the entry at position type, which opens a new condition's
     * details screen.
     */
    private void add(int type) {
        mActivity.findViewById(R.id.add_condition).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, type, type);
        idle();
    }

    private void open(int position) {
        list().performItemClick(null, position, position);
        idle();
    }

    private void save() {
        mActivity.findViewById(R.id.save_condition).performClick();
        idle();
    }

    /**
     * Sets child i of the plugin to texts[i]; every child up to texts.length must be an EditText.
     */
    private void setTexts(String... texts) {
        for (int i = 0; i < texts.length; i++) {
            ((EditText) ((ViewGroup) plugin()).getChildAt(i)).setText(texts[i]);
        }
    }

    /**
     * Also compares the child count, so a plugin with more or fewer fields than expected fails.
     */
    private void assertTexts(String... texts) {
        ViewGroup fields = (ViewGroup) plugin();
        assertEquals(texts.length, fields.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((EditText) fields.getChildAt(i)).getText().toString());
        }
    }

    private ListView list() {
        return (ListView) mActivity.findViewById(R.id.conditions_list);
    }

    /**
     * The fragment currently shown in the activity's main container.
     */
    private Fragment screen() {
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * The plugin fragment inside the details screen's child container; screen() must be a details
     * screen or this call fails.
     */
    private Fragment pluginScreen() {
        return screen().getChildFragmentManager().findFragmentById(R.id.condition_plugin);
    }

    private View plugin() {
        return pluginScreen().getView();
    }

    private void idle() {
        // Runs only tasks already due, without advancing the clock; pickContact advances time
        // itself where it needs to.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
