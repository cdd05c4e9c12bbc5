package com.eldevo.dashgame.geometryrun;

import com.google.android.gms.ads.AdListener;

class InterAdListener extends AdListener{
        final AppActivity activity;

        InterAdListener( AppActivity activity) {
                super();
                this.activity = activity;
        }

        @Override
        public void onAdClosed() {
                super.onAdClosed();

                activity.loadInterAd();

        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
        // Every failure raises the count, network error or not, so retries stop after the 11th
        // failure in a row (MaxAdRe 10).
        activity.loadErrorCount=activity.loadErrorCount+1;
        if(activity.loadErrorCount<= Game.MaxAdRe)
        {
                activity.loadInterAd();
        }
        }

        @Override
        public void onAdLeftApplication() {
                super.onAdLeftApplication();
        }

        @Override
        public void onAdLoaded() {
                super.onAdLoaded();
                // Reset on success, so the limit counts only consecutive failures.
                activity.loadErrorCount=0;

        }

        @Override
        public void onAdOpened() {
                super.onAdOpened();
        }
}
