/*
 * One method carries an item's position and five strings, so a deferred click keeps all its data.
 */
package com.belladex.ui.home;

/**
 * An item click that InterstitialAdUtils.onClickData runs at once, or after the click interstitial
 * is dismissed.
 */
public interface OnClick {
    void position(int position, String title, String type, String statusType, String id, String tag);
}
