/*
 * Drives MainActivity under Robolectric from launch to the Home screen and checks what Home shows
 * from the test server: the status list, banners, categories and shorts, paging, swipe refresh,
 * header and bottom-bar navigation, the notification permission dialog, back to the exit prompt
 * and sharing a status. Every test starts from launch() in AppTestBase and moves on by waiting on
 * a condition rather than a fixed delay, since lists fill only after their requests answer. The
 * static helpers home, launchToHome and count are reused by LanguageSelectionTest to reach Home
 * and count rows. Some steps read private fields of SwipeRefreshLayout and RecyclerView by
 * reflection to fire the listeners a real gesture would fire.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.databinding.FragmentHomeBinding;
import com.belladex.ui.base.MainActivity;
import com.belladex.ui.home.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/** Splash to home for a first-run and a returning user, home's server data, paging, refresh, header and bottom bar, share from a row, the notification permission dialog and back to the exit prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    /**
     * Reads the nav host's primary navigation fragment, which is the destination on top. It
     * returns null while another destination is shown or before the first navigation settles, so
     * callers can poll it inside waits.
     */
    static Home home(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return current instanceof Home ? (Home) current : null;
    }

    /**
     * Passes only once Home is on top and its common status list holds at least one row, then
     * returns that Home's binding. The binding belongs to one view, so once Home's view is
     * recreated the returned object no longer matches the live one, which
     * leavingHomeStopsItsBannerTimer uses to tell the old view from the new.
     */
    static FragmentHomeBinding launchToHome(MainActivity activity) {
        waitUntil("home with statuses", () -> home(activity) != null
                && home(activity).getViewDataBinding().rvCommonStatus.getAdapter().getItemCount() > 0);
        return home(activity).getViewDataBinding();
    }

    /**
     * Gives 0 while no adapter is set yet, so it can sit in a wait before the list is bound
     * without throwing.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void firstRunSelectsAllLanguagesAndHomeShowsServerData() {
        MainActivity activity = launch();
        FragmentHomeBinding binding = launchToHome(activity);
        // Banners, categories and shorts fill separately from the status list, so each count is
        // waited on in its own right.
        waitUntil("banners, categories and shorts", () -> count(binding.includeHome.rvStatusByCategory) > 0
                && count(binding.includeHome.rvExploreShorts) > 0
                && binding.includeHome.viewPagerBanner.getAdapter().getItemCount() > 0);
        MyPreferences preferences = new MyPreferences(ApplicationProvider.getApplicationContext());
        // With no saved choice, the first start saves every language id as one comma-separated
        // string; the test server offers three languages.
        assertEquals("1,2,3", preferences.getLanguageIds());
        // the server's first page of landscape statuses holds 10 of its 13
        assertTrue(count(binding.rvCommonStatus) >= 10);
        // The tab layout holds one dot per banner page, so its child count must equal the pager's
        // item count.
        assertEquals(binding.includeHome.viewPagerBanner.getAdapter().getItemCount(),
                binding.includeHome.tabLayout.getChildCount());
        // the banner timer moves one page every 5 s
        waitUntil("the next banner", () -> binding.includeHome.viewPagerBanner.getCurrentItem() == 1);
    }

    @Test
    public void returningUserLandsOnHome() {
        MyPreferences preferences = new MyPreferences(ApplicationProvider.getApplicationContext());
        // A cleared first-time flag, a saved language and a saved api URL together let the splash
        // go straight to Home without language selection.
        preferences.setFirstTime(false);
        preferences.setLanguageIds("1");
        preferences.setUrlWhenLanSaved(server.getBaseUrl() + "/api/");
        MainActivity activity = launch();
        FragmentHomeBinding binding = launchToHome(activity);
        // language 1 has 5 landscape statuses
        waitUntil("5 statuses", () -> count(binding.rvCommonStatus) == 5);
    }

    @Test
    public void scrollingLoadsPageTwoAndRefreshReloadsPageOne() throws Exception {
        MainActivity activity = launch();
        FragmentHomeBinding binding = launchToHome(activity);
        // Scrolling to the last row and then 10 px further fires the list's scroll listener at its
        // end, which asks for page 2; 10 rows from page 1 plus the rest make 13.
        binding.rvCommonStatus.scrollToPosition(count(binding.rvCommonStatus) - 1);
        binding.rvCommonStatus.scrollBy(0, 10);
        waitUntil("page 2", () -> count(binding.rvCommonStatus) >= 13);

        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener is
        // read and onRefresh called directly, as a pull-down would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.swipeHomeRefresh)).onRefresh();
        // The refresh spinner must also have stopped, so the count check below sees the finished
        // reload rather than one still in progress.
        waitUntil("page 1 again", () -> count(binding.rvCommonStatus) >= 10 && !binding.swipeHomeRefresh.isRefreshing());
        // the list was cleared before page 1 came again, so nothing is doubled
        assertTrue(count(binding.rvCommonStatus) <= 13);
    }

    /** The banner auto-scroll timers' threads still running. */
    static long bannerTimers() {
        // Counts live threads named with the "Timer-" prefix that java.util.Timer gives its thread
        // by default. Any other Timer in the process counts too, so the test compares a later
        // count with a baseline rather than with a fixed number.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.isAlive() && thread.getName().startsWith("Timer-")).count();
    }

    @Test
    public void leavingHomeStopsItsBannerTimer() {
        MainActivity activity = launch();
        FragmentHomeBinding binding = launchToHome(activity);
        waitUntil("banners", () -> binding.includeHome.viewPagerBanner.getAdapter().getItemCount() > 1);
        // Baseline taken while exactly one Home view, with its banner timer, is showing.
        long running = bannerTimers();
        // Going to downloads destroys Home's view; pressing back then recreates it with a new
        // binding and a new banner timer.
        binding.txtHomeDownload.performClick();
        waitUntil("downloads", () -> activity.getNavController().getCurrentDestination().getId() == R.id.downloads);
        activity.getMainActivityMainBinding().imgBack.performClick();
        // The binding inequality proves a new Home view was made, not that the old one was still
        // on screen.
        waitUntil("home's banners again", () -> home(activity) != null && home(activity).getViewDataBinding() != binding
                && home(activity).getViewDataBinding().includeHome.viewPagerBanner.getAdapter().getItemCount() > 1);
        // the new view's timer runs, the old view's has stopped
        waitUntil("one banner timer", () -> bannerTimers() == running);
    }

    /** Lays the whole list out and runs its scroll callbacks once, as a scroll at its end does. */
    @SuppressWarnings("unchecked")
    private static void scrolledToEnd(RecyclerView list) throws Exception {
        // Measuring and laying out 100000 px tall binds every row, so the layout manager sees the
        // last item as visible when the listeners run.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        // mScrollListeners is private; calling each listener's onScrolled with dy 10 stands for
        // one downward scroll event without any touch input.
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        for (RecyclerView.OnScrollListener listener : (List<RecyclerView.OnScrollListener>) listeners.get(list)) {
            listener.onScrolled(list, 0, 10);
        }
    }

    @Test
    public void endOfListAsksEachPageOnceAndPagesAgainAfterRefresh() throws Exception {
        MainActivity activity = launch();
        FragmentHomeBinding binding = launchToHome(activity);
        // Exactly 10 rows with the progress view hidden is the settled state after page 1, the
        // start point for the paging checks.
        waitUntil("page 1", () -> count(binding.rvCommonStatus) == 10 && binding.progressCommonStatus.getVisibility() == View.GONE);
        // offline the end of the list asks for nothing and page 2 stays next
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be put back right after the offline step.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the end-of-list callback asks for nothing; the later wait for
        // exactly 13 rows shows page 2 was still the next page asked.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        scrolledToEnd(binding.rvCommonStatus);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // two scroll callbacks before page 2 arrives ask for it once
        scrolledToEnd(binding.rvCommonStatus);
        scrolledToEnd(binding.rvCommonStatus);
        waitUntil("page 2", () -> count(binding.rvCommonStatus) == 13 && binding.progressCommonStatus.getVisibility() == View.GONE);
        // page 3 comes back empty, the end of the list
        scrolledToEnd(binding.rvCommonStatus);
        // Only the progress view is waited on, because an empty page adds no rows to count.
        waitUntil("page 3", () -> binding.progressCommonStatus.getVisibility() == View.GONE);

        // Refresh is fired the same way as in scrollingLoadsPageTwoAndRefreshReloadsPageOne.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.swipeHomeRefresh)).onRefresh();
        // Exactly 10 rows again shows the list was cleared; the next end-of-list callback fetching
        // page 2 shows the refresh also reset the paging, including the end reached at page 3.
        waitUntil("page 1 again", () -> count(binding.rvCommonStatus) == 10 && binding.progressCommonStatus.getVisibility() == View.GONE);
        scrolledToEnd(binding.rvCommonStatus);
        waitUntil("page 2 after the refresh", () -> count(binding.rvCommonStatus) == 13);
    }

    @Test
    public void adsConsentIsCheckedWhenNoUpdateIsOffered() throws Exception {
        // The config file from stubs/server/data is copied to a temp file with both ad flags
        // switched to true, and the system property points the app at that copy.
        Path config = Files.createTempFile("firebase-config", ".json");
        Files.writeString(config, Files.readString(Paths.get("stubs/server/data/firebase-config.json"))
                .replace("\"isAdsEnabled\": false", "\"isAdsEnabled\": true")
                .replace("\"isAdmobEnabled\": false", "\"isAdmobEnabled\": true"));
        System.setProperty("firebase.database.file", config.toString());
        try {
            MyPreferences preferences = new MyPreferences(ApplicationProvider.getApplicationContext());
            // Starting from false means only the consent check run at launch can turn the flag
            // true.
            preferences.setShowPersonalisedAds(false);
            launchToHome(launch());
            // the consent stand-in answers "unknown" outside the EEA, which means personalised ads
            waitUntil("the consent check", preferences::getShowPersonalisedAds);
        } finally {
            // Cleared in finally so later tests in the same JVM read the default config even if
            // this one fails.
            System.clearProperty("firebase.database.file");
        }
    }

    @Test
    public void headerAndBottomBarButtons() {
        MainActivity activity = launch();
        launchToHome(activity);
        // On Home the bottom bar is shown and its home tab is marked activated.
        assertEquals(View.VISIBLE, activity.getMainActivityMainBinding().constBottom.getVisibility());
        assertTrue(activity.getMainActivityMainBinding().txtHome.isActivated());

        // The no-internet card is forced visible so its close image can be shown to hide it.
        activity.getMainActivityMainBinding().cardNoInternet.setVisibility(View.VISIBLE);
        activity.getMainActivityMainBinding().imgNoInternet.performClick();
        assertEquals(View.GONE, activity.getMainActivityMainBinding().cardNoInternet.getVisibility());

        // Each tap goes through Home's header or the main bottom bar, and each wait checks the
        // NavController's current destination id; home2 is Home's id in the graph.
        home(activity).getViewDataBinding().txtHomeLanguage.performClick();
        waitUntil("language selection", () -> activity.getNavController().getCurrentDestination().getId() == R.id.languageSelection);
        activity.getMainActivityMainBinding().imgBack.performClick();
        waitUntil("back home", () -> activity.getNavController().getCurrentDestination().getId() == R.id.home2);
        activity.getMainActivityMainBinding().constHome.performClick();
        waitUntil("home", () -> home(activity) != null);
        home(activity).getViewDataBinding().txtHomeDownload.performClick();
        waitUntil("downloads", () -> activity.getNavController().getCurrentDestination().getId() == R.id.downloads);
        activity.getMainActivityMainBinding().constMenu.performClick();
        waitUntil("the menu", () -> activity.getNavController().getCurrentDestination().getId() == R.id.allFeatures);
        activity.getMainActivityMainBinding().constVideo.performClick();
        waitUntil("the video player", () -> activity.getNavController().getCurrentDestination().getId() == R.id.statusDetailsDialog);
    }

    @Test
    public void deniedNotificationsShowTheSettingsDialogAndBackOpensTheExitPrompt() {
        MainActivity activity = launch();
        launchToHome(activity);
        // Reaching Home asks for POST_NOTIFICATIONS; Robolectric records the request, and the test
        // answers it as denied by calling onRequestPermissionsResult with the recorded request
        // code.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // Draining the main looper lets the dialog the denial posts appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In this dialog const_share opens the app's details page in system settings and dismisses
        // the dialog.
        dialog.findViewById(R.id.const_share).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(!dialog.isShowing());

        // Back on Home opens moreAppsList with isFromExitApps set true, the exit prompt, instead
        // of closing the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil("exit prompt", () -> activity.getNavController().getCurrentDestination().getId() == R.id.moreAppsList);
        assertTrue(activity.getNavController().getBackStackEntry(R.id.moreAppsList).getArguments().getBoolean("isFromExitApps"));
    }

    @Test
    public void shareDownloadsWithTheProgressDialogThenOffersTheShareSheet() {
        // Starts through StatusViewerTest's returning-user launch, so Home is reached without
        // language selection.
        MainActivity activity = StatusViewerTest.launchReturning();
        FragmentHomeBinding binding = launchToHome(activity);
        // A 20000 px tall layout makes the view holder for the second row exist before its share
        // button is clicked.
        binding.rvCommonStatus.measure(0, 0);
        binding.rvCommonStatus.layout(0, 0, 1080, 20000);
        // the second row is status 2, an image
        binding.rvCommonStatus.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_share).performClick();
        waitUntil("the download dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtPreparingOfDownloading) != null);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Runs the service the share click started, through StatusViewerTest's helper; when it
        // finishes the progress dialog closes and the share dialog opens.
        StatusViewerTest.runStartedService();
        waitUntil("the share dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.llMore) != null);
        assertTrue(!progress.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.llMore).performClick();
        // llMore starts a chooser whose EXTRA_INTENT is an ACTION_SEND carrying the downloaded
        // file as EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class).toString().endsWith("_1212_89181.jpg"));
    }
}
