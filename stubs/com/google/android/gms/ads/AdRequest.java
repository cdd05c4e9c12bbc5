// Stand-in for the ad request of Google's mobile ads SDK, whose ad servers can't be reached here.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
