/*
 * Opens the all-shorts grid from home's shorts row and checks its paging, refresh and taps.
 * viewAll waits until that screen is open and its list holds a given count, then returns its
 * binding. The test loads the first page, scrolls to its end for the rest, and refreshes back to
 * the first page. It then changes a row in place and checks that a tap elsewhere opens nothing,
 * while a tap on a grid item opens the viewer on that item.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belladex.databinding.FragmentViewAllPortraitShortsBinding;
import com.belladex.ui.base.MainActivity;
import com.belladex.ui.status_view_detail.StatusDetailsDialog;
import com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShorts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Home's "view all" of the shorts row opens a paged 2-column grid with refresh; a tap opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class ViewAllShortsTest extends AppTestBase {

    static FragmentViewAllPortraitShortsBinding viewAll(MainActivity activity, int items) {
        waitUntil(items + " shorts", () -> {
            // The screen is looked up inside the wait because it may not exist, or have its
            // binding, until navigation has run.
            ViewAllPortraitShorts screen = CategoryTest.opened(activity, ViewAllPortraitShorts.class);
            return screen != null && screen.getViewDataBinding() != null
                    && HomeTest.count(screen.getViewDataBinding().rvExploreShorts) == items;
        });
        return CategoryTest.opened(activity, ViewAllPortraitShorts.class).getViewDataBinding();
    }

    @Test
    public void homeViewAllShortsPagesRefreshesAndOpensViewer() throws Exception {
        MainActivity activity = launch();
        HomeTest.launchToHome(activity).includeHome.includeViewAllExploreShorts.getRoot().performClick();
        // the server has 13 portrait statuses, 10 a page
        FragmentViewAllPortraitShortsBinding binding = viewAll(activity, 10);
        // The grid has two columns.
        assertEquals(2, ((GridLayoutManager) binding.rvExploreShorts.getLayoutManager()).getSpanCount());
        binding.rvExploreShorts.measure(0, 0);
        binding.rvExploreShorts.layout(0, 0, 1080, 1920);
        // The list must be laid out first. Scrolling to item 9, the last of the first page, and
        // then a little further reaches the end, which brings the last 3 of 13 shorts.
        binding.rvExploreShorts.scrollToPosition(9);
        binding.rvExploreShorts.scrollBy(0, 10);
        viewAll(activity, 13);

        // SwipeRefreshLayout keeps its refresh listener in a private field. It is read by
        // reflection and called directly, as a pull-to-refresh would call it, and the list goes
        // back to its first 10.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.swipeHomeRefresh)).onRefresh();
        viewAll(activity, 10);

        binding.rvExploreShorts.scrollToPosition(0);
        binding.rvExploreShorts.layout(0, 0, 1080, 1920);
        // after a row is redrawn in place (its item changed), a tap elsewhere on the screen opens
        // nothing, so the row tapped next still opens its own item
        binding.rvExploreShorts.getAdapter().notifyItemChanged(0, "changed");
        binding.rvExploreShorts.measure(0, 0);
        binding.rvExploreShorts.layout(0, 0, 1080, 1920);
        // A tap on the root view must open nothing, so the next tap on a row is the only one that
        // opens the viewer.
        binding.rvExploreShorts.getRootView().performClick();
        // the second short, an image, opens the viewer through its detail
        binding.rvExploreShorts.getChildAt(1).performClick();
        StatusDetailsDialog viewer = StatusViewerTest.openedDialog(activity);
        waitUntil("the viewer's pages", () -> StatusViewerTest.pager(viewer).getAdapter() != null
                && StatusViewerTest.pager(viewer).getAdapter().getItemCount() > 0);
        // The second short has id 15, and the viewer opens on it.
        assertEquals("15", StatusViewerTest.shown(viewer).getId());
    }
}
