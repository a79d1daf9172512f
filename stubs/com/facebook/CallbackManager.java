// Stand-in for the Facebook SDK's callback manager, which can't be reached here: the local sign-in
// answers the LoginButton's callback directly, so no activity result is Facebook's to handle.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
