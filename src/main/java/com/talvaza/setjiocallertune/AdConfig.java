/*
 * App-wide static ad flags, plus the ad ids and links that the application's config fetch fills
 * in.
 */
package com.talvaza.setjiocallertune;

public class AdConfig {

    public static boolean isActive_adMob = true;
    public static String ADMOB_INTER_AD,ADMOB_BANNER_AD,ADMOB_NATIVE_AD,STARTAPPAD,MOREAPPS,PRIVACY_POLICY;
    public static boolean ADMOB_FETCH_IDS = true;
}
