// Stand-in for the Firebase client SDK's error, which can't be reached here: carries the message
// of a refused sign-in or a network error.
package com.firebase.client;

public class FirebaseError {
    private final String mMessage;

    public FirebaseError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
