/*
 * Has one callback, onBackClicked, and what it does is up to each implementer.
 */
package com.belladex.ui.all_categories;

/** Clicks the all category layout routes through AllCategoryViewModel. */
public interface AllCategoryNavigator {
    void onBackClicked();
}
