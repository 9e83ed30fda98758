/*
 * Stand-in for the legacy Consent SDK (com.google.ads.consent), which is not served: only the
 * members the app calls. The status stays UNKNOWN and the request is not in the EEA, so no form is
 * needed; a form load reports an error.
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
