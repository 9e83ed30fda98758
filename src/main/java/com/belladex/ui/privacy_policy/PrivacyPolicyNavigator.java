/*
 * The only callback is the back click, taking no arguments.
 */
package com.belladex.ui.privacy_policy;

/** Clicks the privacy policy layout routes through PrivacyPolicyViewModel. */
public interface PrivacyPolicyNavigator {
    void onBackClicked();
}
