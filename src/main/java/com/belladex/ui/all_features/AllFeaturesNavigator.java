/*
 * Callbacks for the all-features screen's back, rate-us and share actions.
 */
package com.belladex.ui.all_features;

/** Clicks the all-features layout routes through AllFeaturesViewModel. */
public interface AllFeaturesNavigator {
    void onBackClicked();

    void onRateUsClicked();

    void onShareApplicationClicked();
}
