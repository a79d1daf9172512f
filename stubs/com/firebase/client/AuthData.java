// Stand-in for the Firebase client SDK's sign-in result, which can't be reached here: the signed-in
// user's uid and the token that signs the same user in again.
package com.firebase.client;

public class AuthData {
    private final String mUid;
    private final String mToken;

    AuthData(String uid, String token) {
        mUid = uid;
        mToken = token;
    }

    public String getUid() {
        return mUid;
    }

    public String getToken() {
        return mToken;
    }
}
