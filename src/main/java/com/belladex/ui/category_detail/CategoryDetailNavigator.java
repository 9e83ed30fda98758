/*
 * Callbacks for the category detail screen's back and view-all-shorts buttons.
 */
package com.belladex.ui.category_detail;

/** Clicks the category detail layout routes through CategoryDetailViewModel. */
public interface CategoryDetailNavigator {
    void onBackClicked();

    void onViewAllShortsButtonClicked();
}
