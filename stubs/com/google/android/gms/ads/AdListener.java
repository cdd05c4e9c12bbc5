// Stand-in for the listener of Google's mobile ads SDK, which the registries here do not serve.
// Only the callbacks that the app overrides; each does nothing.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
