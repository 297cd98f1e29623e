/*
 * Holds mutable application and placement identifiers that the ad classes read when they create or
 * request ads.
 */
package com.raltedor.ad;

public class AdId {
    public static String APP_ID = "";
    public static String BANNER_ID = "";
    public static String INTERSTITIAL_ID = "";
    public static String VIDEO_ID = "";
}
