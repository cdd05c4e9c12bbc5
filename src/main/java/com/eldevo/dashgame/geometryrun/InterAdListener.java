package com.eldevo.dashgame.geometryrun;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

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
        if(errorCode== AdRequest.ERROR_CODE_NETWORK_ERROR)
        {
                activity.neterrorcount=activity.neterrorcount+1;
        }
        // Only network errors raise the count, so other errors always retry. With MaxAdRe 10,
        // retries stop after the 11th network error.
        if(activity.neterrorcount<= Game.MaxAdRe)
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
                // Reset on success, so the limit counts only consecutive network failures.
                activity.neterrorcount=0;

        }

        @Override
        public void onAdOpened() {
                super.onAdOpened();
        }
}
