/*
 * Robolectric tests that drive MainActivity as a user would and wait for served data to reach the
 * views. The first pages through the wallpapers, matches banners to their tab indicators, then
 * reorders the adapter's list to check that a row opens the wallpaper it now shows. The second
 * follows the stored live video id into the player and reopens that screen offline. current
 * supplies the screen on top for every wait.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belladex.data.local.model.SliderList;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.databinding.FragmentWallpapersBinding;
import com.belladex.ui.base.MainActivity;
import com.belladex.ui.status_view_detail.StatusDetailsDialog;
import com.belladex.ui.wallpapers.Wallpapers;
import com.belladex.ui.wallpapers.WallpapersAdapter;
import com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** The bottom bar's live tab shows the server's wallpapers in pages, a tap opens the viewer; the live card opens the YouTube player, offline its no-data view. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersLiveTest extends AppTestBase {

    /**
     * Takes the last fragment in the nav host's child manager as the screen on top, or null before
     * any is added; the waits call it on every check because a screen change shows up there only
     * once the fragment transaction has run.
     */
    static Fragment current(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getFragments().isEmpty() ? null
                : host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
    }

    @Test
    public void liveTabShowsBannersAndWallpapersAndScrollingLoadsPageTwo() {
        MainActivity activity = launch();
        HomeTest.launchToHome(activity);
        activity.getMainActivityMainBinding().constLive.performClick();
        // Both parts must hold: the Wallpapers screen can be on top before its first page of at
        // least 10 rows has arrived.
        waitUntil("wallpapers page 1", () -> current(activity) instanceof Wallpapers
                && HomeTest.count(((Wallpapers) current(activity)).getViewDataBinding().rvWallpapers) >= 10);
        FragmentWallpapersBinding binding = ((Wallpapers) current(activity)).getViewDataBinding();
        waitUntil("banners", () -> binding.viewPagerBanner.getAdapter().getItemCount() > 0);
        // One tab indicator per banner page, so the two counts must match.
        assertEquals(binding.viewPagerBanner.getAdapter().getItemCount(), binding.tabLayout.getChildCount());

        RecyclerView list = binding.rvWallpapers;
        // Jumping to the last row and then scrolling 10 pixels more gives the list a scroll at its
        // end, the step that leads to page 2.
        list.scrollToPosition(HomeTest.count(list) - 1);
        list.scrollBy(0, 10);
        // the server holds 12 wallpapers: page 2 brings the last 2 (a repeated page 1 would double the list)
        waitUntil("page 2", () -> HomeTest.count(list) >= 12);
        // Another scroll at the end, after all 12 arrived, must bring nothing more; the exact 12
        // below fails on a repeated or extra page.
        list.scrollBy(0, 10);
        waitUntil("settled", () -> true);
        assertEquals(12, HomeTest.count(list));

        // the last wallpaper moves to the front and its row is redrawn in place: a tap elsewhere on
        // the screen opens no item, and the row moved to position 1 still opens the item it shows
        ArrayList<SliderList> items = ((WallpapersAdapter) list.getAdapter()).getWallpapersListModel();
        // Example: remove(11) takes the twelfth wallpaper and add(0) puts it first, so the item
        // that was at index 0 shifts to 1; notifyItemMoved(11, 0) reports that same move.
        items.add(0, items.remove(11));
        list.getAdapter().notifyItemMoved(11, 0);
        list.scrollToPosition(0);
        // A layout pass applies pending adapter notifications, so the holders match the reordered
        // list before findViewHolderForAdapterPosition looks them up.
        list.layout(0, 0, 1080, 1920);
        // A non-null payload lets RecyclerView rebind the same holder instead of swapping in a new
        // one for a change animation.
        list.getAdapter().notifyItemChanged(0, "changed");
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        activity.getWindow().getDecorView().performClick();
        // Runs what the click posted, so any navigation it started would already show in the
        // destination checked next.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.wallpapers, activity.getNavController().getCurrentDestination().getId());
        // This row now holds the old first item, so the viewer must show w1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        StatusDetailsDialog viewer = StatusViewerTest.openedDialog(activity);
        waitUntil("the viewer", () -> StatusViewerTest.pager(viewer).getAdapter() != null
                && StatusViewerTest.pager(viewer).getAdapter().getItemCount() > 0);
        assertEquals("w1", StatusViewerTest.shown(viewer).getId());
    }

    @Test
    public void liveCardOpensPlayerWithStoredVideoId() throws Exception {
        MainActivity activity = launch();
        HomeTest.launchToHome(activity);
        // Clicking before the stored id reads liveStream1 would make the card's value depend on
        // how fast home's fetch finished.
        waitUntil("the live link", () -> "liveStream1".equals(new MyPreferences(ApplicationProvider.getApplicationContext()).getMakkahLiveVideoId()));
        HomeTest.home(activity).getViewDataBinding().includeHome.constMakkahLive.performClick();
        waitUntil("player", () -> current(activity) instanceof YoutubeEmbeddedPlayerView
                && ((YoutubeEmbeddedPlayerView) current(activity)).getViewDataBinding() != null);
        YoutubeEmbeddedPlayerView player = (YoutubeEmbeddedPlayerView) current(activity);
        // getDeclaredField finds only a field declared on YoutubeEmbeddedPlayerView itself, so a
        // rename or a move to a superclass throws NoSuchFieldException.
        Field videoId = YoutubeEmbeddedPlayerView.class.getDeclaredField("videoId");
        videoId.setAccessible(true);
        // home stored the server's live video id; the card hands it to the player
        assertEquals("liveStream1", new MyPreferences(ApplicationProvider.getApplicationContext()).getMakkahLiveVideoId());
        assertEquals("liveStream1", videoId.get(player));
        assertEquals(R.id.youtubeEmbeddedPlayerView, activity.getNavController().getCurrentDestination().getId());

        // offline, the player screen shows its no-data view
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // This builds a second player screen after the network is gone; the current(activity) !=
        // player check keeps the old, online screen from ending the wait.
        activity.getNavController().navigate(R.id.youtubeEmbeddedPlayerView, player.getArguments());
        waitUntil("the offline player", () -> current(activity) instanceof YoutubeEmbeddedPlayerView && current(activity) != player
                && ((YoutubeEmbeddedPlayerView) current(activity)).getViewDataBinding() != null);
        assertEquals(View.VISIBLE, ((YoutubeEmbeddedPlayerView) current(activity)).getViewDataBinding().imgNoData.getVisibility());
    }
}
