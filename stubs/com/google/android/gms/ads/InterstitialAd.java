// Stand-in for the interstitial ad of Google's mobile ads SDK, whose ad servers can't be reached
// here. No ad server is asked: a load succeeds when the device has a connected network, and a
// shown ad is closed at once, as nobody is there to close it.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub the listener is called synchronously inside loadAd. The real SDK loads in the
     * background and reports the result later on the main thread.
     */
    public void loadAd(AdRequest request) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            return;
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
