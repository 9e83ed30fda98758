package com.belladex.ui.privacy_policy;

import com.belladex.ui.base.BaseViewModel;

/** Carries only the navigator; the page is loaded by the WebView. */
public final class PrivacyPolicyViewModel extends BaseViewModel<PrivacyPolicyNavigator> {
}
