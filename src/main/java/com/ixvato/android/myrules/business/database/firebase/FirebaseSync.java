/*
 * Mirrors the rule tables of the local SQLite database to a per-user node in a Firebase database
 * and copies them back on sign-in. The constructor picks the user node from any existing Firebase
 * session, retries sign-in with a token kept in SharedPreferences, and opens a writable handle.
 * Each login path ends in AuthenticateListener, which stores the user node and token and then
 * calls downloadData. That either uploads all local tables when the cloud node is empty, or wipes
 * the local tables and refills them from the cloud. Save and delete methods write single rows or
 * whole tables under that node and write nothing while mFbNode is null.
 */
package com.ixvato.android.myrules.business.database.firebase;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.model.dao.DaoMaster;
import com.ixvato.android.myrules.model.dao.RuleAction;
import com.ixvato.android.myrules.model.dao.RuleActionLink;
import com.ixvato.android.myrules.model.dao.RuleActionProperty;
import com.ixvato.android.myrules.model.dao.RuleCondition;
import com.ixvato.android.myrules.model.dao.RuleConditionProperty;
import com.ixvato.android.myrules.model.dao.RuleConditionTree;
import com.ixvato.android.myrules.model.dao.RuleRecord;
import com.ixvato.android.myrules.ui.R;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.firebase.client.AuthData;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Firebase tool class to synchronize data to cloud
 */
public class FirebaseSync extends SQLiteOpenHelper {
    private static final String TAG = FirebaseSync.class.getSimpleName();

    private static final String FIREBASE_URL = "https://myrules-sync.example/";
    /**
     * Per-user data sits at users/<uid>/<table name>/<row _id>, the path built by saveRow and used
     * by the remove calls.
     */
    private static final String FB_ROOT = "users";
    /**
     * SharedPreferences keys: the name returned by getUser, and the auth token whose presence
     * isLoggedIn treats as logged in and authenticate reuses at start.
     */
    private static final String KEY_FIREBASE_USER = "FIREBASE_USER";
    private static final String KEY_FIREBASE_TOKEN = "FIREBASE_TOKEN";

    /*
    Synchronized tables
     */
    private static final String CONDITION_PROPERTIES_TABLE = "RULE_CONDITION_PROPERTY";
    /**
     * Each name is both the SQLite table name and the child key under the user node; downloadData
     * inserts cloud rows into the local table whose name matches the key.
     */
    private static final String CONDITION_TABLE = "RULE_CONDITION";
    private static final String CONDITION_TREE_TABLE = "RULE_CONDITION_TREE";
    private static final String ACTION_PROPERTIES_TABLE = "RULE_ACTION_PROPERTY";
    private static final String ACTION_TABLE = "RULE_ACTION";
    private static final String ACTION_LINKS_TABLE = "RULE_ACTION_LINK";
    private static final String RULE_TABLE = "RULE_RECORD";

    /**
     * Injected fields are filled by DaggerManager.component().inject(this) in the constructor and
     * are null before that call.
     */
    @Inject
    public DaoManager mDaoManager;

    @Inject
    public Context mContext;

    @Inject
    public SharedPreferences mSharedPreferences;
    @Inject
    public Resources mResources;

    /**
     * Must be set before login(email, pass) or loginWithFacebook, which call it directly when
     * offline; the auth-error and download callbacks check it for null first.
     */
    private OnSyncCompletedListener mOnSyncCompletedListener;
    /**
     * Opened once in the constructor and reused for raw queries, inserts and deletes.
     */
    private SQLiteDatabase mDb;
    private final Firebase mFirebase;
    /**
     * User node users/<uid>; null when signed out, which makes every cloud write and delete do
     * nothing.
     */
    private Firebase mFbNode;

    /**
     * Opens the "rules-db" file at the DAO schema version; onCreate and onUpgrade are empty, so
     * this helper never builds or migrates tables. Injection must come before authenticate(),
     * which reads mSharedPreferences.
     */
    public FirebaseSync(Context cont) {
        super(cont, "rules-db", null, DaoMaster.SCHEMA_VERSION);
        DaggerManager.component().inject(this);
        mFirebase = new Firebase(FIREBASE_URL);
        try {
            // When getAuth() gives no session, the resulting NullPointerException is caught and
            // mFbNode stays null until AuthenticateListener sets it.
            mFbNode = mFirebase.child(FB_ROOT).child(mFirebase.getAuth().getUid());
        } catch (NullPointerException e) {
            mFbNode = null;
        }

        // Silent sign-in with the stored token; with no token stored nothing is sent, and the
        // instance stays signed out until a login call.
        authenticate();
        mDb = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // doing nothing here. It is used only for data sync
    }

