// Stand-in for the Facebook SDK's access token, which can't be reached here: the token of the
// locally signed-in user, held for the process.
package com.facebook;

public final class AccessToken {
    private static AccessToken sCurrent;

    private final String mToken;

    public AccessToken(String token) {
        mToken = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        sCurrent = accessToken;
    }

    public String getToken() {
        return mToken;
    }
}
