/*
 * Its one callback is the view-all shorts screen's back action.
 */
package com.belladex.ui.view_all_portrait_shorts;

/** Clicks the view-all shorts layout routes through ViewAllPortraitShortsViewModel. */
public interface ViewAllPortraitShortsNavigator {
    void onBackClicked();
}
