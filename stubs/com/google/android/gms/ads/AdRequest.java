// Stand-in for the ad request of Google's mobile ads SDK, which the registries here do not serve.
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
