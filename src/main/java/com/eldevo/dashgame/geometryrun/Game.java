/*
 * Holds static ad and store settings: the retry limit that InterAdListener uses, and rating links
 * built from the app's package name, which AppActivity picks by markettag.
 */
package com.eldevo.dashgame.geometryrun;

public class Game {
    //AD
    public static final boolean noAd=true;
    public static final int MaxAdRe=10;
    //rate
    public static int  markettag=0;
    public static String rating_url="market://details?id="+AppActivity.class.getPackage().getName();
    public static String rating_url_samsung="samsungapps://ProductDetail/"+AppActivity.class.getPackage().getName();
    public static String rating_url_ymx="amzn://apps/android?p="+AppActivity.class.getPackage().getName();
}
