/*
 * Stand-in for the OneSignal push SDK, whose 3.10.8 aar needs Google Play services (not served here) to start:
 * only the members MaxSerie calls. No push service is reached, so the device never gets a push user id.
 */
package com.onesignal;

public final class OSSubscriptionState {
    public String getUserId() {
        return null;
    }
}