    /**
     * Left empty, so a higher schema version never alters the tables through this helper.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void setOnSyncCompletedListener(OnSyncCompletedListener onSyncCompletedListener) {
        mOnSyncCompletedListener = onSyncCompletedListener;
    }

    /*
    Authenticates previously logged in user, e.g. when user logs to the app next time
     */
    private void authenticate() {
        String token = mSharedPreferences.getString(KEY_FIREBASE_TOKEN, null);
        if (token != null) {
            // The no-argument listener reuses the stored user name; because a token is already
            // stored, onAuthenticated keeps it and only logs.
            mFirebase.authWithCustomToken(token, new AuthenticateListener());
        }
    }

    /*
    Login user by email and password
     */
    public void login(String email, String pass) {
        // goOnline undoes the goOffline from logout, so a new login can reach the server.
        Firebase.goOnline();
        mFirebase.authWithPassword(email, pass, new AuthenticateListener(email));
        // When offline, the listener gets onNetworkError at once; the auth request is still made,
        // and AuthenticateListener keeps credentials while offline.
        if (!isOnline()) {
            mOnSyncCompletedListener.onNetworkError();
        }
    }

    /*
    Login user by Google account
     */
    public void login(GoogleSignInAccount account) {
        Firebase.goOnline();
        Log.w(TAG, "Logging in with Google account");
        // The display name becomes the stored user name on a first login; this path has no offline
        // check.
        mFirebase.authWithOAuthToken("google", account.getIdToken(), new AuthenticateListener
                (account.getDisplayName()));
    }

