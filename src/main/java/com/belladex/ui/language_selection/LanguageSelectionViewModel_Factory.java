/*
 * Builds LanguageSelectionViewModel instances for dependency injection by taking a
 * LanguageSelectionRepo from a provider and passing it to the view model's constructor.
 */
package com.belladex.ui.language_selection;

import com.belladex.data.remote.repo.LanguageSelectionRepo;

import javax.inject.Provider;

public final class LanguageSelectionViewModel_Factory implements Provider<LanguageSelectionViewModel> {
    private final Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

    public LanguageSelectionViewModel_Factory(Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
        this.languageSelectionRepoProvider = languageSelectionRepoProvider;
    }

    @Override
    public LanguageSelectionViewModel get() {
        // Asks the provider for a repository on each call and builds a new view model every time;
        // this factory caches neither.
        return newInstance(languageSelectionRepoProvider.get());
    }

    public static LanguageSelectionViewModel_Factory create(
            Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
        return new LanguageSelectionViewModel_Factory(languageSelectionRepoProvider);
    }

    public static LanguageSelectionViewModel newInstance(LanguageSelectionRepo languageSelectionRepo) {
        return new LanguageSelectionViewModel(languageSelectionRepo);
    }
}
