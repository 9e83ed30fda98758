/*
 * Exercises the status detail viewer against the test API server. Helpers build SliderList items
 * that point at the server's media files. One helper prepares a returning user's preferences,
 * WorkManager and media permissions before launching. Others navigate to the viewer, find its
 * dialog fragment and its pager pages, and run the download service a page started. The test
 * runtime only records started services, so the helpers run the service themselves. Tests cover
 * opening on a status, paging and pre-caching, sharing, setting wallpapers, retrying a failed
 * page, downloads that outlive the viewer, the first-use tooltip, recreated pages, keeping a video
 * player, and download then delete. Static media paths, the WorkManager singleton and the database
 * outlive a test, so each test resets them or works around them.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import com.belladex.data.DownloadStatus;
import com.belladex.data.local.model.SliderList;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.service.DownloadStatusService;
import com.belladex.stubs.ApiServer;
import com.belladex.ui.base.Application;
import com.belladex.ui.base.MainActivity;
import com.belladex.ui.status_view_detail.StatusDetailsDialog;
import com.belladex.ui.status_view_detail.StatusDetailsDialogArgs;
import com.belladex.ui.status_view_detail.StatusVideoPhotoPlay;
import com.belladex.ui.status_view_detail.StoriesPagerAdapter;
import com.belladex.utils.ConstantsKt;
import com.belladex.utils.PreCachingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.io.File;

/** The status viewer opened on a status from the server; download and delete from a page. */
@RunWith(RobolectricTestRunner.class)
public class StatusViewerTest extends AppTestBase {

    /**
     * Builds a landscape status whose media URL and both thumbnails sit under the server's /media
     * path. A null media argument leaves video_url null, which is the case where the viewer opens
     * through the status detail.
     */
    static SliderList status(String id, String type, String title, String media, String thumb) {
        SliderList s = new SliderList();
        s.setId(id);
        s.setStatus_type(type);
        s.setStatus_layout("Landscape");
        s.setStatus_title(title);
        s.setVideo_url(media == null ? null : server.getBaseUrl() + "/media/" + media);
        s.setStatus_thumbnail_b(server.getBaseUrl() + "/media/" + thumb);
        s.setStatus_thumbnail_s(server.getBaseUrl() + "/media/" + thumb);
        return s;
    }

