/*
 * Drives the download service with intents pointing at files on the replacement server, then
 * checks progress callbacks, files written under the app's video and image folders, and the rows
 * recorded in the app database. The failure cases check that a missing file or an unreachable host
 * produces a toast, stops the service, and leaves neither a row nor a file behind. The screen
 * tests download first, relaunch as a returning user and open the downloads destination. From
 * there they switch tabs, open an item offline, and delete through row selection and the
 * confirmation dialog. Nearly every check polls through waitUntil, because downloads and database
 * writes finish off the main thread.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belladex.data.DownloadStatus;
import com.belladex.service.DownloadStatusService;
import com.belladex.ui.base.Application;
import com.belladex.ui.base.MainActivity;
import com.belladex.ui.status_view_detail.StatusDetailsDialog;
import com.belladex.utils.ConstantsKt;
import com.belladex.utils.DownloadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The download service and the downloads screen. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends AppTestBase {

    /**
     * Builds the start intent the service reads. The thumbnail extra always points at the server's
     * portrait thumbnail, and IS_FROM_SCREEN is always the tiktok screen constant.
     */
    static Intent intent(String id, String type, String layout, String fileName, String url) {
        return new Intent(Application.getInstance(), DownloadStatusService.class)
                .putExtra("status_id", id).putExtra("fileName", fileName).putExtra("statusLayout", layout)
                .putExtra("status_type", type).putExtra("download_status_url", url)
                .putExtra("status_thumbnail_s", server.getBaseUrl() + "/media/thumb_portrait.jpg")
                .putExtra("IS_FROM_SCREEN", ConstantsKt.IS_FROM_TIKTOK_SCREEN);
    }

    /**
     * Builds a fresh service instance, creates it, delivers one start command with start id 1, and
     * returns once the database holds a row for the id.
     */
    static void download(String id, String type, String layout, String fileName, String media) {
        Robolectric.buildService(DownloadStatusService.class, intent(id, type, layout, fileName, server.getBaseUrl() + "/media/" + media))
                .create().startCommand(0, 1);
        waitUntil("the row of " + id, () -> row(id) != null);
    }

    /**
     * Reads directly rather than through LiveData; returns null while no row exists for the id.
     */
    static DownloadStatus row(String id) {
        return Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData(id);
    }

    @Test
    public void serviceDownloadsWithProgressIntoIslamicStatusAndRecordsTheRow() {
        List<Integer> progress = new ArrayList<>();
        StatusViewerTest.launchReturning().finish();
        // The listener lives on the companion, so it stays set across tests until it is set to
        // null.
        DownloadStatusService.Companion.setOnProgressChangedListener((value, videoId) -> progress.add(value));
        download("9", "video", "Landscape", "Naat_1219_89181.mp4", "video_landscape.mp4");
        waitUntil("progress 100", () -> progress.contains(100));
        File file = new File(ConstantsKt.video_path, "Naat_1219_89181.mp4");
        // Ties the video folder to the public Download folder that launch points external storage
        // at.
        assertTrue(file.getParentFile().getPath().endsWith("Download/IslamicStatus/Videos"));
        assertTrue(file.length() > 0);
        assertEquals(8, (int) Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData("9").getDownloadStatus());
        DownloadStatusService.Companion.setOnProgressChangedListener(null);
    }

    /** Two downloads on the one running service keep their own ids and folders; failures are told and stop it. */
    @Test
    public void serviceKeepsConcurrentDownloadsApartAndReportsFailures() {
        StatusViewerTest.launchReturning().finish();
        Map<String, Integer> progress = new HashMap<>();
        DownloadStatusService.Companion.setOnProgressChangedListener((value, videoId) -> progress.put(videoId, value));
        ServiceController<DownloadStatusService> service = Robolectric.buildService(DownloadStatusService.class,
                intent("21", "video", "Landscape", "Two_1.mp4", server.getBaseUrl() + "/media/video_landscape.mp4")).create();
        // The second intent goes to the same created service through withIntent with start id 2,
        // so both downloads run on one instance. The progress map is keyed by video id, so each
        // download's 100 is seen separately.
        service.startCommand(0, 1);
        service.withIntent(intent("22", "image", "Landscape", "Two_2.jpg", server.getBaseUrl() + "/media/thumb_landscape.jpg")).startCommand(0, 2);
        waitUntil("both downloads done", () -> Integer.valueOf(100).equals(progress.get("21")) && Integer.valueOf(100).equals(progress.get("22")));
        assertTrue(new File(ConstantsKt.video_path, "Two_1.mp4").length() > 0);
        assertTrue(new File(ConstantsKt.image_path, "Two_2.jpg").length() > 0);
        DownloadStatusService.Companion.setOnProgressChangedListener(null);

        // a file the server does not have, and a server that cannot be reached
        for (String url : new String[] {server.getBaseUrl() + "/media/missing.mp4", "http://127.0.0.1:1/missing.mp4"}) {
            // Cleared each round, so the toast read below belongs to this round and not to the
            // previous one.
            ShadowToast.reset();
            ServiceController<DownloadStatusService> failing = Robolectric.buildService(DownloadStatusService.class,
                    intent("23", "video", "Landscape", "Failed.mp4", url)).create();
            failing.startCommand(0, 1);
            // Becomes true once the service calls stopSelf, which marks the failed download as
            // handled.
            waitUntil("the service stopped", () -> shadowOf(failing.get()).isStoppedBySelf());
            // The URL is passed as the assertion message, so a failure shows which of the two
            // cases broke.
            assertEquals(url, "Download failed please try again", ShadowToast.getTextOfLatestToast());
            assertNull(url, row("23"));
            assertFalse(url, new File(ConstantsKt.video_path, "Failed.mp4").exists());
        }
    }

    /** The system download tracker gives up on a download that was removed instead of polling forever. */
    @Test
    public void downloadManagerReportsARemovedDownload() {
        StatusViewerTest.launchReturning().finish();
        List<String> messages = new ArrayList<>();
        // This is the app's own DownloadManager class, not the platform one. cancelDownload is
        // called right after downloadFile, so the callback must report the failure text instead of
        // waiting forever.
        DownloadManager manager = new DownloadManager();
        manager.downloadFile("31", "Removed.mp4", "Landscape", "video", null, server.getBaseUrl() + "/media/video_landscape.mp4",
                "", Application.getInstance(), (value, id, message) -> {
                    // The callback may run on another thread, so the list is locked both here and
                    // in the check that reads it.
                    synchronized (messages) {
                        if (message != null) messages.add(message);
                    }
                });
        manager.cancelDownload();
        waitUntil("the removed download reported", () -> {
            synchronized (messages) {
                return messages.contains("Download failed please try again");
            }
        });
    }

    /** Back on the images tab after the videos tab, portrait images show and can be deleted. */
    @Test
    public void imagesTabShowsPortraitImagesAgainAndDeletesThem() {
        StatusViewerTest.launchReturning().finish();
        download("41", "image", "Portrait", "Portrait_41.jpg", "thumb_portrait.jpg");
        MainActivity activity = StatusViewerTest.launchReturning();
        activity.getNavController().navigate(R.id.downloads);
        waitUntil("the downloads screen", () -> activity.findViewById(R.id.rvWallpapers) != null);
        RecyclerView wallpapers = activity.findViewById(R.id.rvWallpapers);
        // A portrait image is listed in rvWallpapers, and exactly one row must be shown there
        // before tabs are switched.
        waitUntil("the portrait image", () -> wallpapers.isShown() && wallpapers.getChildCount() == 1);
        activity.findViewById(R.id.tvVideos).performClick();
        waitUntil("the videos tab", () -> !wallpapers.isShown());
        activity.findViewById(R.id.tvImages).performClick();
        waitUntil("the portrait image again", () -> wallpapers.isShown() && wallpapers.getChildCount() == 1);

        // The row's download icon is clicked first, then the activity's delete button, then the
        // latest dialog's confirm button. The wait requires both the database row and the file to
        // be gone.
        wallpapers.getChildAt(0).findViewById(R.id.img_download).performClick();
        activity.getMainActivityMainBinding().imgDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCancelYes).performClick();
        waitUntil("the portrait image removed", () -> row("41") == null && !new File(ConstantsKt.image_path, "Portrait_41.jpg").exists());
    }

    @Test
    public void listsDownloadsInTabsOpensOneOfflineAndDeletesTheSelected() {
        StatusViewerTest.launchReturning().finish();
        download("2", "image", "Landscape", "Image_1212_89181.jpg", "thumb_landscape.jpg");
        download("12", "video", "Portrait", "Short_12112_89181.mp4", "video_portrait.mp4");
        MainActivity activity = StatusViewerTest.launchReturning();
        activity.getNavController().navigate(R.id.downloads);
        waitUntil("the downloads screen", () -> activity.findViewById(R.id.rvNekHidayat) != null);
        RecyclerView images = activity.findViewById(R.id.rvNekHidayat);
        // A landscape image appears in rvNekHidayat, and the portrait video is checked in rvVideos
        // after the tab switch.
        waitUntil("the downloaded image", () -> images.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.tvVideos).performClick();
        RecyclerView videos = activity.findViewById(R.id.rvVideos);
        waitUntil("the downloaded video", () -> videos.getAdapter().getItemCount() == 1);
        // The adapter count alone is not enough to click: the row must also be laid out as a child
        // view.
        waitUntil("the video row", () -> videos.getChildCount() == 1);
        assertFalse("the images are hidden on the videos tab", images.isShown());

        // With no active network the app sees itself offline, so the tap must open the downloaded
        // file in the viewer as a single page.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        videos.getChildAt(0).performClick();
        StatusDetailsDialog viewer = StatusViewerTest.openedDialog(activity);
        waitUntil("the offline page", () -> StatusViewerTest.pager(viewer).getAdapter() != null
                && StatusViewerTest.pager(viewer).getAdapter().getItemCount() == 1);
        viewer.dismiss();
        // The dismissal is processed before the delete steps touch the list again.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        videos.getChildAt(0).findViewById(R.id.img_download).performClick();
        activity.getMainActivityMainBinding().imgDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCancelYes).performClick();
        // the row goes first, then the file
        waitUntil("the video removed", () -> Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData("12") == null
                && !new File(ConstantsKt.video_path, "Short_12112_89181.mp4").exists());
        waitUntil("the tab reloaded", () -> videos.getAdapter().getItemCount() == 0);
        // Once the deleted row is gone, the delete button is hidden again.
        assertEquals(View.GONE, activity.getMainActivityMainBinding().imgDelete.getVisibility());
    }

    @Test
    public void aRowRedrawnInPlaceOpensNothingWhenTheScreenIsTappedElsewhere() {
        StatusViewerTest.launchReturning().finish();
        // One item of each kind is downloaded, so each of the four lists checked below holds
        // exactly one row.
        download("2", "image", "Landscape", "Image_1212_89181.jpg", "thumb_landscape.jpg");
        download("15", "image", "Portrait", "Image_15_89181.jpg", "thumb_portrait.jpg");
        download("9", "video", "Landscape", "Naat_1219_89181.mp4", "video_landscape.mp4");
        download("12", "video", "Portrait", "Short_12112_89181.mp4", "video_portrait.mp4");
        MainActivity activity = StatusViewerTest.launchReturning();
        activity.getNavController().navigate(R.id.downloads);
        waitUntil("the downloads screen", () -> activity.findViewById(R.id.rvNekHidayat) != null);
        redrawRowAndTapElsewhere(activity, R.id.rvNekHidayat);
        redrawRowAndTapElsewhere(activity, R.id.rvWallpapers);
        activity.findViewById(R.id.tvVideos).performClick();
        redrawRowAndTapElsewhere(activity, R.id.rvStatus);
        redrawRowAndTapElsewhere(activity, R.id.rvVideos);
    }

    /** Redraws the list's one row in place (its item changed); a tap elsewhere on the screen then opens no item. */
    static void redrawRowAndTapElsewhere(MainActivity activity, int listId) {
        // Measuring with EXACTLY specs at the list's current size and laying it out at its current
        // bounds rebinds the changed row without moving it. A click on the decor view must then
        // leave navigation on the downloads destination.
        RecyclerView list = activity.findViewById(listId);
        waitUntil("the row of " + activity.getResources().getResourceEntryName(listId), () -> list.getChildCount() == 1);
        // Passing a payload makes this a partial update of row 0 rather than a full rebind.
        list.getAdapter().notifyItemChanged(0, "changed");
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        activity.getWindow().getDecorView().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.downloads, activity.getNavController().getCurrentDestination().getId());
    }
}
