/*
 * Dagger provider for AllCategoryViewModel that takes the HomeRepo from an injected provider.
 * get() builds a new view model on every call, and newInstance builds one from a repo the caller
 * supplies.
 */
package com.belladex.ui.all_categories;

import com.belladex.data.remote.repo.HomeRepo;

public final class AllCategoryViewModel_Factory implements javax.inject.Provider {
    private final javax.inject.Provider homeRepoProvider;

    public AllCategoryViewModel_Factory(javax.inject.Provider homeRepoProvider) {
        this.homeRepoProvider = homeRepoProvider;
    }

    public static AllCategoryViewModel_Factory create(javax.inject.Provider homeRepoProvider) {
        return new AllCategoryViewModel_Factory(homeRepoProvider);
    }

    public static AllCategoryViewModel newInstance(HomeRepo homeRepo) {
        return new AllCategoryViewModel(homeRepo);
    }

    /**
     * Every call creates a separate view model and pulls a repo from the provider again, with
     * nothing cached here.
     */
    public AllCategoryViewModel get() {
        return new AllCategoryViewModel((HomeRepo) this.homeRepoProvider.get());
    }
}
