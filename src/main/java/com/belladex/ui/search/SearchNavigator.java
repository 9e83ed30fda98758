package com.belladex.ui.search;

/** Clicks the search layout routes through SearchViewModel. */
public interface SearchNavigator {
    /**
     * No callback takes arguments; the implementer fetches any input it needs.
     */
    void onBackButtonClicked();

    void onSearchButtonClicked();

    void onClearButtonClicked();
}
