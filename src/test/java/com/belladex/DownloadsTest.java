package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belladex.service.DownloadStatusService;
import com.belladex.ui.base.Application;
import com.belladex.ui.base.MainActivity;
import com.belladex.ui.status_view_detail.StatusDetailsDialog;
import com.belladex.utils.ConstantsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** J20 (download service) and J9 (downloads screen). */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends AppTestBase {

    static void download(String id, String type, String layout, String fileName, String media) {
        Intent intent = new Intent(Application.getInstance(), DownloadStatusService.class)
                .putExtra("status_id", id).putExtra("fileName", fileName).putExtra("statusLayout", layout)
                .putExtra("status_type", type).putExtra("download_status_url", server.getBaseUrl() + "/media/" + media)
                .putExtra("status_thumbnail_s", server.getBaseUrl() + "/media/thumb_portrait.jpg")
                .putExtra("IS_FROM_SCREEN", ConstantsKt.IS_FROM_TIKTOK_SCREEN);
        Robolectric.buildService(DownloadStatusService.class, intent).create().startCommand(0, 1);
        waitUntil("the row of " + id, () -> Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData(id) != null);
    }

    @Test
    public void serviceDownloadsWithProgressIntoIslamicStatusAndRecordsTheRow() {
        List<Integer> progress = new ArrayList<>();
        StatusViewerTest.launchReturning().finish();
        DownloadStatusService.Companion.setOnProgressChangedListener((value, videoId) -> progress.add(value));
        download("9", "video", "Landscape", "Naat_1219_89181.mp4", "video_landscape.mp4");
        waitUntil("progress 100", () -> progress.contains(100));
        File file = new File(ConstantsKt.video_path, "Naat_1219_89181.mp4");
        assertTrue(file.getParentFile().getPath().endsWith("Download/IslamicStatus/Videos"));
        assertTrue(file.length() > 0);
        assertEquals(8, (int) Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData("9").getDownloadStatus());
        DownloadStatusService.Companion.setOnProgressChangedListener(null);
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
        waitUntil("the downloaded image", () -> images.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.tvVideos).performClick();
        RecyclerView videos = activity.findViewById(R.id.rvVideos);
        waitUntil("the downloaded video", () -> videos.getAdapter().getItemCount() == 1);
        waitUntil("the video row", () -> videos.getChildCount() == 1);

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        videos.getChildAt(0).performClick();
        StatusDetailsDialog viewer = StatusViewerTest.openedDialog(activity);
        waitUntil("the offline page", () -> StatusViewerTest.pager(viewer).getAdapter() != null
                && StatusViewerTest.pager(viewer).getAdapter().getItemCount() == 1);
        viewer.dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        videos.getChildAt(0).findViewById(R.id.img_download).performClick();
        activity.getMainActivityMainBinding().imgDelete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.txtCancelYes).performClick();
        // the row goes first, then the file
        waitUntil("the video removed", () -> Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData("12") == null
                && !new File(ConstantsKt.video_path, "Short_12112_89181.mp4").exists());
        waitUntil("the tab reloaded", () -> videos.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, activity.getMainActivityMainBinding().imgDelete.getVisibility());
    }

    @Test
    public void aRowRedrawnInPlaceOpensNothingWhenTheScreenIsTappedElsewhere() {
        StatusViewerTest.launchReturning().finish();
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
        RecyclerView list = activity.findViewById(listId);
        waitUntil("the row of " + activity.getResources().getResourceEntryName(listId), () -> list.getChildCount() == 1);
        list.getAdapter().notifyItemChanged(0, "changed");
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        activity.getWindow().getDecorView().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.downloads, activity.getNavController().getCurrentDestination().getId());
    }
}
