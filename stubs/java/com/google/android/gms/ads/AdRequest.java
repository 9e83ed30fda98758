/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not on the class path: only
 * the members the app calls. No network; every load fails on the main looper (onAdFailedToLoad).
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * Drops the extras, which the SDK passes on to the adapter.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