    /*
    Login user by Facebook
     */
    public void loginWithFacebook() {
        Firebase.goOnline();
        // The tracker waits for the Facebook profile to change after the Facebook login, then
        // signs in to Firebase with the current access token and stops tracking, so it acts once.
        new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                String token = AccessToken.getCurrentAccessToken().getToken();
                // Stored name example: the facebook_icon string, a space, then the profile name.
                String name = mResources.getString(R.string.facebook_icon) + " " + newProfile
                        .getName();
                mFirebase.authWithOAuthToken("facebook", token, new AuthenticateListener(name));
                stopTracking();
            }
        };
        if (!isOnline()) {
            mOnSyncCompletedListener.onNetworkError();
        }
    }

    /*
    Logout and remove credentials stored for automatic login
     */
    public void logout() {
        // Facebook logout runs only when a Facebook token exists; email and Google sign-ins have
        // nothing to clear here.
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token != null) {
            LoginManager.getInstance().logOut();
        }
        // Removing the token makes isLoggedIn false and stops authenticate from signing in again
        // at the next start.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(KEY_FIREBASE_USER);
        editor.remove(KEY_FIREBASE_TOKEN);
        editor.apply();
        // goOffline together with a null mFbNode stops all later cloud writes until the next
        // login.
        Firebase.goOffline();
        mFbNode = null;
    }

    public boolean isOnline() {
        // A network that is still connecting counts as online; with no active network this returns
        // false.
        ConnectivityManager cm = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * @return True if user is logged in cloud services
     */
    public boolean isLoggedIn() {
        // Logged in means only that a token is stored, not that the current Firebase session is
        // valid.
        String token = mSharedPreferences.getString(KEY_FIREBASE_TOKEN, null);
        return token != null;
    }

    /*
    Saves all data into cloud
     */
    public void saveAllRules() {
        // Each saveTable call replaces the whole cloud table with the local one, so rows deleted
        // locally also vanish from the cloud.
        saveConditionsWithProperties();
        saveActionsWithProperties();
        saveTable(ACTION_LINKS_TABLE);
        saveTable(CONDITION_TREE_TABLE);
        saveTable(RULE_TABLE);
    }

    public void saveRuleRecord(RuleRecord ruleRecord) {
        saveRow(RULE_TABLE, ruleRecord.getId());
    }

    /**
     * It deletes given rule, its action links and also all links of its conditions
     *
     * @param ruleRecord Rule to be deleted
     */
    public void deleteRuleRecord(RuleRecord ruleRecord) {
        // Removes cloud data only, and local rows stay. It deletes each action link, the rule's
        // whole condition tree and then the rule; the linked actions and conditions remain in the
        // cloud.
        if (mFbNode != null) {
            Long ruleId = ruleRecord.getId();
            List<RuleActionLink> actionLinks = ruleRecord.getRuleActionLinks();
            for (RuleActionLink link : actionLinks) {
                Long linkId = link.getId();
                mFbNode.child(ACTION_LINKS_TABLE).child(linkId.toString()).removeValue();
            }
            deleteRuleConditionLinks(ruleRecord.getRuleConditionTree());
            mFbNode.child(RULE_TABLE).child(ruleId.toString()).removeValue();
        }
    }

    public void saveActionsWithProperties() {
        saveTable(ACTION_PROPERTIES_TABLE);
        saveTable(ACTION_TABLE);
    }

    public void saveAction(RuleAction ruleAction) {
        saveRow(ACTION_TABLE, ruleAction.getId());
    }

    public void saveActionLink(RuleActionLink ruleActionLink) {
        saveRow(ACTION_LINKS_TABLE, ruleActionLink.getId());
    }

    public void deleteActionAndProperties(RuleAction ruleAction) {
        // Removes each property and then the action itself, in the cloud only.
        if (mFbNode != null) {
            Long actionId = ruleAction.getId();
            List<RuleActionProperty> actionProperties = ruleAction.getProperties();
            for (RuleActionProperty prop : actionProperties) {
                Long propId = prop.getId();
                mFbNode.child(ACTION_PROPERTIES_TABLE).child(propId.toString()).removeValue();
            }
            mFbNode.child(ACTION_TABLE).child(actionId.toString()).removeValue();
        }
    }

    public void deleteActionProperties(List<RuleActionProperty> properties) {
        if (mFbNode == null) {
            return;
        }
        for (RuleActionProperty property : properties) {
            mFbNode.child(ACTION_PROPERTIES_TABLE).child(property.getId().toString()).removeValue();
        }
    }

    /**
     * Makes one cloud write per property, and an empty list writes nothing.
     */
    public void saveActionProperties(List<RuleActionProperty> properties) {
        for (RuleActionProperty property : properties) {
            saveRow(ACTION_PROPERTIES_TABLE, property.getId());
        }
    }

    public void saveConditionsWithProperties() {
        saveTable(CONDITION_PROPERTIES_TABLE);
        saveTable(CONDITION_TABLE);
    }

    public void saveCondition(RuleCondition ruleCondition) {
        saveRow(CONDITION_TABLE, ruleCondition.getId());
    }

    public void saveConditionTree(RuleConditionTree ruleConditionTree) {
        saveRow(CONDITION_TREE_TABLE, ruleConditionTree.getId());
    }

    public void saveConditionProperties(List<RuleConditionProperty> properties) {
        for (RuleConditionProperty property : properties) {
            saveRow(CONDITION_PROPERTIES_TABLE, property.getId());
        }
    }

    public void deleteConditionProperties(List<RuleConditionProperty> properties) {
        if (mFbNode == null) {
            return;
        }
        for (RuleConditionProperty property : properties) {
            mFbNode.child(CONDITION_PROPERTIES_TABLE).child(property.getId().toString()).removeValue();
        }
    }

    public void deleteConditionAndProperties(RuleCondition ruleCondition) {
        if (mFbNode != null) {
            Long conditionId = ruleCondition.getId();
            List<RuleConditionProperty> conditionProperties = ruleCondition.getProperties();
            for (RuleConditionProperty prop : conditionProperties) {
                Long propId = prop.getId();
                mFbNode.child(CONDITION_PROPERTIES_TABLE).child(propId.toString()).removeValue();
            }
            mFbNode.child(CONDITION_TABLE).child(conditionId.toString()).removeValue();
        }
    }

    /**
     * Depth-first: children are removed before their parent, so for a three-level tree the leaves
     * go first, then the middle nodes, then the root. Only called after the caller has checked
     * mFbNode.
     */
    private void deleteRuleConditionLinks(RuleConditionTree ruleConditionTree) {
        List<RuleConditionTree> childConditions = ruleConditionTree.getChildConditions();
        for (RuleConditionTree child : childConditions) {
            deleteRuleConditionLinks(child);
        }
        mFbNode.child(CONDITION_TREE_TABLE).child(ruleConditionTree.getId().toString()).removeValue();
    }

    /**
     * Shared result handler for every sign-in path; carries the name to store on a first login.
     */
    private class AuthenticateListener implements Firebase.AuthResultHandler {
        private String mUserName;

        public AuthenticateListener(String userName) {
            mUserName = userName;
        }

        /**
         * Used for the token sign-in, so it keeps the name saved at the earlier login.
         */
        public AuthenticateListener() {
            mUserName = mSharedPreferences.getString(KEY_FIREBASE_USER, null);
        }

        @Override
        public void onAuthenticated(AuthData authData) {
            // The uid from the auth result now decides where every cloud read and write goes.
            mFbNode = mFirebase.child(FB_ROOT).child(authData.getUid());
            String token = mSharedPreferences.getString(KEY_FIREBASE_TOKEN, null);
            // Only a first login stores name and token; a token sign-in finds the token present
            // and writes nothing. With a null name, only the token is stored.
            if (token == null) {
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                if (mUserName != null) {
                    editor.putString(KEY_FIREBASE_USER, mUserName);
                }
                editor.putString(KEY_FIREBASE_TOKEN, authData.getToken());
                editor.apply();
                Log.w(TAG, "Logged in");
            } else {
                Log.w(TAG, "Authenticated");
            }
            // downloadData only registers a listener, so clearSession runs before the cloud data
            // arrives.
            downloadData();
            mDaoManager.clearSession();
        }

        @Override
        public void onAuthenticationError(FirebaseError firebaseError) {
            // After a failed login the instance is logged out. Offline, login() has told the
            // listener already and a stored token is kept for the next start.
            mFbNode = null;
            Log.w(TAG, firebaseError.getMessage());
            // Online, the failure lies in the credentials, so they are dropped and isLoggedIn
            // turns false.
            if (isOnline()) {
                mSharedPreferences.edit().remove(KEY_FIREBASE_USER).remove(KEY_FIREBASE_TOKEN).apply();
                if (mOnSyncCompletedListener != null) {
                    mOnSyncCompletedListener.onSyncError(firebaseError.getMessage());
                }
            }
        }
    }

    /**
     * Saves whole table into cloud
     *
     * @param tableName Name of table to be saved
     */
    private void saveTable(String tableName) {
        // Each row becomes a map of column name to text value, keyed by _id, and setValue replaces
        // the whole table node. For example, local rows 1 and 4 give {"1":{...},"4":{...}}, and a
        // cloud-only row 7 is dropped.
        if (mFbNode != null) {
            Cursor c = mDb.rawQuery("SELECT * FROM " + tableName, null);
            Map<String, Map> table = new HashMap<>();

            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    Map<String, String> row = new HashMap<>();
                    for (int i = 0; i < c.getColumnCount(); i++) {
                        // getString reads every column as text, so the cloud holds only string
                        // values.
                        row.put(c.getColumnName(i), c.getString(i));
                    }
                    // The row key is the _id column, the same key saveRow uses.
                    table.put(row.get("_id"), row);
                    c.moveToNext();
                }
            }
            c.close();
            mFbNode.child(tableName).setValue(table);
        }
    }

    /**
     * It saves one row of given table
     *
     * @param tableName Name of the table
     * @param id        ID of the row to be saved
     */
    private void saveRow(String tableName, Long id) {
        // When no row matches, the map stays empty and that empty map is written under the id.
        if (mFbNode != null) {
            Cursor c = mDb.rawQuery("SELECT * FROM " + tableName + " WHERE _id = ?", new
                    String[]{String.valueOf(id)});
            Map<String, String> row = new HashMap<>();

            if (c.moveToFirst()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    row.put(c.getColumnName(i), c.getString(i));
                }
            }
            c.close();
            // Writes only this row's child and leaves the rest of the cloud table as it is.
            mFbNode.child(tableName).child(id.toString()).setValue(row);
        }
    }

    /**
     * It downloads all data of the user and saves them into local database.
     * It also notifies listener once the process is finished
     */
    private void downloadData() {
        // With no user node, completion is reported at once and nothing is downloaded.
        if (mFbNode == null) {
            mOnSyncCompletedListener.onSyncCompleted();
        } else {
            // The listener removes itself after its first answer, so it works as a one-time read
            // of the whole user node.
            mFbNode.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    HashMap<String, ArrayList<HashMap<String, String>>> tables =
                            dataSnapshot.getValue(HashMap.class);
                    // An empty user node means this account has no cloud data yet, so local data
                    // is uploaded rather than wiped.
                    if (tables == null) {
                        saveAllRules();
                        // a sign-in with the stored token at start comes before any screen listens
                        if (mOnSyncCompletedListener != null) {
                            mOnSyncCompletedListener.onSyncCompleted();
                        }
                        mFbNode.removeEventListener(this);
                    } else {
                        // The synchronized local tables are emptied before the inserts, so the
                        // cloud copy fully replaces local data.
                        clearDatabase();
                        Set<String> keys = tables.keySet();
                        Iterator<String> it = keys.iterator();
                        while (it.hasNext()) {
                            String tableKey = it.next();
                            if (tableKey != null) {
                                try {
                                    // Firebase returns a node with mostly consecutive integer keys
                                    // as a list. For example, ids 1, 2 and 3 come back as [null,
                                    // row1, row2, row3], and saveRowIntoLocal skips the null slot.
                                    ArrayList<HashMap<String, String>> rows =
                                            tables.get(tableKey);
                                    for (HashMap<String, String> columns : rows) {
                                        saveRowIntoLocal(columns, tableKey);
                                    }
                                } catch (ClassCastException e) {
                                    // rows are stored as a map keyed by id instead of a list
                                    HashMap<String, HashMap<String, HashMap<String, String>>>
                                            tablesHashed = dataSnapshot.getValue(HashMap.class);
                                    // Reads the whole snapshot again, typed as nested maps, to get
                                    // this table's rows by their id keys.
                                    HashMap<String, HashMap<String, String>> rows =
                                            tablesHashed.get(tableKey);
                                    Iterator<String> rowKeys = rows.keySet().iterator();
                                    while (rowKeys.hasNext()) {
                                        HashMap<String, String> columns = rows.get(rowKeys.next());
                                        saveRowIntoLocal(columns, tableKey);
                                    }
                                }
                            }
                        }
                        if (mOnSyncCompletedListener != null) {
                            mOnSyncCompletedListener.onSyncCompleted();
                        }
                        // Unregistering stops later cloud writes from saveRow from triggering
                        // another wipe and reload.
                        mFbNode.removeEventListener(this);
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                    Log.w(TAG, firebaseError.getMessage());
                    // Unregisters before reporting, so this listener does not react to the node
                    // again.
                    mFbNode.removeEventListener(this);
                    if (mOnSyncCompletedListener != null) {
                        mOnSyncCompletedListener.onSyncError(firebaseError.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Inserts each column as given; a null row, such as a gap in a list-shaped table, is skipped.
     */
    private void saveRowIntoLocal(HashMap<String, String> columns, String tableKey) {
        if (columns != null) {
            Iterator<String> columnKeys = columns.keySet().iterator();
            ContentValues values = new ContentValues();
            while (columnKeys.hasNext()) {
                String columnKey = columnKeys.next();
                String value = columns.get(columnKey);
                values.put(columnKey, value);
            }
            mDb.insert(tableKey, null, values);
        }
    }

    /**
     * It removes all data of the synchronized tables from database.
     */
    private void clearDatabase() {
        // Empties exactly the seven synchronized tables, one statement each, with no transaction
        // around them.
        mDb.execSQL("DELETE FROM " + RULE_TABLE);
        mDb.execSQL("DELETE FROM " + ACTION_LINKS_TABLE);
        mDb.execSQL("DELETE FROM " + ACTION_PROPERTIES_TABLE);
        mDb.execSQL("DELETE FROM " + ACTION_TABLE);
        mDb.execSQL("DELETE FROM " + CONDITION_PROPERTIES_TABLE);
        mDb.execSQL("DELETE FROM " + CONDITION_TABLE);
        mDb.execSQL("DELETE FROM " + CONDITION_TREE_TABLE);
    }

    /**
     * Gets name of currently logged in user
     * @return User name or account email
     */
    public String getUser() {
        // Returns the name stored at first login (email, Google display name or Facebook label),
        // and null after logout.
        return mSharedPreferences.getString(KEY_FIREBASE_USER, null);
    }
}
