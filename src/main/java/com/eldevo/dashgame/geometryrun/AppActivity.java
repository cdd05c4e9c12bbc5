/*
 * Hosts the game activity and gives static entry points for ads, store rating, exit confirmation
 * and sign-in. Each entry point posts its work to the UI thread through the static s_instance.
 * onCreate must run first: it sets s_instance, resets the failure counter and starts loading the
 * interstitial. The interstitial flows through loadInterAd, showInterAd and InterAdListener, which
 * reloads after the ad closes. InterAdListener also retries failed loads while loadErrorCount
 * stays within Game.MaxAdRe.
 */
package com.eldevo.dashgame.geometryrun;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.eldevo.dashgame.gameutil.BaseGameActivity;

public class AppActivity extends BaseGameActivity {
        /**
         * Set in onCreate and used by every static method, so calling any of them before onCreate
         * throws NullPointerException.
         */
        static  AppActivity       s_instance;
        private InterstitialAd    interad;
        /**
         * Counts consecutive failed ad loads. InterAdListener raises it on each failure and resets
         * it to 0 on a successful load.
         */
        int loadErrorCount;
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Must be set before setupAds, because loadInterAd posts through s_instance.
                s_instance = this;

                initNativeUtil();

                initData();



                setupAds();
        }
        private void initNativeUtil() {
                NativeUtils.configure(this);
        }

        /**
         * Skips the request when an ad is already loaded, so a ready ad is not requested again.
         */
        final void loadInterAd(){
                s_instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                                if (!interad.isLoaded()) {
                                        interad.loadAd(new AdRequest.Builder().build());

                                }

                        }
                });
        }
        private void setupAds() {
                interad = new InterstitialAd(this);
                // The listener is attached before the first load so that load failures and
                // successes reach it.
                interad.setAdListener(new InterAdListener(this));
                loadInterAd();
        }
       /**
        * When no ad is ready, nothing is shown and a load starts, so a later call can show it.
        */
       final void showInterAd()
        {
                if(interad.isLoaded()){
                        interad.show();
                }else {
                        loadInterAd();
                }
        }

        private void initData() {

                loadErrorCount=0;

        }
		
		/**
		 * Static entry point that moves the show to the UI thread.
		 */
		public static void showAd() {
			s_instance.runOnUiThread(new ShowInterAdTask());
			}

        public static void likeThisGame() {
                s_instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                                Intent intent;

                                // A markettag of 1 opens the Samsung link and 2 the Amazon link.
                                // Any other value, including the default 0, opens the Play market
                                // link.
                                if(Game.markettag==1){
                                        intent = new Intent();

                        intent.setData(Uri.parse(Game.rating_url_samsung));
						// Only this branch builds an Intent with no action, so it relies on the
						// data URI and flags alone.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }else if(Game.markettag==2){
                                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Game.rating_url_ymx));

                                }
                                else{
                                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Game.rating_url));

                                }

                                s_instance.startActivity(intent);
                        }
                });
        }

        public static void backThisGame() {

            s_instance.runOnUiThread(new Runnable() {
        @Override
        public void run() {

            Dialog dialog=new AlertDialog.Builder(s_instance)
                    .setTitle(s_instance.getResources().getText(R.string.dialog_title))
                    .setMessage(s_instance.getResources().getText(R.string.dialog_message))
                    .setPositiveButton(s_instance.getResources().getText(R.string.dialog_positive), new DialogInterface.OnClickListener() {
                        // Finishing the activity is followed by System.exit(0), which ends the
                        // whole process.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            s_instance.finish();
                            System.exit(0);
                        }
                    })
                    .setNegativeButton(s_instance.getResources().getText(R.string.dialog_negative), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            dialog.show();
        }
    });


        }

        //必须重载这两个接口
        @Override
        public void onSignInFailed() {
        }

        @Override
        public void onSignInSucceeded() {
        }



        //signed in
        public boolean getSignedIn(){
                return isSignedIn();
        }

        /**
         * Delegates to BaseGameActivity; the sign-in callbacks below do nothing.
         */
        public void signInGooglePlay(){

                beginUserInitiatedSignIn();

        }

        public void signOutGooglePlay(){
                signOut();

        }



}
