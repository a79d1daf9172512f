// Stand-in for Google Play services' sign-in account, which can't be reached here: the id token
// and display name of a signed-in Google user.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String mIdToken;
    private final String mDisplayName;

    public GoogleSignInAccount(String idToken, String displayName) {
        mIdToken = idToken;
        mDisplayName = displayName;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
