/*
 * The caller hands back the action name and item position it was given; in AdsTest, "share" and 7
 * come back unchanged.
 */
package com.belladex.ui.status_view_detail;

/**
 * An item action (download, share...) that InterstitialAdUtils.onItemActionClick runs at once, or
 * after the action interstitial is dismissed.
 */
public interface ActionClickIntAd {
    void actionClickAfterIntAd(String whichAction, Integer position);
}
