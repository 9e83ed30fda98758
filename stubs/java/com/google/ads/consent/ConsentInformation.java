/*
 * Stand-in for the legacy Consent SDK (com.google.ads.consent), which is not served: only the
 * members the app calls. The status stays UNKNOWN and the request is not in the EEA, so no form is
 * needed; a form load reports an error.
 */
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final ConsentInformation INSTANCE = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Ignores the publisher ids, which the Consent SDK sends to its server to look up the status.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN));
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }
}
