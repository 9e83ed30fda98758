/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not on the class path: only
 * the members the app calls. No network; every load fails on the main looper (onAdFailedToLoad).
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
