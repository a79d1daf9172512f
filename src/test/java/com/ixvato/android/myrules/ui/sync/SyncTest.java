/*
 * Exercises the sync screen end to end against the in-memory Firebase tree: signing in by email,
 * Facebook, Google or stored token, uploading local rules, downloading cloud rows and logging out.
 * start() builds a fresh MainActivity and opens the sync fragment from the drawer; signIn() fills
 * its form and clicks the login button. Sign-in results and value events are posted to the main
 * looper, so every helper idles it before the test reads views. user() and row() locate records
 * under the signed-in user's branch of the shared tree, which the static cloud() helper reads.
 */
package com.ixvato.android.myrules.ui.sync;

import static com.ixvato.android.myrules.ui.debug.AppManagers.cloud;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.firebase.client.Firebase;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.ixvato.android.myrules.MyRulesApplication;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.model.dao.RuleRecord;
import com.ixvato.android.myrules.ui.MainActivity;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.debug.AppManagers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private MainActivity activity;
    private SyncOverviewFragment sync;

    @Before
    public void setUp() {
        start();
    }

    @Test
    public void emailSignInUploadsLocalRulesAndShowsUser() {
        // The rule exists before sign-in, so finding it in the cloud afterwards shows that signing
        // in uploads existing local rules.
        RuleRecord rule = new AppManagers().rules.createRule("Local", Event.Type.CALL.ordinal());
        signIn("upload@example.com", "secret");

        assertEquals("Logged in as: upload@example.com", sync.mLoggedInInfo.getText().toString());
        assertEquals(View.GONE, sync.mLoginForm.getVisibility());
        // Records sit under the table name and row id, with columns as map keys.
        assertEquals("Local", row("RULE_RECORD/" + rule.getId()).get("NAME"));
    }

    @Test
    public void downloadReplacesLocalTablesWithRowsInBothShapes() {
        signIn("download@example.com", "secret");
        // Logging out first keeps the local rule created next from being uploaded, so the download
        // has to replace it.
        click(R.id.logout);
        AppManagers m = new AppManagers();
        m.rules.createRule("Local", Event.Type.CALL.ordinal());
        // The uid is derived from the email, so signing in again with the same address lands on
        // this same branch.
        String user = user();
        // ids 1 and 2 come back as a list, ids 7 and 40 as a map
        new Firebase("https://myrules-sync.example/").child(user + "RULE_RECORD")
                .setValue(rows("EVENT_TYPE", "1", "Cloud one", "2", "Cloud two"));
        // Keys 7 and 40 fill only 2 of 41 index slots, so the snapshot keeps a map; keys 1 and 2
        // fill 2 of 3 and become a list with null at index 0.
        new Firebase("https://myrules-sync.example/").child(user + "RULE_ACTION")
                .setValue(rows("TYPE", "7", "Seven", "40", "Forty"));

        signIn("download@example.com", "secret");
        // Only the two cloud rules remain; the local one is gone.
        assertEquals(2, m.rules.getRules().size());
        assertEquals("Forty", m.actions.getAction(40L).getName());
        ListView drawer = (ListView) activity.findViewById(R.id.drawer_list);
        // Drawer position 0 opens the rules list, which is then found by searching the content
        // view.
        drawer.performItemClick(null, 0, 0);
        idle();
        ListView rules = firstList(activity.findViewById(R.id.content));
        assertEquals("Cloud one", ((RuleRecord) rules.getAdapter().getItem(0)).getName());
    }

    @Test
    public void facebookButtonSignsIn() {
        click(R.id.sign_in_facebook);
        // The Facebook button signs in a user whose profile name ends the shown text.
        assertTrue(sync.mLoggedInInfo.getText().toString().endsWith("Facebook user"));
        assertTrue(sync.mFirebaseSync.isLoggedIn());
    }

    @Test
    public void googleAccountSignsIn() {
        // Hands the sync object a Google account directly; idling runs the posted authentication
        // result so the name appears.
        sync.mFirebaseSync.login(new GoogleSignInAccount("google-id-token", "Gina"));
        idle();
        assertEquals("Logged in as: Gina", sync.mLoggedInInfo.getText().toString());
    }

    @Test
    public void logoutClearsCredentialsAndLaterChangesStayLocal() {
        signIn("logout@example.com", "secret");
        // Read before logging out, since user() depends on the current sign-in.
        String user = user();
        click(R.id.logout);

        assertFalse(sync.mFirebaseSync.isLoggedIn());
        assertEquals(View.VISIBLE, sync.mLoginForm.getVisibility());
        RuleRecord rule = new AppManagers().rules.createRule("Local", Event.Type.CALL.ordinal());
        // A rule created after logout is not written under the former user's branch.
        assertNull(cloud(user + "RULE_RECORD/" + rule.getId()));
    }

    @Test
    public void storedTokenSignsTheSameUserInOnANewStart() {
        signIn("restart@example.com", "secret");
        String user = user();

        ((MyRulesApplication) RuntimeEnvironment.getApplication()).onCreate();
        start();
        assertEquals("Logged in as: restart@example.com", sync.mLoggedInInfo.getText().toString());
        RuleRecord rule = new AppManagers().rules.createRule("After restart", Event.Type.SMS.ordinal());
        assertEquals(user, user());
        assertEquals("After restart", row("RULE_RECORD/" + rule.getId()).get("NAME"));
    }

    @Test
    public void offlineOrRefusedSignInLeavesTheUserLoggedOut() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network the sign-in ends with the network toast and the progress bar
        // hidden.
        shadowOf(cm).setActiveNetworkInfo(null);
        signIn("offline@example.com", "secret");
        assertEquals(View.GONE, sync.mProgressBar.getVisibility());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With a network back, an empty password is refused and the form stays.
        signIn("empty@example.com", "");
        assertEquals(View.VISIBLE, sync.mLoginForm.getVisibility());
        assertFalse(sync.mFirebaseSync.isLoggedIn());
        assertEquals(View.GONE, sync.mProgressBar.getVisibility());
        assertEquals("The email or password is invalid.", ShadowToast.getTextOfLatestToast());

        // A token that was never issued is unknown to authWithCustomToken, so the next start stays
        // logged out.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("FIREBASE_TOKEN", "expired").apply();
        ((MyRulesApplication) RuntimeEnvironment.getApplication()).onCreate();
        start();
        assertFalse(sync.mFirebaseSync.isLoggedIn());
        assertEquals(View.VISIBLE, sync.mLoginForm.getVisibility());
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = (ListView) activity.findViewById(R.id.drawer_list);
        // Drawer position 5 opens the sync fragment; idling commits it before the lookup below.
        drawer.performItemClick(null, 5, 5);
        idle();
        sync = (SyncOverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private void signIn(String email, String pass) {
        sync.mEmail.setText(email);
        sync.mPassword.setText(pass);
        click(R.id.login_to_sync);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String user() {
        // The current user's branch, ending with a slash so that table paths can be appended.
        return "users/" + new Firebase("https://myrules-sync.example/").getAuth().getUid() + "/";
    }

    private static Map<?, ?> row(String path) {
        return (Map<?, ?>) cloud(user() + path);
    }

    /**
     * Builds cloud rows keyed by id from id and name pairs; each row gets _id, NAME and the given
     * type column set to "1".
     */
    private static Map<String, Map<String, String>> rows(String typeColumn, String... idAndName) {
        Map<String, Map<String, String>> rows = new HashMap<>();
        for (int i = 0; i < idAndName.length; i += 2) {
            Map<String, String> row = new HashMap<>();
            row.put("_id", idAndName[i]);
            row.put("NAME", idAndName[i + 1]);
            row.put(typeColumn, "1");
            rows.put(idAndName[i], row);
        }
        return rows;
    }

    /**
     * Depth-first search returning the first ListView in the view tree, or null when there is
     * none.
     */
    private static ListView firstList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = firstList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static void idle() {
        // Runs only what is due now, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
