/*
 * Builds DownloadsViewModel instances for dependency injection. get draws a HomeRepo from the
 * provider and returns a new view model on every call. newInstance builds one from a repo already
 * in hand, and create wraps a provider.
 */
package com.belladex.ui.downloads;

import com.belladex.data.remote.repo.HomeRepo;

public final class DownloadsViewModel_Factory implements javax.inject.Provider<DownloadsViewModel> {
  private final javax.inject.Provider<HomeRepo> homeRepoProvider;

  public DownloadsViewModel_Factory(javax.inject.Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public DownloadsViewModel get() {
    return newInstance(homeRepoProvider.get());
  }

  public static DownloadsViewModel_Factory create(javax.inject.Provider<HomeRepo> homeRepoProvider) {
    return new DownloadsViewModel_Factory(homeRepoProvider);
  }

  public static DownloadsViewModel newInstance(HomeRepo homeRepo) {
    return new DownloadsViewModel(homeRepo);
  }
}
