/*
 * Checks the screens reached from the menu as a returning user: where each menu entry leads, a
 * two-star rating with remark sent to the test server, sharing the app, settings' cache size and
 * clearing with and without external storage, the notification switch, the more-apps list and its
 * exit mode, the privacy policy page and Nek Hidayat's banners. The static helpers view,
 * destination and openMenuEntry drain the main looper before reading, so navigations and fragment
 * transactions already asked for are applied first. openMenuEntry has a static form so other tests
 * can open menu entries too.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.ui.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** Menu, settings, more apps, privacy policy, coming soon and Nek Hidayat. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest extends AppTestBase {
    /**
     * Launched fresh for each test by returningUser.
     */
    private MainActivity activity;

    @Before
    public void returningUser() {
        // The first-time flag is cleared before launch, so every test here starts past language
        // selection.
        new MyPreferences(RuntimeEnvironment.getApplication()).setFirstTime(false);
        activity = launch();
    }

    /** The view with this id in the screen on top (fragment or full-screen dialog). */
    static <T extends View> T view(MainActivity activity, int id) {
        // Draining the looper applies pending transactions; the last fragment in the child
        // manager's list is the one on top, including a dialog destination shown full screen.
        // requireView throws if that fragment has no view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        java.util.List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView().findViewById(id);
    }

    static int destination(MainActivity activity) {
        // Draining first makes the id reflect any navigate or click made just before.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getNavController().getCurrentDestination().getId();
    }

    private void openMenuEntry(int titleRes) {
        openMenuEntry(activity, titleRes);
    }

    /**
     * Navigates to the menu and compares each row's title with the string, scrolling each row into
     * view so its view holder exists; if no title matches it throws AssertionError rather than
     * clicking nothing.
     */
    static void openMenuEntry(MainActivity activity, int titleRes) {
        activity.getNavController().navigate(R.id.allFeatures);
        RecyclerView list = view(activity, R.id.rv_all_features);
        String title = activity.getString(titleRes);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.txt_title)).getText().toString().equals(title)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        openMenuEntry(R.string.setting);
        assertEquals(R.id.setting, destination(activity));
        openMenuEntry(R.string.contact_us);
        assertEquals(R.id.contactUs, destination(activity));
        openMenuEntry(R.string.privacy_policy);
        assertEquals(R.id.privacyPolicy, destination(activity));
        openMenuEntry(R.string.islamic_apps);
        assertEquals(R.id.moreAppsList, destination(activity));
        openMenuEntry(R.string.dhimr);
        assertEquals(R.id.comingSoon, destination(activity));
        // Coming soon shows as its title the name of the entry that opened it.
        assertEquals(activity.getString(R.string.dhimr), ((TextView) view(activity, R.id.txt_title)).getText().toString());
    }

    @Test
    public void rateUsWithTwoStarsSendsRemark() {
        activity.getNavController().navigate(R.id.allFeatures);
        // The count before the rating is the index the new message will take, so get(before) reads
        // exactly the message this test sends.
        int before = server.getContactMessages().size();
        view(activity, R.id.txt_rate_us).performClick();
        // tv_rate_us in the first dialog opens the rating dialog; the same id in the rating dialog
        // sends the rating.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rate_us).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        RatingBar bar = rating.findViewById(R.id.rating_bar);
        bar.setRating(2f);
        // The listener is called again with fromUser true, as a touch would call it, since
        // setRating alone does not mark the change as the user's.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 2f, true);
        ((TextView) rating.findViewById(R.id.edt_opinion)).setText("Too few videos");
        rating.findViewById(R.id.tv_rate_us).performClick();
        waitUntil("the rating to arrive", () -> server.getContactMessages().size() > before);
        // Two stars arrive as the contact_name "2 Star", and the typed remark opens the contact
        // message.
        assertEquals("2 Star", server.getContactMessages().get(before).get("contact_name").getAsString());
        assertTrue(server.getContactMessages().get(before).get("contact_msg").getAsString().startsWith("Too few videos"));
        waitUntil("the answer toast", () -> "Thank you, your message has been sent".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareAppRaisesShareIntent() {
        activity.getNavController().navigate(R.id.allFeatures);
        view(activity, R.id.txt_share_app).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.const_share).performClick();
        // The share dialog's const_share starts a chooser wrapping an ACTION_SEND whose text holds
        // the app's package name.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
    }

    @Test
    public void settingsCacheClearAndLinks() throws Exception {
        // A 300 KB file in the cache makes the shown size at least that; the pattern also accepts
        // any MB value because other cache content may add to it.
        File cached = new File(activity.getCacheDir(), "blob");
        java.nio.file.Files.write(cached.toPath(), new byte[300 * 1024]);
        activity.getNavController().navigate(R.id.setting);
        TextView size = view(activity, R.id.txt_clear_cache_value);
        assertTrue(size.getText().toString(), size.getText().toString().matches(".*\\b(3\\d\\d KB|\\d+ MB)$"));
        // Clearing deletes the file and resets the shown size to 0.0 MB.
        view(activity, R.id.txt_clear_cache).performClick();
        assertTrue(!cached.exists());
        assertTrue(size.getText().toString().endsWith(" 0.0 MB"));

        // Launch has already asked for notifications; a new request recorded after the switch
        // click shows the switch asked again.
        ShadowActivity.PermissionsRequest atStart = shadowOf(activity).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, atStart.requestedPermissions[0]);
        View notificationSwitch = view(activity, R.id.switch_notification);
        // Pressed state makes the click look like a user's touch rather than a programmatic
        // change.
        notificationSwitch.setPressed(true);
        notificationSwitch.performClick();
        assertNotSame(atStart, shadowOf(activity).getLastRequestedPermission());

        view(activity, R.id.txt_privacy_policy).performClick();
        assertEquals(R.id.privacyPolicy, destination(activity));
        activity.getNavController().navigate(R.id.setting);
        view(activity, R.id.txt_contact_us).performClick();
        assertEquals(R.id.contactUs, destination(activity));
    }

    @Test
    public void settingsMeasureAndClearCacheWithExternalStorageUnavailable() {
        // Replaces the activity's base context with a wrapper whose external cache dirs are null,
        // so settings must measure and clear using the internal cache alone without throwing.
        ReflectionHelpers.setField(ContextWrapper.class, activity, "mBase", new ContextWrapper(activity.getBaseContext()) {
            @Override public File getExternalCacheDir() { return null; }
            @Override public File[] getExternalCacheDirs() { return new File[] {null}; }
        });
        activity.getNavController().navigate(R.id.setting);
        TextView size = view(activity, R.id.txt_clear_cache_value);
        assertTrue(size.getText().toString(), size.getText().toString().matches(".*\\d+ [KM]B$"));
        view(activity, R.id.txt_clear_cache).performClick();
        assertTrue(size.getText().toString().endsWith(" 0.0 MB"));
    }

    @Test
    public void moreAppsListsPromotionalAppsAndExitModeCancels() {
        MyPreferences preferences = new MyPreferences(activity);
        // The promotional apps list reaches preferences from the server after launch, so it is
        // waited on before the screen is opened.
        waitUntil("promotional apps in prefs", () -> preferences.getMoreAppLink() != null && preferences.getMoreAppLink().contains("Qibla"));
        activity.getNavController().navigate(R.id.moreAppsList);
        RecyclerView list = view(activity, R.id.rv_more_app);
        // Two apps are listed; the second row is checked by name and then tapped.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Qibla Finder", ((TextView) list.getChildAt(1).findViewById(R.id.txt_app_name)).getText().toString());
        list.getChildAt(1).performClick();
        // Tapping the row starts a view intent at that app's store page.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.qibla", store.getDataString());

        Bundle exit = new Bundle();
        exit.putBoolean("isFromExitApps", true);
        // Exit mode shows tv_exit and the stay_with_us title; cancel stays on moreAppsList and
        // hides tv_exit again.
        activity.getNavController().navigate(R.id.moreAppsList, exit);
        assertEquals(View.VISIBLE, view(activity, R.id.tv_exit).getVisibility());
        assertEquals(activity.getString(R.string.stay_with_us), ((TextView) view(activity, R.id.txt_title)).getText().toString());
        view(activity, R.id.tv_cancel).performClick();
        assertEquals(R.id.moreAppsList, destination(activity));
        assertEquals(View.GONE, view(activity, R.id.tv_exit).getVisibility());
    }

    @Test
    public void privacyPolicyLoadsPageAndHidesProgressWhenDone() {
        activity.getNavController().navigate(R.id.privacyPolicy);
        WebView web = view(activity, R.id.web_privacy_policy);
        View progress = view(activity, R.id.progress_policy);
        // WebView does not load pages under Robolectric, so the last loaded URL is checked and
        // onPageFinished is called on the client directly to stand for a finished load.
        assertEquals("https://app-policy.example/home", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://app-policy.example/home");
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void nekHidayatShowsHomeBanners() {
        activity.getNavController().navigate(R.id.nekHidayat);
        ViewGroup banners = view(activity, R.id.ll_banners);
        // The three banners are added as child views of ll_banners once their data arrives.
        waitUntil("the banners", () -> banners.getChildCount() == 3);
    }
}
