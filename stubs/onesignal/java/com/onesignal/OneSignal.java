/*
 * Stand-in for the OneSignal push SDK, whose 3.10.8 aar needs Google Play services (not served here) to start:
 * only the members MaxSerie calls. No push service is reached, so the device never gets a push user id.
 */
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private static final OSPermissionSubscriptionState state = new OSPermissionSubscriptionState();

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return state;
    }

    public static final class Builder {
        public void init() {
        }
    }
}
