// Stand-in for the listener of Google's mobile ads SDK, whose ad servers can't be reached here.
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
