/*
 * Opens the category tab from home and waits until both the category list and the banner pager
 * hold server data, then checks counts, visibility and the first category's name. Other tests tap
 * the first category to open its detail screen and check the title, count and paged loading. They
 * also check that closing the tab stops its banner timer, and that the trending menu entry reuses
 * the detail screen. The static helpers are shared with other test classes. They find fragments
 * inside the nav host and always wait, because fragment views and server answers arrive on later
 * looper passes.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belladex.databinding.FragmentAllCatgoryBinding;
import com.belladex.databinding.FragmentCategoryDetailBinding;
import com.belladex.ui.all_categories.AllCategory;
import com.belladex.ui.category_detail.CategoryDetail;
import com.belladex.ui.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bottom bar's category tab lists the server's banners and categories; a tap opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends AppTestBase {

    /**
     * Navigation destinations are child fragments of the nav host, so the activity's own manager
     * holds only the host. Returns the first fragment of the given type, or null while none is
     * attached.
     */
    static <F extends Fragment> F opened(MainActivity activity, Class<F> type) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /**
     * Expects a freshly launched activity. The tab click starts a fragment transaction that
     * completes on a later looper pass, which is why the fragment is waited for before its binding
     * is read.
     */
    static FragmentAllCatgoryBinding openCategories(MainActivity activity) {
        HomeTest.launchToHome(activity);
        activity.getMainActivityMainBinding().constCategory.performClick();
        // Both checks are needed: the fragment can be found while its binding is still null.
        waitUntil("category screen", () -> opened(activity, AllCategory.class) != null
                && opened(activity, AllCategory.class).getViewDataBinding() != null);
        FragmentAllCatgoryBinding binding = opened(activity, AllCategory.class).getViewDataBinding();
        // Both lists must be filled before the binding is returned, so callers can count rows
        // straight away.
        waitUntil("categories and banners", () -> HomeTest.count(binding.rvAllCategory) > 0
                && binding.viewPagerBanner.getAdapter().getItemCount() > 0);
        return binding;
    }

    @Test
    public void categoryTabShowsServerCategoriesAndBanners() {
        MainActivity activity = launch();
        FragmentAllCatgoryBinding binding = openCategories(activity);
        assertEquals(4, HomeTest.count(binding.rvAllCategory));
        assertEquals(3, binding.viewPagerBanner.getAdapter().getItemCount());
        assertEquals(3, binding.tabLayout.getChildCount());
        assertEquals(View.VISIBLE, binding.rvAllCategory.getVisibility());
        assertEquals(View.VISIBLE, binding.constBottom.getVisibility());
        assertTrue(binding.imgCategory12.isActivated());
        // A measure spec of 0 means UNSPECIFIED. Laying the list out at 1080 by 1920 gives it a
        // screen-sized area, so it binds its first rows as child views; without this,
        // getChildAt(0) would return null.
        binding.rvAllCategory.measure(0, 0);
        binding.rvAllCategory.layout(0, 0, 1080, 1920);
        TextView first = binding.rvAllCategory.getChildAt(0).findViewById(R.id.tv_category);
        assertEquals("Naat", first.getText().toString());
    }

    @Test
    public void closingCategoriesStopsTheirBannerTimer() {
        MainActivity activity = launch();
        waitUntil("home's banners", () -> HomeTest.home(activity) != null && HomeTest.home(activity).getViewDataBinding() != null
                && HomeTest.home(activity).getViewDataBinding().includeHome.viewPagerBanner.getAdapter().getItemCount() > 1);
        // The baseline is taken after home's banners have loaded, so only the timer the category
        // screen adds, and later removes, is measured.
        long running = HomeTest.bannerTimers();
        openCategories(activity);
        waitUntil("the categories' banner timer", () -> HomeTest.bannerTimers() == running + 1);
        // The screen's back handler is called directly instead of pressing back.
        opened(activity, AllCategory.class).onBackClicked();
        waitUntil("the timer stopped", () -> HomeTest.bannerTimers() == running);
    }

    /**
     * Used both after a category tap and after the trending menu entry; it returns only once the
     * detail fragment's binding exists.
     */
    static CategoryDetail detail(MainActivity activity) {
        waitUntil("category detail", () -> opened(activity, CategoryDetail.class) != null
                && opened(activity, CategoryDetail.class).getViewDataBinding() != null);
        return opened(activity, CategoryDetail.class);
    }

    static CategoryDetail openFirstCategory(MainActivity activity) {
        FragmentAllCatgoryBinding list = openCategories(activity);
        // The same forced layout as in the tab test, so that the first row exists as a child and
        // can be clicked.
        list.rvAllCategory.measure(0, 0);
        list.rvAllCategory.layout(0, 0, 1080, 1920);
        list.rvAllCategory.getChildAt(0).performClick();
        return detail(activity);
    }

    @Test
    public void tappingCategoryOpensItsDetailWithFirstPage() {
        MainActivity activity = launch();
        FragmentCategoryDetailBinding binding = openFirstCategory(activity).getViewDataBinding();
        waitUntil("first page", () -> HomeTest.count(binding.rvCommonStatus) > 0);
        assertEquals("Naat", binding.txtTitleCategoryName.getText().toString());
        assertEquals("8 videos", binding.txtTitleCategoryCount.getText().toString());
    }

    @Test
    public void scrollingCategoryDetailAsksForTheNextPage() {
        MainActivity activity = launch();
        CategoryDetail detail = openFirstCategory(activity);
        FragmentCategoryDetailBinding binding = detail.getViewDataBinding();
        // Exactly 4 rows must be present before scrolling, so the request the scroll triggers is
        // for page 2.
        waitUntil("first page", () -> HomeTest.count(binding.rvCommonStatus) == 4);
        binding.rvCommonStatus.measure(0, 0);
        binding.rvCommonStatus.layout(0, 0, 1080, 1920);
        // A small scroll after layout is what makes the detail screen ask for its next page. The
        // wait below needs the index at 2 and the progress indicator gone, and the row count must
        // then still be 4.
        binding.rvCommonStatus.scrollBy(0, 10);
        // the category's 4 landscape statuses fit one server page: page 2 comes back empty
        waitUntil("page 2 answered", () -> detail.getCurrentIndex() == 2 && binding.progressCommonStatus.getVisibility() == View.GONE);
        assertEquals(4, HomeTest.count(binding.rvCommonStatus));
    }

    @Test
    public void trendingMenuEntryListsSearchResultsAndViewAllShorts() {
        MainActivity activity = launch();
        HomeTest.launchToHome(activity);
        MenuScreensTest.openMenuEntry(activity, R.string.trending);
        FragmentCategoryDetailBinding binding = detail(activity).getViewDataBinding();
        // 4 landscape and 4 portrait statuses are tagged "trending"
        waitUntil("search results", () -> HomeTest.count(binding.rvCommonStatus) == 4
                && HomeTest.count(binding.rvExploreShorts) == 4);
        assertEquals("Trending", binding.txtTitleCategoryName.getText().toString());
        assertEquals(View.VISIBLE, binding.includeViewAllExploreShorts.getRoot().getVisibility());
        binding.includeViewAllExploreShorts.getRoot().performClick();
        // The view-all screen is expected to list the same 4 shorts, passed as the count to check.
        ViewAllShortsTest.viewAll(activity, 4);
    }
}
