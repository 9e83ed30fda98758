/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not on the class path: only
 * the members the app calls. No network; every load fails on the main looper (onAdFailedToLoad).
 */
package com.google.ads.mediation.admob;

/** The adapter class AdRequest.Builder.addNetworkExtrasBundle keys the "npa" extra with. */
public final class AdMobAdapter {
}
