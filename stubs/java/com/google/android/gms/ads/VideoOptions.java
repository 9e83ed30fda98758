/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not on the class path: only
 * the members the app calls. No network; every load fails on the main looper (onAdFailedToLoad).
 */
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * The flag is dropped; the SDK applies it to video ads.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
