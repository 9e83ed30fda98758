/*
 * Seven no-argument callbacks, one per clickable item; the implementer decides what each does.
 */
package com.belladex.ui.setting;

/** Clicks the setting layout routes through SettingViewModel. */
public interface SettingNavigator {
    void onBackClicked();

    void onCacheClearClicked();

    void onContactUsClicked();

    void onLanguageClicked();

    void onPrivacyPolicyClicked();

    void onRateUsClicked();

    void onShareApplicationClicked();
}
