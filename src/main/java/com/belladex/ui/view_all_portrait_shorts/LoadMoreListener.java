/*
 * Connects EndlessRecyclerViewScrollListener to ViewAllPortraitShorts: each load-more callback
 * advances the screen's page index and asks it to call its API.
 */
package com.belladex.ui.view_all_portrait_shorts;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belladex.utils.EndlessRecyclerViewScrollListener;

/** Asks the view-all shorts screen for its next page while the last one was not empty. */
public class LoadMoreListener extends EndlessRecyclerViewScrollListener {
    private final ViewAllPortraitShorts viewAllPortraitShorts;

    public LoadMoreListener(GridLayoutManager layoutManager, ViewAllPortraitShorts viewAllPortraitShorts) {
        super(layoutManager);
        this.viewAllPortraitShorts = viewAllPortraitShorts;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The page argument is not used; the screen's own index counts pages, and once
        // isLastRecord is true no further requests go out.
        if (viewAllPortraitShorts.isLastRecord()) return;
        // The index moves before callApi, so callApi sees the new value, for example 1 becomes 2.
        viewAllPortraitShorts.setCurrentIndex(viewAllPortraitShorts.getCurrentIndex() + 1);
        viewAllPortraitShorts.callApi();
    }
}
