package com.belladex.ui.all_categories;

import com.belladex.data.remote.repo.HomeRepo;

/**
 * Provider that builds AllCategoryViewModel, taking HomeRepo from the wrapped provider.
 */
public final class AllCategoryViewModel_Factory implements wd.a_2 {
    private final wd.a_2 homeRepoProvider;

    public AllCategoryViewModel_Factory(wd.a_2 homeRepoProvider) {
        this.homeRepoProvider = homeRepoProvider;
    }

    public static AllCategoryViewModel_Factory create(wd.a_2 homeRepoProvider) {
        return new AllCategoryViewModel_Factory(homeRepoProvider);
    }

    public static AllCategoryViewModel newInstance(HomeRepo homeRepo) {
        return new AllCategoryViewModel(homeRepo);
    }

    /**
     * Nothing is cached here, so every call returns a new view model.
     */
    public AllCategoryViewModel get() {
        return new AllCategoryViewModel((HomeRepo) this.homeRepoProvider.get());
    }
}
