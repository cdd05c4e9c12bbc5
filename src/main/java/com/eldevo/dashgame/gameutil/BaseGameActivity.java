/*
 * Makes one sign-in client per activity in onCreate and turns a sign-in the user starts into a
 * call to one of two abstract callbacks; isSignedIn and signOut pass straight through to the
 * client.
 */
package com.eldevo.dashgame.gameutil;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.games.GamesSignInClient;

/** An activity that owns the Google Play Games sign-in; subclasses hear how a sign-in ends. */
public abstract class BaseGameActivity extends Activity {
    private GamesSignInClient signInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client needs the activity as its Context, so it is made here; the other methods
        // assume onCreate has already run.
        signInClient = new GamesSignInClient(this);
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();

    protected boolean isSignedIn() {
        return signInClient.isSignedIn();
    }

    protected void beginUserInitiatedSignIn() {
        if (signInClient.signIn()) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }

    protected void signOut() {
        signInClient.signOut();
    }
}
