/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not on the class path: only
 * the members the app calls. No network; every load fails on the main looper (onAdFailedToLoad).
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /**
     * Context, unit id and request are ignored; the SDK fetches an ad for the unit and hands it to
     * onAdLoaded.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(
                () -> loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
