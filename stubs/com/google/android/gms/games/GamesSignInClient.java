// Stand-in for the Play Games sign-in client, which the registries here do not serve. It asks no
// server: signing in takes the first Google account that the device's AccountManager holds.
package com.google.android.gms.games;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public final class GamesSignInClient {
    private final Context context;
    private Account account;

    public GamesSignInClient(Context context) {
        this.context = context;
    }

    /** Returns whether a player is signed in afterwards. */
    public boolean signIn() {
        // In this stub signIn answers synchronously with a boolean, whereas the real client
        // returns a Task that completes later.
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        account = accounts.length > 0 ? accounts[0] : null;
        return account != null;
    }

    public boolean isSignedIn() {
        return account != null;
    }

    public void signOut() {
        account = null;
    }
}
