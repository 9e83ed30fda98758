/*
 * Stand-in for the User Messaging Platform SDK (com.google.android.ump), which is not served: only
 * the members the app calls. Consent is not required here: an update succeeds on the main looper,
 * no form is available and a form load fails.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
