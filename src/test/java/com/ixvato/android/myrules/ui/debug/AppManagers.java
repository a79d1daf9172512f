/*
 * Copies out the managers the app's Dagger component provides. It does this by creating the debug
 * and sync screens as plain objects, without attaching them, and letting the component inject
 * their fields. This needs DaggerManager's component to exist, so the app must already have been
 * started. cloud() reads one value at a child path through the Firebase client. It registers a
 * listener that stores the first delivered value and unregisters itself, then idles the main
 * looper so the delivery happens before the value is returned.
 */
package com.ixvato.android.myrules.ui.debug;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.ui.sync.SyncOverviewFragment;

import java.util.HashMap;

/**
 * The managers that the started app's component hands out, read off the screens it injects.
 */
public class AppManagers {

    public final RuleManager rules;
    public final ConditionManager conditions;
    public final ActionManager actions;
    public final FirebaseSync sync;

    /**
     * The fragments serve only as injection targets, and their fields are read straight after
     * inject().
     */
    public AppManagers() {
        DebugOverviewFragment debug = new DebugOverviewFragment();
        DaggerManager.component().inject(debug);
        rules = debug.mRuleManager;
        conditions = debug.mConditionManager;
        actions = debug.mActionManager;
        SyncOverviewFragment syncScreen = new SyncOverviewFragment();
        DaggerManager.component().inject(syncScreen);
        sync = syncScreen.mFirebaseSync;
    }

    /**
     * @return the cloud stand-in's value at path, as the app would read it
     */
    public static Object cloud(String path) {
        Firebase node = new Firebase("https://myrules-sync.example/").child(path);
        // A map holds the result because the anonymous listener can only capture effectively final
        // locals and cannot assign to one.
        HashMap<String, Object> value = new HashMap<>();
        node.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value.put("v", dataSnapshot.getValue(Object.class));
                // Unregisters after the first value, so later changes at path do not fire into a
                // finished call.
                node.removeEventListener(this);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when no onDataChange ran while idling, for example after onCancelled, which
        // stores nothing.
        return value.get("v");
    }
}
