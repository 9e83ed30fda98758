/*
 * Implemented by paging screens and consulted by CommonWallpapersScrollListener on every scroll
 * event.
 */
package com.belladex.ui.wallpapers;

/** Tells a paging scroll listener whether more pages exist and how to fetch the next one. */
public interface CommonStatusPaginationListener {
  boolean isLastPage();

  void fetchNext();
}
