package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.belladex.data.DownloadStatus;
import com.belladex.data.local.model.SliderList;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.service.DownloadStatusService;
import com.belladex.ui.base.Application;
import com.belladex.ui.base.MainActivity;
import com.belladex.ui.status_view_detail.StatusDetailsDialog;
import com.belladex.ui.status_view_detail.StatusDetailsDialogArgs;
import com.belladex.ui.status_view_detail.StatusVideoPhotoPlay;
import com.belladex.ui.status_view_detail.StoriesPagerAdapter;
import com.belladex.utils.ConstantsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J8: the status viewer opened on a status from the server; download and delete from a page. */
@RunWith(RobolectricTestRunner.class)
public class StatusViewerTest extends AppTestBase {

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
        prefs.setFirstTime(false);
        prefs.setVideoToolTipRemainning(true);
        prefs.setPhotoToolTipRemainning(true);
        shadowOf(Application.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        return launch();
    }

    static StatusDetailsDialog open(MainActivity activity, SliderList s, boolean fromDownload) {
        activity.getNavController().navigate(R.id.statusDetailsDialog,
                new StatusDetailsDialogArgs(s, false, fromDownload, false, "null").toBundle());
        return openedDialog(activity);
    }

    static StatusDetailsDialog openedDialog(MainActivity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (StatusDetailsDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StatusDetailsDialog).findFirst().get();
    }

    static ViewPager2 pager(StatusDetailsDialog dialog) {
        return dialog.getViewDataBinding().viewPagerStories;
    }

    static StatusVideoPhotoPlay page(StatusDetailsDialog dialog, int position) {
        long id = pager(dialog).getAdapter().getItemId(position);
        waitUntil("page " + position, () -> dialog.getChildFragmentManager().findFragmentByTag("f" + id) != null);
        return (StatusVideoPhotoPlay) dialog.getChildFragmentManager().findFragmentByTag("f" + id);
    }

    /** Runs the service the page started, as Android would, and waits for its Room row. */
    static DownloadStatus runStartedService(String id) {
        waitUntil("the service started", () -> shadowOf(Application.getInstance()).peekNextStartedService() != null);
        Intent intent = shadowOf(Application.getInstance()).getNextStartedService();
        assertEquals(DownloadStatusService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(DownloadStatusService.class, intent).create().startCommand(0, 1);
        waitUntil("the download row", () -> Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData(id) != null);
        waitUntil("the end of the download", () -> "Download complete!".equals(ShadowToast.getTextOfLatestToast()));
        return Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData(id);
    }

    /** A status without a video URL opens through its detail: the pager shows its related statuses. */
    static StatusDetailsDialog openStatusOne(MainActivity activity) {
        StatusDetailsDialog dialog = open(activity, status("1", "video", "Naat video 1", null, "thumb_landscape.jpg"), false);
        waitUntil("the related statuses", () -> pager(dialog).getAdapter() != null && pager(dialog).getAdapter().getItemCount() > 0);
        return dialog;
    }

    static SliderList shown(StatusDetailsDialog dialog) {
        return ((StoriesPagerAdapter) pager(dialog).getAdapter()).getDataList().get(0);
    }

    @Test
    public void opensOnAStatusAndPlaysTheVideoPage() {
        MainActivity activity = launchReturning();
        StatusDetailsDialog dialog = openStatusOne(activity);
        assertEquals("video", shown(dialog).getStatus_type());
        StatusVideoPhotoPlay first = page(dialog, 0);
        assertEquals(View.VISIBLE, first.getViewDataBinding().playerView.getVisibility());
        assertNotNull(activity.getPlayer());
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
        assertEquals(item.getStatus_title() + "_121" + item.getId() + "_89181.mp4", file.getName());
        assertTrue(file.getPath(), file.length() > 0);
        assertEquals(100, row.getDownloadProgress());
        waitUntil("the downloaded mark", () -> "100%".contentEquals(page.getViewDataBinding().tvDownloadVideoPercent.getText()));

        page.onDownloadClicked();
        Dialog delete = ShadowDialog.getLatestDialog();
        delete.findViewById(R.id.txtCancelYes).performClick();
        waitUntil("the row removed", () -> Application.getInstance().getAppDatabase().downloadStatusDao().getStatusByIdWithOutLiveData(item.getId()) == null);
    }
}
