/*
 * Each method takes no arguments, so a handler learns only which header button was pressed.
 */
package com.belladex.ui.home;

/**
 * Click callbacks of the home layout's header buttons.
 */
public interface HomeNavigator {
    void onDownloadButtonClicked();

    void onLanguageChangeButtonClicked();

    void onMakkahLiveButtonClicked();

    void onSearchButtonClicked();

    void onViewAllCategoryButtonClicked();

    void onViewAllShortsButtonClicked();
}
