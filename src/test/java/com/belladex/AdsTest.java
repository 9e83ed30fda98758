/*
 * Robolectric tests that drive the ad helpers with ads switched on and off through MyPreferences
 * and the app config. They check the counters and rows the helpers leave, and that every click or
 * action still reaches its callback. Each test starts from a launched MainActivity with the
 * first-run flag cleared. adsOn writes every ad switch at once, so a test then changes only the
 * flag it studies.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.belladex.data.local.model.AppConfigSetting;
import com.belladex.data.local.model.SliderList;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelperImpl;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.di.AppModule;
import com.belladex.ui.base.Application;
import com.belladex.ui.base.MainActivity;
import com.belladex.utils.AdsManageUtilsKt;
import com.belladex.utils.ConstantsKt;
import com.belladex.utils.ExtensionKt;
import com.belladex.utils.InterstitialAdUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Ads (which never load here) with ads on and off in the config; every path still runs. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTestBase {
    private MainActivity activity;
    private MyPreferences preferences;

    @Before
    public void startApp() {
        preferences = new MyPreferences(ApplicationProvider.getApplicationContext());
        preferences.setFirstTime(false);
        // Idling the main looper lets work posted during startup finish before a test acts.
        activity = launch();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets every ad switch to the same value, with an interstitial every 3 clicks and a native ad
     * after 4 items, then replaces the app config.
     */
    private void adsOn(boolean on) {
        preferences.setAdsEnabled(on);
        preferences.setAdmobEnabled(on);
        preferences.setInterestial(on);
        preferences.setBanner(on);
        preferences.setNative(on);
        preferences.setInterstialAdClickCount(3);
        preferences.setNativeAdAfterItemCount(4);
        Application.getInstance().setAppConfigSetting(new AppConfigSetting(null, null, false, false, true, null));
    }

    @Test
    public void clicksAndActionsAreCountedOnlyWithInterstitialsOnAndAlwaysGoThrough() {
        // Checked before adsOn runs, so it reads the action count that preferences hold after
        // launch.
        assertEquals(2, preferences.getInterstialAdActionCount());
        List<Integer> opened = new ArrayList<>();
        for (boolean on : new boolean[] {true, false}) {
            adsOn(on);
            // The counter is global, so it is reset each round so that the count below reflects
            // only this round's clicks.
            ConstantsKt.setCOUNTER_FOR_AD(0);
            InterstitialAdUtils ads = new InterstitialAdUtils(preferences, activity);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 4; i++) {
                // Four clicks at positions 0 to 3; the callback records each position, proving
                // every click passes through whether or not ads are on.
                ads.onClickData((position, title, type, statusType, id, tag) -> opened.add(position),
                        activity, i, "t", "video", "landscape", "1", "");
            }
            // With interstitials on, each of the 4 clicks is counted; with them off, none is.
            assertEquals(on ? 4 : 0, ConstantsKt.getCOUNTER_FOR_AD());
            ConstantsKt.setCOUNTER_FOR_ACTION(0);
            ads.onItemActionClick(activity, activity, "share", 7, preferences, (action, position) -> opened.add(position));
            // One action counts once with ads on and not at all with them off.
            assertEquals(on ? 1 : 0, ConstantsKt.getCOUNTER_FOR_ACTION());
        }
        // Two rounds of 4 clicks plus 1 action give 2 × 5 = 10 callbacks.
        assertEquals(10, opened.size());
    }

    @Test
    public void actionRunsAtOnceWithInterstitialsOnButAdMobOff() {
        adsOn(true);
        // Everything is turned on first, then only AdMob is turned off, isolating that one switch.
        preferences.setAdmobEnabled(false);
        List<String> done = new ArrayList<>();
        new InterstitialAdUtils(preferences, activity)
                .onItemActionClick(activity, activity, "share", 7, preferences, (action, position) -> done.add(action + position));
        // The callback got "share" and 7 with no looper idling, so the action ran synchronously.
        assertEquals(List.of("share7"), done);
    }

    @Test
    public void bannerIsTriedOnlyWithBannersOnAndStaysHiddenWithoutAnAd() {
        for (boolean on : new boolean[] {true, false}) {
            adsOn(on);
            LinearLayout layout = new LinearLayout(activity);
            AdsManageUtilsKt.loadAdView(layout, preferences, activity);
            shadowOf(Looper.getMainLooper()).idle();
            // With banners on, one ad view is added to the layout; with them off, none is.
            assertEquals(on ? 1 : 0, layout.getChildCount());
            // Either way the layout ends GONE, since no ad loads in the test.
            assertEquals(View.GONE, layout.getVisibility());
        }
    }

    @Test
    public void statusListGetsANativeAdRowAfterEveryFourItemsOnlyWithAdsOn() {
        AppModule module = AppModule.INSTANCE;
        // The repository is built by hand from AppModule's providers, with the activity as the
        // database context.
        HomeRepo repo = module.provideHomeRepository(module.provideApiHelper(new ApiHelperImpl(module.provideApiService(
                module.provideRetrofit(module.provideOkHttpClientWithTokens(), module.provideBaseUrl())))),
                preferences, module.provideDownloadStatusDao(module.provideDatabase(activity)));
        for (boolean on : new boolean[] {true, false}) {
            adsOn(on);
            List<SliderList> rows = await(repo.callStatusApi(1, "", "")).getData().getStatusList();
            for (int i = 0; i < rows.size(); i++) {
                // A native row sits at indexes 4, 9, 14 and so on, so four content rows precede
                // each one, matching setNativeAdAfterItemCount(4); with ads off, no row is native.
                assertEquals(on && i % 5 == 4, "NativeAd".equals(rows.get(i).getStatus_type()));
            }
        }
    }

    @Test
    public void nativePreloadFailsQuietlyAndLeavesThePlaceholderEmpty() {
        adsOn(true);
        activity.preloadAdmobNative();
        shadowOf(Looper.getMainLooper()).idle();
        // Preloading fails on the idled looper, and the activity keeps no native ad.
        assertNull(activity.getNativeAd());
        ViewGroup item = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad_admob, null);
        activity.loadAdsIfPreloaded(item, false);
        // With nothing preloaded, the placeholder in the inflated ad layout gets no child view.
        assertEquals(0, ((ViewGroup) item.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void unknownConsentOutsideTheEeaMeansPersonalisedAds() {
        // Starting from false shows that checkForAdsConsent itself turned the flag on.
        preferences.setShowPersonalisedAds(false);
        ExtensionKt.checkForAdsConsent(activity, preferences);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preferences.getShowPersonalisedAds());
    }
}
