// Stand-in for Google Mobile Ads, which is not served here: the callbacks PlayerActivity overrides; it never has an ad loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
