/*
 * Provider that builds a new NekHidayatViewModel on each get, passing a HomeRepo taken from the
 * wrapped provider; create and newInstance are static entry points that build a factory or a view
 * model directly.
 */
package com.belladex.ui.nek_hidayat;

import com.belladex.data.remote.repo.HomeRepo;

import javax.inject.Provider;

public final class NekHidayatViewModel_Factory implements Provider<NekHidayatViewModel> {
    private final Provider<HomeRepo> homeRepoProvider;

    public NekHidayatViewModel_Factory(Provider<HomeRepo> homeRepoProvider) {
        this.homeRepoProvider = homeRepoProvider;
    }

    @Override
    public NekHidayatViewModel get() {
        // The repository's lifetime is set by homeRepoProvider, since get is called again each
        // time.
        return newInstance(homeRepoProvider.get());
    }

    public static NekHidayatViewModel_Factory create(Provider<HomeRepo> homeRepoProvider) {
        return new NekHidayatViewModel_Factory(homeRepoProvider);
    }

    public static NekHidayatViewModel newInstance(HomeRepo homeRepo) {
        return new NekHidayatViewModel(homeRepo);
    }
}
