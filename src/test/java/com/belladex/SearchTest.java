/*
 * Drives the search screen from home, using two helpers. openSearch taps home's search field and
 * waits until the search screen is bound with its two trending chips. results waits until the
 * status list and the shorts row hold given counts and the progress bar is gone. The tests cover a
 * search from a suggestion chip, typed searches run by the keyboard action and by the search
 * button, and clearing the field. They also cover paging to the second page, and holding back that
 * page while offline until the network returns.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.belladex.databinding.FragmentSearchBinding;
import com.belladex.ui.base.MainActivity;
import com.belladex.ui.search.Search;
import com.belladex.ui.status_view_detail.StatusDetailsDialog;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's search button opens search; chips and typed text list shorts and paged statuses. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    /**
     * The screen is looked up inside the wait because it may not exist until navigation has run.
     * Two trending chips mark that the screen has bound its topics, and only then is its binding
     * returned.
     */
    static FragmentSearchBinding openSearch(MainActivity activity) {
        HomeTest.launchToHome(activity).txtHomeSearch.performClick();
        waitUntil("search with its chips", () -> {
            Search search = CategoryTest.opened(activity, Search.class);
            return search != null && search.getViewDataBinding() != null
                    && search.getViewDataBinding().includeSearch.chipTrendingTopic.getChildCount() == 2;
        });
        return CategoryTest.opened(activity, Search.class).getViewDataBinding();
    }

    static void results(FragmentSearchBinding binding, int statuses, int shorts) {
        // All three conditions must hold at once, so a count reached while a request is still
        // showing its progress bar does not end the wait.
        waitUntil(statuses + " statuses and " + shorts + " shorts", () -> HomeTest.count(binding.rvCommonStatus) == statuses
                && HomeTest.count(binding.includeSearch.rvExploreShorts) == shorts
                && binding.progressCommonStatus.getVisibility() == View.GONE);
    }

    @Test
    public void chipSearchShowsShortsAndStatusesAndOpensTheViewer() {
        MainActivity activity = launch();
        FragmentSearchBinding binding = openSearch(activity);
        // The suggestion group holds three chips, and the one at index 1 reads Quotes.
        assertEquals(3, binding.includeSearch.chipSuggestion.getChildCount());
        Chip quotes = (Chip) binding.includeSearch.chipSuggestion.getChildAt(1);
        assertEquals("Quotes", quotes.getText().toString());

        quotes.performClick();
        // its tag "quote" finds 4 landscape and 4 portrait statuses
        results(binding, 4, 4);
        // Choosing a chip copies its text into the search field and hides the suggestion group
        // while results show.
        assertEquals("Quotes", binding.edtSearch.getText().toString());
        assertEquals(View.GONE, binding.includeSearch.groupSuggestion.getVisibility());

        // The list is measured and laid out by hand in a 1080 by 1920 box so it has child views;
        // without a layout, getChildAt(0) would find nothing to click.
        binding.rvCommonStatus.measure(0, 0);
        binding.rvCommonStatus.layout(0, 0, 1080, 1920);
        // the first result, an image, opens the viewer through its detail
        binding.rvCommonStatus.getChildAt(0).performClick();
        StatusDetailsDialog viewer = StatusViewerTest.openedDialog(activity);
        waitUntil("the viewer's pages", () -> StatusViewerTest.pager(viewer).getAdapter() != null
                && StatusViewerTest.pager(viewer).getAdapter().getItemCount() > 0);
        // The viewer opens on the status with id 2, the first result of the Quotes search.
        assertEquals("2", StatusViewerTest.shown(viewer).getId());
    }

    @Test
    public void typedSearchPagesANewSearchReplacesTheResultsAndClearEmptiesTheField() {
        MainActivity activity = launch();
        FragmentSearchBinding binding = searchEverything(activity);
        // scrolled to the end of the list
        binding.rvCommonStatus.scrollBy(0, 10000);
        // The scroll to the end brings the second page: 10 plus the last 3 of 13 statuses, while
        // the shorts row keeps its 10.
        results(binding, 13, 10);

        binding.edtSearch.setText("dua");
        // The Done action runs the search as the keyboard's action key would; "dua" matches 3
        // statuses and 3 shorts, replacing the earlier results.
        binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        results(binding, 3, 3);
        // the search button searches the newly typed text, not the last query
        binding.edtSearch.setText("quote");
        binding.txtSearch.performClick();
        results(binding, 4, 4);

        binding.imgClear.performClick();
        // Clear empties the field and shows the suggestion group again.
        assertEquals("", binding.edtSearch.getText().toString());
        assertEquals(View.VISIBLE, binding.includeSearch.groupSuggestion.getVisibility());
    }

    /** Every category name holds an "a": all 13 landscape and 13 portrait statuses, 10 a page; the first page shown and laid out. */
    private static FragmentSearchBinding searchEverything(MainActivity activity) {
        FragmentSearchBinding binding = openSearch(activity);
        binding.edtSearch.setText("a");
        binding.txtSearch.performClick();
        results(binding, 10, 10);
        // Laying the list out here gives callers child views and a scroll range at once.
        binding.rvCommonStatus.measure(0, 0);
        binding.rvCommonStatus.layout(0, 0, 1080, 1920);
        return binding;
    }

    @Test
    public void scrollingOfflineKeepsTheNextPageForLater() {
        MainActivity activity = launch();
        FragmentSearchBinding binding = searchEverything(activity);
        // offline the end of the list asks for nothing
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so the same connection can be put back after the offline
        // scroll.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the scroll below happens offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        binding.rvCommonStatus.scrollBy(0, 10000);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // back online, the end of the list brings page 2
        binding.rvCommonStatus.scrollBy(0, -100);
        binding.rvCommonStatus.scrollBy(0, 10000);
        // A total of 13 statuses means page 2 arrived once, neither lost while offline nor added
        // twice.
        results(binding, 13, 10);
    }
}
