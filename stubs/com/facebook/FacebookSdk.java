// Stand-in for the Facebook SDK, which can't be reached here: its sign-in happens locally, so
// there is nothing to set up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
