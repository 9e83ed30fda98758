/*
 * Scroll listener that pages a grid through a CommonStatusPaginationListener, testing the
 * end-of-list condition on each scroll.
 */
package com.belladex.ui.wallpapers;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once the last grid item is visible; asks again only after the list has
 * grown, so a page still loading is not requested twice.
 */
public class CommonWallpapersScrollListener extends RecyclerView.OnScrollListener {
  private final GridLayoutManager layoutManager;
  private final CommonStatusPaginationListener paginationListener;
  /**
   * Item count at the last request; -1 means none yet, so the first time the end is reached always
   * asks.
   */
  private int requestedAtCount = -1;

  public CommonWallpapersScrollListener(GridLayoutManager layoutManager, CommonStatusPaginationListener paginationListener) {
    this.layoutManager = layoutManager;
    this.paginationListener = paginationListener;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    int itemCount = layoutManager.getItemCount();
    // For example, with 20 items and last visible position 19, fetchNext runs and requestedAtCount
    // becomes 20, and later scrolls skip until the list grows, say to 40. An empty list never
    // asks, and a fetch that adds nothing leaves the count at 20, so scrolling alone does not ask
    // again.
    if (itemCount > 0 && itemCount != requestedAtCount && !paginationListener.isLastPage()
        && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
      requestedAtCount = itemCount;
      paginationListener.fetchNext();
    }
  }
}
