/*
 * Stand-in for the legacy Consent SDK (com.google.ads.consent), which is not served: only the
 * members the app calls. The status stays UNKNOWN and the request is not in the EEA, so no form is
 * needed; a form load reports an error.
 */
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
