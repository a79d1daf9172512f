// Stand-in for the Firebase client SDK (cloud database and its sign-in), which can't be reached
// here: keeps one data tree in memory for the process and signs users in locally.
package com.firebase.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Firebase {

    public interface AuthResultHandler {
        void onAuthenticated(AuthData authData);

        void onAuthenticationError(FirebaseError firebaseError);
    }

    /**
     * Holds the root node under the key "", so that every node, the root too, has a parent map.
     */
    private static final Map<String, Object> sTree = new HashMap<>();
    private static final Map<ValueEventListener, String> sListeners = new HashMap<>();
    private static final Map<String, String> sTokenUids = new HashMap<>();
    private static AuthData sAuth;
    private static Context sContext;
    private static boolean sOnline = true;

    /**
     * "" for the root, "/a/b" for the node a/b.
     */
    private final String mPath;

    public Firebase(String url) {
        mPath = "";
    }

    private Firebase(Firebase parent, String path) {
        mPath = parent.mPath + ("/" + path).replaceAll("/+", "/").replaceAll("/$", "");
    }

    public static void setAndroidContext(Context context) {
        if (context != sContext) {
            // a new application: the listeners of the one before went with it
            sListeners.clear();
        }
        sContext = context;
    }

    public static void goOnline() {
        sOnline = true;
    }

    public static void goOffline() {
        sOnline = false;
    }

    public Firebase child(String path) {
        return new Firebase(this, path);
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        String[] keys = mPath.split("/");
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = sTree;
        for (int i = 0; i < keys.length - 1; i++) {
            parents.add(node);
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                node.put(keys[i], child);
            }
            node = (Map<String, Object>) child;
        }
        Object copy = copy(value);
        if (copy == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], copy);
        }
        // Empty parents vanish.
        for (int i = keys.length - 2; i >= 0 && node.isEmpty(); i--) {
            node = parents.get(i);
            node.remove(keys[i]);
        }
        for (Map.Entry<ValueEventListener, String> entry : sListeners.entrySet()) {
            String path = entry.getValue();
            if (path.equals(mPath) || path.startsWith(mPath + "/") || mPath.startsWith(path + "/")) {
                deliver(entry.getKey(), path);
            }
        }
    }

    public void removeValue() {
        setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        sListeners.put(listener, mPath);
        deliver(listener, mPath);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        sListeners.remove(listener, mPath);
    }

    public AuthData getAuth() {
        return sAuth;
    }

    public void authWithPassword(String email, String password, AuthResultHandler handler) {
        boolean valid = email != null && !email.isEmpty() && password != null && !password.isEmpty();
        signIn(valid ? UUID.nameUUIDFromBytes(("password:" + email).getBytes()).toString() : null,
                null, "The email or password is invalid.", handler);
    }

    public void authWithOAuthToken(String provider, String token, AuthResultHandler handler) {
        boolean valid = token != null && !token.isEmpty();
        signIn(valid ? UUID.nameUUIDFromBytes((provider + ":" + token).getBytes()).toString() : null,
                null, "Invalid " + provider + " token.", handler);
    }

    public void authWithCustomToken(String token, AuthResultHandler handler) {
        signIn(sTokenUids.get(token), token, "Unknown or expired token.", handler);
    }

    /**
     * Signs the user in with the given token, or a new one when it is null; a null uid is refused.
     */
    private static void signIn(final String uid, final String token, final String refusal,
                               final AuthResultHandler handler) {
        final boolean connected = isConnected();
        post(() -> {
            if (!connected) {
                handler.onAuthenticationError(new FirebaseError(
                        "The operation could not be performed due to a network error."));
            } else if (uid == null) {
                handler.onAuthenticationError(new FirebaseError(refusal));
            } else {
                String issued = token != null ? token : UUID.randomUUID().toString();
                sTokenUids.put(issued, uid);
                sAuth = new AuthData(uid, issued);
                handler.onAuthenticated(sAuth);
            }
        });
    }

    private static boolean isConnected() {
        if (sContext == null) {
            return sOnline;
        }
        ConnectivityManager cm = (ConnectivityManager)
                sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return sOnline && cm.getActiveNetworkInfo() != null;
    }

    /**
     * Hands the listener the node's value as it is now, later on the main thread, if the listener
     * is still registered there by then.
     */
    private static void deliver(final ValueEventListener listener, final String path) {
        Object node = sTree;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map) node).get(key) : null;
        }
        final DataSnapshot snapshot = new DataSnapshot(copy(node));
        post(() -> {
            if (path.equals(sListeners.get(listener))) {
                listener.onDataChange(snapshot);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Deep copy with String keys; null and empty maps come back as null and are left out.
     */
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copy(entry.getValue());
            if (child != null) {
                copy.put(String.valueOf(entry.getKey()), child);
            }
        }
        return copy.isEmpty() ? null : copy;
    }
}
