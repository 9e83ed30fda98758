/*
 * Loads and shows AdMob interstitial ads between user clicks. The constructor stores the
 * preferences and starts a load, and requestAdmobInterstitial picks a personalized or npa request.
 * A loaded ad is kept in two fields: onClickData uses one for item clicks counted by
 * COUNTER_FOR_AD, and onItemActionClick uses the other for actions counted by COUNTER_FOR_ACTION.
 * When a count reaches its threshold and an ad is ready, the ad is shown and the caller's callback
 * runs on dismissal; otherwise the callback runs at once.
 */
package com.belladex.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.ui.home.OnClick;
import com.belladex.ui.status_view_detail.ActionClickIntAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdUtils {
    /**
     * Guards requestAdmobInterstitial against loading while an ad is held. It is cleared on a
     * failed load or when either copy is shown.
     */
    private InterstitialAd admobInterstitialAd;
    private MyPreferences myPreferences;
    /**
     * Set only on a successful load and cleared only when an ad is shown, so a failed load leaves
     * it unchanged. onClickData never starts a reload itself.
     */
    InterstitialAd admobInterstitialAdOnClick;

    public final void requestAdmobInterstitial(Context context) {
        if (admobInterstitialAd != null) return;
        AdRequest adRequest;
        // With personalization off in preferences, or with no preferences, the request carries npa
        // = 1.
        if (myPreferences != null && myPreferences.getShowPersonalisedAds()) {
            adRequest = new AdRequest.Builder().build();
        } else {
            Bundle extras = new Bundle();
            extras.putString(ConstantsKt.NPA, ConstantsKt._1);

            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }
    InterstitialAd.load(
        context,
        "YOUR_INTERSTITIAL_AD_UNIT_ID",
        adRequest,
        new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
            admobInterstitialAd = interstitialAd;
            admobInterstitialAdOnClick = interstitialAd;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
            admobInterstitialAd = null;
        }
    });
    }

    /**
     * Preferences must be non-null, and an ad load starts immediately with the given context.
     */
    public InterstitialAdUtils(
        MyPreferences myPreferences,
        Context context) {
        Intrinsics.checkNotNullParameter(myPreferences, "myPreferences");
        this.myPreferences = myPreferences;
        requestAdmobInterstitial(context);
    }


    public final void onClickData(
        OnClick onClick,
        Activity activity,
        int position,
        String title,
        String type,
        String statusType,
        String id,
        String tag) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // With no activity to show an ad on, the click passes straight through and the counter is
        // left unchanged.
        if (activity == null) {
            onClick.position(position, title, type, statusType, id, tag);
            return;
        }
        if (myPreferences.isAdsEnabled() && myPreferences.isInterestial() && myPreferences.isAdmobEnabled()) {
            // The counter rises before the comparison. With a threshold of 3, clicks one and two
            // pass through and the third shows an ad. If no ad is ready at that point, the count
            // keeps rising and the first later click with an ad ready shows it.
            ConstantsKt.setCOUNTER_FOR_AD(ConstantsKt.getCOUNTER_FOR_AD() + 1);
            if (ConstantsKt.getCOUNTER_FOR_AD() >= myPreferences.getInterstialAdClickCount() && admobInterstitialAdOnClick != null) {
                ConstantsKt.setCOUNTER_FOR_AD(0);
                admobInterstitialAdOnClick.show(activity);
                // The click's target opens only after the ad is dismissed.
                admobInterstitialAdOnClick.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    onClick.position(position, title, type, statusType, id, tag);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing both fields on show stops the same ad from being shown twice and
                    // lets the next request load a fresh one.
                    admobInterstitialAdOnClick = null;
                    admobInterstitialAd = null;
                }
            });
            } else {
                onClick.position(position, title, type, statusType, id, tag);
            }
        } else {
            onClick.position(position, title, type, statusType, id, tag);
        }
    }

    /**
     * Uses the passed preferences, which shadow the field, for every check in this method.
     */
    public final void onItemActionClick(
        Context context,
        Activity currentActivity,
        String whichAction,
        int position,
        MyPreferences myPreferences,
        ActionClickIntAd actionClickIntAd) {
        Intrinsics.checkNotNullParameter(currentActivity, "currentActivity");
        Intrinsics.checkNotNullParameter(myPreferences, "myPreferences");
        Intrinsics.checkNotNullParameter(actionClickIntAd, "actionClickIntAd");
        if (context == null) {
            actionClickIntAd.actionClickAfterIntAd(whichAction, position);
            return;
        }
        // Runs on every call with a non-null context, whether or not ads are enabled.
        myPreferences.setCounterShowSharePopup(myPreferences.getCounterShowSharePopup() + 1);

        if (myPreferences.isAdsEnabled() && myPreferences.isInterestial()) {
            // When ads and interstitials are on but AdMob is off, the action runs at once.
            if (!myPreferences.isAdmobEnabled()) {
                actionClickIntAd.actionClickAfterIntAd(whichAction, position);
                return;
            }

            // Starts a load when no ad is held; otherwise the call does nothing.
            requestAdmobInterstitial(context);
            ConstantsKt.setCOUNTER_FOR_ACTION(ConstantsKt.getCOUNTER_FOR_ACTION() + 1);
            // Same counting as onClickData: with a threshold of 2, every second action shows an ad
            // if one is loaded.
            if (ConstantsKt.getCOUNTER_FOR_ACTION() >= myPreferences.getInterstialAdActionCount() && admobInterstitialAd != null) {
                ConstantsKt.setCOUNTER_FOR_ACTION(0);
                admobInterstitialAd.show(currentActivity);
                admobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The show callback has already cleared the field, so this reload actually
                        // starts before the action runs.
                        requestAdmobInterstitial(context);
                        actionClickIntAd.actionClickAfterIntAd(whichAction, position);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        admobInterstitialAd = null;
                        admobInterstitialAdOnClick = null;
                    }
                });
                return;
            }
        }
        // Reached when ads or interstitials are off, when the count is below the threshold, or
        // when no ad is ready.
        actionClickIntAd.actionClickAfterIntAd(whichAction, position);
    }
}
