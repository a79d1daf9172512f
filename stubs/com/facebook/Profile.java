// Stand-in for the Facebook SDK's profile, which can't be reached here: the locally signed-in
// user's profile, held for the process; setting it notifies the live ProfileTrackers.
package com.facebook;

import java.util.ArrayList;

public final class Profile {
    private static Profile sCurrent;

    private final String mName;

    public Profile(String name) {
        mName = name;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile oldProfile = sCurrent;
        sCurrent = profile;
        // A tracker may stop tracking while it is notified.
        for (ProfileTracker tracker : new ArrayList<>(ProfileTracker.sTrackers)) {
            tracker.onCurrentProfileChanged(oldProfile, profile);
        }
    }

    public String getName() {
        return mName;
    }
}
