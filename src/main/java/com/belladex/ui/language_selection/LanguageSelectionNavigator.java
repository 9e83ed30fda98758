/*
 * Four no-argument callbacks, one per button; the implementer decides what each click does.
 */
package com.belladex.ui.language_selection;

/**
 * Click callbacks of the language selection layout.
 */
public interface LanguageSelectionNavigator {
    void onContinueButtonClicked();

    void onHindiUrduButtonClicked();

    void onArabicEnglishButtonClicked();

    void onCloseButtonClicked();
}
