/*
 * Posted by AppActivity.showAd to show or load the interstitial on the UI thread.
 */
package com.eldevo.dashgame.geometryrun;

class ShowInterAdTask implements Runnable {
    @Override
    public void run() {

        AppActivity.s_instance.showInterAd();

    }




}
