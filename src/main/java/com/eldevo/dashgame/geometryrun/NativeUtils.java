/*
 * Keeps one shared AppActivity in a package-visible static field, and each configure call replaces
 * it.
 */
package com.eldevo.dashgame.geometryrun;

/** The native engine reaches the activity through this class. */
public class NativeUtils {
    static AppActivity activity;

    public static void configure(AppActivity activity) {
        NativeUtils.activity = activity;
    }
}
