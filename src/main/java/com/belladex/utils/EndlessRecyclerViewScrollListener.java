/*
 * Scroll listener that asks the subclass for the next page through onLoadMore. On each scroll it
 * compares the adapter's item count with the count recorded after the last load, and with the last
 * visible position. It requests a page when no load is pending and the last visible item is within
 * four items of the end. The loading flag blocks repeat requests until the item count grows.
 */
package com.belladex.utils;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager mLinearLayoutManager;
    private int previousTotalItemCount = 0;
    /**
     * Starts true so the first batch of items counts as a finished load, not as a trigger.
     */
    private boolean loading = true;
    private final int startingPageIndex = 1;
    private int visibleThreshold = 4;
    private int currentPage = startingPageIndex;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager mLinearLayoutManager) {
        this.mLinearLayoutManager = mLinearLayoutManager;
    }


    public abstract void onLoadMore(int page, int totalItemsCount);


    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.e("onScrolled", "onScrolled " + dx + " dy " + dy);
        int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();

        // A shrunken list counts as a reset. The page returns to startingPageIndex, so the next
        // load asks for page 2, as the very first load does after the caller's page 1.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) loading = true;
        }

        // Example: the recorded count is 0 and 20 items arrive, so loading clears and 20 is
        // recorded. When the last visible position reaches 16, 20 <= 16 + 4 and page 2 is
        // requested.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        if (!loading && (totalItemCount <= (lastVisibleItemPosition + visibleThreshold))) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            // If the requested load adds no items, loading stays true and no further page is
            // requested until the count changes.
            loading = true;
        }
    }
}
