/*
 * Stand-in for the User Messaging Platform SDK (com.google.android.ump), which is not served: only
 * the members the app calls. Consent is not required here: an update succeeds on the main looper,
 * no form is available and a form load fails.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