    static MainActivity launchReturning() {
        // The media folders are static and keep the first test's storage; point them at this test's.
        String downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
        ConstantsKt.setVideo_path(downloads + "/IslamicStatus/Videos/");
        ConstantsKt.setImage_path(downloads + "/IslamicStatus/Images/");
        MyPreferences prefs = new MyPreferences(Application.getInstance());
        // Marking the user as not first-time keeps first-run screens away. Setting both tooltip
        // flags to true keeps the tooltips hidden; the tooltip test sets the video flag to false
        // to make its tooltip show.
        prefs.setFirstTime(false);
        prefs.setVideoToolTipRemainning(true);
        prefs.setPhotoToolTipRemainning(true);
        // Robolectric starts no content providers, so the startup provider's WorkManager set-up is done here, for this
        // test's app and its process.
        try {
            // Both static WorkManager instances are cleared by reflection. WorkManager.initialize
            // rejects a second set-up in one process, and the old instances would still point at
            // an earlier test's application.
            for (String instance : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                java.lang.reflect.Field field = WorkManagerImpl.class.getDeclaredField(instance);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // If either field cannot be found or set, the test fails at once instead of running on
            // a stale instance.
            throw new AssertionError(e);
        }
        // The default process name is set to this process, so WorkManager treats it as the process
        // that runs work; the pre-caching worker depends on this.
        WorkManager.initialize(Application.getInstance(), new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build());
        // The media read permissions are granted before launch so the app's permission checks pass
        // without a prompt.
        shadowOf(Application.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        return launch();
    }

    static StatusDetailsDialog open(MainActivity activity, SliderList s, boolean fromDownload) {
        // The navigation args are positional: the status, three flags with fromDownload in the
        // second of them, and the text "null" as a string, not a null reference.
        activity.getNavController().navigate(R.id.statusDetailsDialog,
                new StatusDetailsDialogArgs(s, false, fromDownload, false, "null").toBundle());
        return openedDialog(activity);
    }

    static StatusDetailsDialog openedDialog(MainActivity activity) {
        // Idling the main looper runs the pending navigation before the lookup, and get() throws
        // if no viewer has been added.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (StatusDetailsDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StatusDetailsDialog).findFirst().get();
    }

    static ViewPager2 pager(StatusDetailsDialog dialog) {
        return dialog.getViewDataBinding().viewPagerStories;
    }

    static StatusVideoPhotoPlay page(StatusDetailsDialog dialog, int position) {
        // ViewPager2's FragmentStateAdapter tags each page fragment with "f" followed by its item
        // id. The page is found by that tag once the pager has created it, which for a far-off
        // position may need the wait.
        long id = pager(dialog).getAdapter().getItemId(position);
        waitUntil("page " + position, () -> dialog.getChildFragmentManager().findFragmentByTag("f" + id) != null);
        return (StatusVideoPhotoPlay) dialog.getChildFragmentManager().findFragmentByTag("f" + id);
    }

    /** Runs the service the page started, as Android would, and waits for its Room row. */
    static DownloadStatus runStartedService(String id) {
        runStartedService();
        waitUntil("the download row", () -> Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData(id) != null);
        // The helper waits for both the row and the completion toast, then reads the row again.
        // This returns the row's values as of the end of the download, not as of when it first
        // appeared.
        waitUntil("the end of the download", () -> "Download complete!".equals(ShadowToast.getTextOfLatestToast()));
        return Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData(id);
    }

    /** Runs the download service a screen started, as Android would. */
    static void runStartedService() {
        // The started intent is taken off the application's queue and checked to name
        // DownloadStatusService. The service is then built with that intent and run through
        // onStartCommand with flags 0 and start id 1.
        waitUntil("the service started", () -> shadowOf(Application.getInstance()).peekNextStartedService() != null);
        Intent intent = shadowOf(Application.getInstance()).getNextStartedService();
        assertEquals(DownloadStatusService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(DownloadStatusService.class, intent).create().startCommand(0, 1);
    }

    /** A status without a video URL opens through its detail: the pager shows its related statuses. */
    static StatusDetailsDialog openStatusOne(MainActivity activity) {
        StatusDetailsDialog dialog = open(activity, status("1", "video", "Naat video 1", null, "thumb_landscape.jpg"), false);
        // The pager has no adapter, or an empty one, until the related statuses arrive from the
        // server.
        waitUntil("the related statuses", () -> pager(dialog).getAdapter() != null && pager(dialog).getAdapter().getItemCount() > 0);
        return dialog;
    }

    static SliderList shown(StatusDetailsDialog dialog) {
        // Item 0 of the adapter's list is the status the viewer opened on, both here and after
        // recreation.
        return ((StoriesPagerAdapter) pager(dialog).getAdapter()).getDataList().get(0);
    }

    @Test
    public void opensOnAStatusAndPlaysTheVideoPage() {
        MainActivity activity = launchReturning();
        StatusDetailsDialog dialog = openStatusOne(activity);
        assertEquals("video", shown(dialog).getStatus_type());
        StatusVideoPhotoPlay first = page(dialog, 0);
        // A video page shows its player view, and the activity holds a player for it.
        assertEquals(View.VISIBLE, first.getViewDataBinding().playerView.getVisibility());
        assertNotNull(activity.getPlayer());
    }

    /** A status with a video URL opens on the landscape list; nearing the end of a page asks for the next. */
    @Test
    public void opensAVideoStatusAndPagesThroughTheList() {
        MainActivity activity = launchReturning();
        StatusDetailsDialog dialog = open(activity, status("1", "video", "Naat video 1", "video_landscape.mp4", "thumb_landscape.jpg"), false);
        // More than one item means the landscape list has loaded beyond the opened status.
        waitUntil("the first page", () -> pager(dialog).getAdapter().getItemCount() > 1);
        StoriesPagerAdapter adapter = (StoriesPagerAdapter) pager(dialog).getAdapter();
        assertEquals("1", adapter.getDataList().get(0).getId());
        assertEquals(View.VISIBLE, page(dialog, 0).getViewDataBinding().playerView.getVisibility());
        int firstPage = adapter.getItemCount();
        // Moving to item 7 comes near the end of the first page, which asks for the next one. The
        // last item must then be the status with id 13.
        pager(dialog).setCurrentItem(7, false);
        waitUntil("the next page", () -> adapter.getItemCount() > firstPage);
        assertEquals("13", adapter.getDataList().get(adapter.getItemCount() - 1).getId());
        // each page's videos are handed to the pre-caching worker, which fills the player's cache
        waitUntil("the pre-caching worker", () -> {
            try {
                // The future from getWorkInfosByTag is resolved with get(). Its checked exceptions
                // become assertion errors because the lambda cannot throw them.
                return WorkManager.getInstance(activity).getWorkInfosByTag(PreCachingService.class.getName()).get()
                        .stream().anyMatch(work -> work.getState() == WorkInfo.State.SUCCEEDED);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The player's cache is keyed by the media URL, so this key shows the worker cached the
        // landscape video.
        assertTrue(Application.simpleCache.getKeys().contains(server.getBaseUrl() + "/media/video_landscape.mp4"));
    }

    /** Share downloads first and then offers the apps; WhatsApp shares the downloaded file at once. */
    @Test
    public void sharesTheDownloadedFileThroughTheFileProvider() {
        MainActivity activity = launchReturning();
        StatusDetailsDialog dialog = openStatusOne(activity);
        // The second page, as the database outlives a test and the delete test downloads the first.
        pager(dialog).setCurrentItem(1, false);
        SliderList item = ((StoriesPagerAdapter) pager(dialog).getAdapter()).getDataList().get(1);
        StatusVideoPhotoPlay page = page(dialog, 1);

        // Share starts a download first; once the service has run, the share dialog's more option
        // opens the system chooser.
        page.onShareClicked();
        DownloadStatus row = runStartedService(item.getId());
        ShadowDialog.getLatestDialog().findViewById(R.id.llMore).performClick();
        Intent chooser = shadowOf(Application.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI uses the app's provider authority with the path under Downloads. The file
        // name is URI-encoded because it is built from the status title, which can hold spaces.
        assertEquals("content://com.belladex.provider/downloads/IslamicStatus/Videos/" + Uri.encode(row.getFile_name()), uri.toString());

        // Waiting for the page to show 100% means the second share finds the file downloaded and
        // shares it at once, without starting the service again.
        waitUntil("the downloaded mark", () -> "100%".contentEquals(page.getViewDataBinding().tvDownloadVideoPercent.getText()));
        page.onShareWhatsappClicked();
        waitUntil("the WhatsApp share", () -> shadowOf(Application.getInstance()).peekNextStartedActivity() != null);
        send = shadowOf(Application.getInstance()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The second share targets one app package and reuses the same content URI.
        assertEquals("com.whatsapp.w4b", send.getPackage());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A wallpaper is downloaded, then set on the screens chosen in the dialog (home is preselected). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setsAWallpaperOnTheChosenScreens() {
        MainActivity activity = launchReturning();
        StatusDetailsDialog dialog = open(activity, status("w1", "wallpapers", "Wallpaper 1", "wallpaper.jpg", "wallpaper.jpg"), false);
        StatusVideoPhotoPlay page = page(dialog, 0);
        // The shadow set for these tests is extracted, so its set map records every setBitmap call
        // the app makes.
        WallpaperManagerShadow wallpapers = Shadow.extract(activity.getSystemService(WallpaperManager.class));
        page.onShareWallpapersClicked();
        // The first click downloads the wallpaper, and the dialog then opens with home
        // preselected, so the loop does not reopen it for the first choice.
        runStartedService("w1");
        // Each row holds a screen option's view id followed by the WallpaperManager flags that
        // option must set; the both-screens option expects two flags.
        int[][] choices = {{R.id.constHome, WallpaperManager.FLAG_SYSTEM}, {R.id.constLock, WallpaperManager.FLAG_LOCK},
                {R.id.constLockHome, WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}};
        for (int[] choice : choices) {
            if (choice[0] != R.id.constHome) {
                page.onShareWallpapersClicked();
                waitUntil("the wallpaper dialog", () -> ShadowDialog.getLatestDialog().isShowing());
            }
            Dialog choose = ShadowDialog.getLatestDialog();
            choose.findViewById(choice[0]).performClick();
            // The map is cleared after the option is chosen and just before confirming, so it
            // holds only the calls made by this confirmation.
            wallpapers.set.clear();
            choose.findViewById(R.id.txtGoBack).performClick();
            // One entry is expected per flag, and the message names the choice that failed.
            assertEquals(java.util.Arrays.toString(choice), choice.length - 1, wallpapers.set.size());
            for (int i = 1; i < choice.length; i++) assertNotNull(wallpapers.set.get(choice[i]));
        }
    }

    /** A page that failed to load is asked for again when the user next pages on. */
    @Test
    public void asksAgainForAPageThatFailedToLoad() throws Exception {
        MainActivity activity = launchReturning();
        StatusDetailsDialog dialog = open(activity, status("1", "video", "Naat video 1", "video_landscape.mp4", "thumb_landscape.jpg"), false);
        waitUntil("the first page", () -> pager(dialog).getAdapter().getItemCount() > 8);
        StoriesPagerAdapter adapter = (StoriesPagerAdapter) pager(dialog).getAdapter();
        int firstPage = adapter.getItemCount();
        // The port is kept so the new server answers on the same base URL the app and the statuses
        // already use.
        int port = server.getPort();
        server.stop();
        // Toasts are reset so the wait sees only the toast from the failed page request.
        ShadowToast.reset();
        pager(dialog).setCurrentItem(7, false);
        waitUntil("the failed request", () -> ShadowToast.getLatestToast() != null);
        server = new ApiServer(port);
        server.start();
        // Paging on once the server is back is what makes the viewer ask again for the page that
        // failed.
        pager(dialog).setCurrentItem(8, false);
        waitUntil("the next page", () -> adapter.getItemCount() > firstPage);
    }

    /** Closing the viewer while a WhatsApp share downloads: the download still ends, and the closed page is left alone. */
    @Test
    public void aDownloadEndsAfterTheViewerIsClosed() {
        MainActivity activity = launchReturning();
        StatusDetailsDialog dialog = openStatusOne(activity);
        // The share is started on the last page. Both the share's dialog and the viewer are
        // dismissed before the service runs, so the download finishes with its page already gone.
        int last = pager(dialog).getAdapter().getItemCount() - 1;
        pager(dialog).setCurrentItem(last, false);
        StatusVideoPhotoPlay page = page(dialog, last);
        page.onShareWhatsappClicked();
        waitUntil("the service started", () -> shadowOf(Application.getInstance()).peekNextStartedService() != null);
        ShadowDialog.getLatestDialog().dismiss();
        dialog.dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(Application.getInstance()).getNextStartedService();
        // get() returns the service instance, and stopSelf on its shadow marks that the download
        // ran to its end.
        DownloadStatusService service = Robolectric.buildService(DownloadStatusService.class, intent).create().startCommand(0, 1).get();
        waitUntil("the end of the download", () -> shadowOf(service).isStoppedBySelf());
    }

    /** On first use the video tooltip closes by itself after 2 s; closing the viewer before that is safe. */
    @Test
    public void closingTheViewerWhileTheFirstTooltipShows() {
        MainActivity activity = launchReturning();
        // A false flag makes the first video page show its tooltip.
        new MyPreferences(Application.getInstance()).setVideoToolTipRemainning(false);
        StatusDetailsDialog dialog = open(activity, status("1", "video", "Naat video 1", "video_landscape.mp4", "thumb_landscape.jpg"), false);
        assertEquals(View.VISIBLE, page(dialog, 0).getViewDataBinding().constToolTip.getVisibility());
        dialog.dismiss();
        // Running the looper past the 2 s timer lets the tooltip's delayed close fire after the
        // viewer is gone; the test passes if nothing throws.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    /** Pages the system recreates (here on a configuration change) show their status again. */
    @Test
    public void recreatedPagesShowTheirStatus() {
        // launchReturning is used for its set-up and its activity is finished. The controller then
        // builds a fresh activity whose recreation the test can drive.
        launchReturning().finish();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SliderList item = shown(openStatusOne(controller.get()));
        // recreate destroys and rebuilds the activity as a configuration change would. The viewer
        // and its pages come back from saved state, so the dialog is looked up again on the new
        // activity.
        controller.recreate();
        StatusDetailsDialog dialog = openedDialog(controller.get());
        waitUntil("the pages", () -> pager(dialog).getAdapter() != null && pager(dialog).getAdapter().getItemCount() > 0);
        StatusVideoPhotoPlay page = page(dialog, 0);
        waitUntil("the title", () -> page.getViewDataBinding().categoryNameTitle.getText().toString().contains(item.getStatus_title()));
    }

    /** A video page keeps a working player after an image page seen after it is destroyed. */
    @Test
    public void aVideoPageKeepsItsPlayerWhenAnImagePageGoes() throws Exception {
        MainActivity activity = launchReturning();
        StatusDetailsDialog dialog = open(activity, status("1", "video", "Naat video 1", "video_landscape.mp4", "thumb_landscape.jpg"), false);
        waitUntil("the first page", () -> pager(dialog).getAdapter().getItemCount() > 8);
        StoriesPagerAdapter adapter = (StoriesPagerAdapter) pager(dialog).getAdapter();
        StatusVideoPhotoPlay video = page(dialog, 0);
        waitUntil("the video loaded", () -> adapter.getDataList().get(0).isLoadVideo());
        // The scan stops at the first image after item 0, so the list must hold an image past the
        // first status.
        int image = 1;
        while (!"image".equals(adapter.getDataList().get(image).getStatus_type())) image++;
        // The pager visits the image, goes back to the video, then moves far to 8 and 5 so the
        // image page is destroyed, and returns to 0.
        for (int item : new int[] {image, 0, 8, 5, 0}) {
            pager(dialog).setCurrentItem(item, false);
            StatusVideoPhotoPlay shown = page(dialog, item);
            waitUntil("page " + item + " resumed", () -> shown.isResumed());
        }
        // the image page went when paged far away, the video page stayed
        assertNull(dialog.getChildFragmentManager().findFragmentByTag("f" + adapter.getItemId(image)));
        assertTrue(page(dialog, 0) == video);
        // The player is read from its private field. A state other than STATE_IDLE shows it is
        // still prepared after the image page's teardown.
        java.lang.reflect.Field player = StatusVideoPhotoPlay.class.getDeclaredField("player");
        player.setAccessible(true);
        assertTrue(((ExoPlayer) player.get(video)).getPlaybackState() != Player.STATE_IDLE);
    }

    @Test
    public void downloadsFromAPageThenDeletes() {
        MainActivity activity = launchReturning();
        StatusDetailsDialog dialog = openStatusOne(activity);
        SliderList item = shown(dialog);
        StatusVideoPhotoPlay page = page(dialog, 0);

        page.onDownloadClicked();
        DownloadStatus row = runStartedService(item.getId());
        File file = new File(ConstantsKt.video_path, row.getFile_name());
        // The file name is made of the status title, the id set between fixed digit groups, and
        // the .mp4 extension.
        assertEquals(item.getStatus_title() + "_121" + item.getId() + "_89181.mp4", file.getName());
        assertTrue(file.getPath(), file.length() > 0);
        assertEquals(100, row.getDownloadProgress());
        waitUntil("the downloaded mark", () -> "100%".contentEquals(page.getViewDataBinding().tvDownloadVideoPercent.getText()));

        // After two seconds have passed, the same download button asks to delete the file instead
        // of downloading again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        page.onDownloadClicked();
        waitUntil("the delete dialog", () -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCancelYes).performClick();
        // Confirming the delete removes both the database row and the file.
        waitUntil("the row removed", () -> Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData(item.getId()) == null);
        assertFalse(file.exists());
    }
}
