/*
 * Runs under Robolectric. The network state set on the ConnectivityManager shadow decides whether
 * ad loads succeed, and the accounts added to the AccountManager shadow decide whether sign-in
 * succeeds. This lets each test steer the app's ad and sign-in paths without reaching a server.
 */
package com.eldevo.dashgame.geometryrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Each test starts the app as Android's launcher would, then calls it as the native engine does. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static final String PACKAGE = "com.eldevo.dashgame.geometryrun";

    private Context context;
    private ConnectivityManager connectivity;
    private NetworkInfo network;

    /**
     * Saves the default active network so that setNetwork(true) can put it back after a test has
     * removed it.
     */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        connectivity = context.getSystemService(ConnectivityManager.class);
        network = connectivity.getActiveNetworkInfo();
    }

    /**
     * Finds the activity class from the manifest's launcher intent, so a test fails if the
     * manifest stops naming an AppActivity subclass; asSubclass throws ClassCastException for any
     * other class. setup() takes the activity through create, start and resume, so any ad load it
     * starts while coming up has already ended before this returns.
     */
    private AppActivity start() throws ClassNotFoundException {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the packaged manifest has a launcher activity", launch);
        Class<? extends AppActivity> activity =
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppActivity.class);
        return Robolectric.buildActivity(activity, launch).setup().get();
    }

    /**
     * With a null active network the ad loader reports error 2, a network error. Passing true
     * restores the network that setUp saved.
     */
    private void setNetwork(boolean connected) {
        shadowOf(connectivity).setActiveNetworkInfo(connected ? network : null);
    }

    // The start and the Play Games sign-in.

    @Test
    public void startsFromLauncher() throws Exception {
        AppActivity activity = start();
        // Passes only if starting the activity sets both static references to the new instance.
        assertSame(activity, AppActivity.s_instance);
        assertSame(activity, NativeUtils.activity);
    }

    @Test
    public void signInNeedsGoogleAccount() throws Exception {
        AccountManager accounts = AccountManager.get(context);
        // The sign-in client looks only at accounts of type com.google, so this account alone must
        // leave the player signed out.
        shadowOf(accounts).addAccount(new Account("player@example.com", "com.example"));
        AppActivity activity = start();
        activity.signInGooglePlay();
        assertFalse(activity.getSignedIn());

        // After a com.google account exists, the same call succeeds, and signing out clears it
        // again.
        shadowOf(accounts).addAccount(new Account("player@gmail.com", "com.google"));
        activity.signInGooglePlay();
        assertTrue(activity.getSignedIn());
        activity.signOutGooglePlay();
        assertFalse(activity.getSignedIn());
    }

    // Interstitial ads.

    @Test
    public void showAdShowsReadyAdAndLoadsNext() throws Exception {
        AppActivity activity = start();
        // With the network off after the ready ad, only the close handler's request for the next
        // one can make loads fail.
        setNetwork(false);
        AppActivity.showAd();
        // The ad that start() loaded was shown and closed at once. The reload that this triggers
        // fails, and it retries until the count stops at one past MaxAdRe.
        assertEquals(Game.MaxAdRe + 1, activity.loadErrorCount);

        // With no ad ready, showAd() starts a load instead, and its success resets the count.
        setNetwork(true);
        AppActivity.showAd();
        assertEquals(0, activity.loadErrorCount);
    }

    @Test
    public void failedLoadsRetryUntilEleventhFailure() throws Exception {
        // The network is off before start, so the very first load the activity makes already
        // fails.
        setNetwork(false);
        AppActivity activity = start();
        // Failures keep retrying until the count passes MaxAdRe, then stop at MaxAdRe + 1.
        assertEquals(Game.MaxAdRe + 1, activity.loadErrorCount);
        // A direct call still tries once more and counts exactly one more failure, but it starts
        // no further retries.
        activity.loadInterAd();
        assertEquals(Game.MaxAdRe + 2, activity.loadErrorCount);

        // Other errors (3, no fill) count too: past MaxAdRe they stop, as a retry would load and
        // reset the count.
        setNetwork(true);
        // Starting at MaxAdRe makes this single failure the one that crosses the limit.
        activity.loadErrorCount = Game.MaxAdRe;
        new InterAdListener(activity).onAdFailedToLoad(3);
        assertEquals(Game.MaxAdRe + 1, activity.loadErrorCount);
    }

    // Rate and leave.

    @Test
    public void likeThisGameOpensStoreByMarketTag() throws Exception {
        AppActivity activity = start();

        Game.markettag = 1;
        AppActivity.likeThisGame();
        // getNextStartedActivity hands out started intents in order, so each check reads the
        // intent from the call just above it.
        Intent samsung = shadowOf(activity).getNextStartedActivity();
        assertEquals("samsungapps://ProductDetail/" + PACKAGE, samsung.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, samsung.getFlags());

        Game.markettag = 2;
        AppActivity.likeThisGame();
        Intent amazon = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, amazon.getAction());
        assertEquals("amzn://apps/android?p=" + PACKAGE, amazon.getDataString());

        // Game.markettag is static, so this last assignment is the value that later code in the
        // same process sees.
        Game.markettag = 0;
        AppActivity.likeThisGame();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + PACKAGE, market.getDataString());
    }

    @Test
    public void backThisGameAsksAndNegativeButtonStays() throws Exception {
        AppActivity activity = start();
        AppActivity.backThisGame();
        // getLatestDialog returns the most recently shown dialog, which here is the one
        // backThisGame opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getText(R.string.dialog_title), shadowOf(dialog).getTitle());
        assertEquals(activity.getText(R.string.dialog_message), shadowOf(dialog).getMessage());
        assertEquals(activity.getText(R.string.dialog_positive), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals(activity.getText(R.string.dialog_negative), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button click posts the dismissal to the main looper, so idling the looper lets it
        // run before isShowing is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Choosing the negative button must close only the dialog and never finish the activity.
        assertFalse(activity.isFinishing());
    }
}
