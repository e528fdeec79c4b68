// Stand-in for Google Mobile Ads, which is not served here: the request PlayerActivity builds; it never has an ad loaded.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
