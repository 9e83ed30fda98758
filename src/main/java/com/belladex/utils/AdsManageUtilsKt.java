/*
 * Builds AdMob banner ads inside a LinearLayout container and opens the container once a banner
 * loads. loadAdView checks the preference flags, then loadAdsDependOnLogin sends logged-in users
 * to showPersonalizedAds and everyone else to showNonPersonalizedAds. Both show methods also need
 * the app config's banner flag, size the banner with getAdSize, add it to the container, load it,
 * and call expandAdsView from the load listener. When the config is missing or its banner flag is
 * off, the container is set to GONE.
 */
package com.belladex.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.belladex.data.local.model.AppConfigSetting;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.ui.base.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AdsManageUtilsKt {



    /**
     * Returns an adaptive banner size in dp, with the width taken from the activity's display and
     * the height taken from the screen height and width bands below.
     */
    public static final AdSize getAdSize(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The cast truncates, so 1080 px at density 2.75 (392.7 dp) gives an ad width of 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.BANNER;
        // Uses the application context's resources when there is one, and the activity's own
        // resources otherwise.
        Resources resources = (activity.getApplicationContext() != null
                ? activity.getApplicationContext()
                : activity)
                .getResources();
        // -1 marks an unknown screen height and stays unless resources, display metrics and
        // configuration are all present.
        float screenHeight = -1;
        if (resources == null)
            screenHeight = -1;
        else {
            DisplayMetrics screenMetrics = resources.getDisplayMetrics();
            if (screenMetrics != null && resources.getConfiguration() != null) {
                float heightPixels = screenMetrics.heightPixels;
                float screenDensity = screenMetrics.density;
                screenHeight = Math.round(heightPixels / screenDensity);
            }
        }
        // With no known height, AdSize.INVALID is used instead of a computed size.
        if (((int) screenHeight) == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Adaptive banner height, capped at 15% of the screen height and at least 50
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            int adHeight;
            // Widths above 655 scale from 728x90 and widths from 633 to 655 get a fixed 81. Widths
            // from 527 to 632 scale from 468x60, widths from 433 to 526 get a fixed 68, and
            // anything smaller scales from 320x50.
            if (adWidth > 655) {
                adHeight = Math.round(90.0f * (adWidth / 728.0f));
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(60.0f * (adWidth / 468.0f));
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(50.0f * (adWidth / 320.0f));
            }
            // For 392 dp the last band gives round(50 * 392 / 320) = 61, which lies between 50 and
            // the cap of 90, so the size is 392x61.
            int finalHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new AdSize(adWidth, finalHeight);
        }
        return adSize;
    }


    /**
     * The banner loads only when the app config's banner flag is set. The request carries the npa
     * extra through AdMobAdapter so AdMob serves non-personalized ads.
     */
    public static final void showNonPersonalizedAds(final LinearLayout adsView, Activity currentActivity) {
        Intrinsics.checkNotNullParameter(adsView, "<this>");
        Intrinsics.checkNotNullParameter(currentActivity, "currentActivity");
        AppConfigSetting appConfigSetting = Application.Companion.getInstance().getAppConfigSetting();
        if (appConfigSetting != null && appConfigSetting.getBanner_ad()) {
            Bundle extras = new Bundle();
            extras.putString(ConstantsKt.NPA, ConstantsKt._1);

            final BaseAdView adView = new AdView(currentActivity);
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdSize(getAdSize(currentActivity));
            // The banner joins the container before loading. The container becomes visible only
            // when expandAdsView runs after a successful load.
            adsView.addView(adView);
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    expandAdsView(adsView);
                }
            });

        } else {
            adsView.setVisibility(View.GONE);
        }
    }


    /**
     * Same flow as the non-personalized version, but with a plain request and an AdView built from
     * the container's context.
     */
    public static final void showPersonalizedAds(final LinearLayout adsView, Activity currentActivity) {
        Intrinsics.checkNotNullParameter(adsView, "<this>");
        Intrinsics.checkNotNullParameter(currentActivity, "currentActivity");
        AppConfigSetting appConfigSetting = Application.Companion.getInstance().getAppConfigSetting();
        if (appConfigSetting != null && appConfigSetting.getBanner_ad()) {
            final BaseAdView adView = new AdView(adsView.getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdSize(getAdSize(currentActivity));
            adsView.addView(adView);
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    expandAdsView(adsView);
                }
            });

        } else {
            adsView.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a view with a View parent and layout params. It measures the natural height at the
     * parent's exact width, then animates the height from 1 px up to that value. On the last frame
     * the height switches to WRAP_CONTENT so later content changes can still resize the view.
     */
    public static final void expandAdsView(final View expandView) {
        Intrinsics.checkNotNullParameter(expandView, "<this>");
        expandView.measure(View.MeasureSpec.makeMeasureSpec(((View) expandView.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = expandView.getMeasuredHeight();

        // Starting at 1 px rather than the full height lets the view become VISIBLE without
        // jumping to its final size.
        expandView.getLayoutParams().height = 1;
        expandView.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                Intrinsics.checkNotNullParameter(t, "t");
                expandView.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                expandView.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // The duration is 1.5 ms per dp of target height: 168 px at density 2.75 gives 168 * 1.5 /
        // 2.75, which truncates to 91 ms.
        a.setDuration((int) (targetHeight * 1.5 / expandView.getContext().getResources().getDisplayMetrics().density));
        expandView.startAnimation(a);
    }

    public static final void loadAdView(LinearLayout layout, MyPreferences myPreferences, Activity currentActivity) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(myPreferences, "myPreferences");
        Intrinsics.checkNotNullParameter(currentActivity, "currentActivity");
        // The container starts hidden on every path. Only a successful banner load makes it
        // visible, through expandAdsView.
        layout.setVisibility(View.GONE);
        if (myPreferences.isAdsEnabled() && myPreferences.isBanner()) {
            // If AdMob is disabled here, nothing loads and the container stays hidden.
            if (myPreferences.isAdmobEnabled())
                loadAdsDependOnLogin(layout, myPreferences, currentActivity);
        } else
            layout.setVisibility(View.GONE);
    }

    public static final void loadAdsDependOnLogin(
            LinearLayout layout,
            MyPreferences myPreferences,
            Activity currentActivity) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(myPreferences, "myPreferences");
        Intrinsics.checkNotNullParameter(currentActivity, "currentActivity");
        // Login status alone decides between a personalized and a non-personalized request.
        if (myPreferences.isLogin()) showPersonalizedAds(layout, currentActivity);
        else showNonPersonalizedAds(layout, currentActivity);
    }
}
