/*
 * Turns scroll-to-end events from the endless scroll base class into page requests on
 * CategoryDetail: raise its stored index by one, then have it call the status API.
 */
package com.belladex.ui.category_detail;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belladex.utils.EndlessRecyclerViewScrollListener;

/** Asks the category detail screen for its next page while the last one was not empty. */
public final class CategoryDetailLoadMoreListener extends EndlessRecyclerViewScrollListener {
    private final CategoryDetail categoryDetail;

    public CategoryDetailLoadMoreListener(LinearLayoutManager layoutManager, CategoryDetail categoryDetail) {
        super(layoutManager);
        this.categoryDetail = categoryDetail;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        if (categoryDetail.isLastRecord()) return;
        // The page and totalItemsCount arguments go unused; only the screen's own index is
        // advanced before callStatusApi runs.
        categoryDetail.setCurrentIndex(categoryDetail.getCurrentIndex() + 1);
        categoryDetail.callStatusApi();
    }
}
