/*
 * Dagger provider that builds a new StatusViewDetailViewModel on every get call, fetching a
 * HomeRepo from the wrapped provider each time.
 */
package com.belladex.ui.status_view_detail;

import com.belladex.data.remote.repo.HomeRepo;

public final class StatusViewDetailViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider homeRepoProvider;

  public StatusViewDetailViewModel_Factory(javax.inject.Provider homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public StatusViewDetailViewModel get() {
    return newInstance((HomeRepo) homeRepoProvider.get());
  }

  public static StatusViewDetailViewModel_Factory create(javax.inject.Provider homeRepoProvider) {
    return new StatusViewDetailViewModel_Factory(homeRepoProvider);
  }

  /**
   * Lets callers that already hold a HomeRepo construct the view model without going through a
   * provider.
   */
  public static StatusViewDetailViewModel newInstance(HomeRepo homeRepo) {
    return new StatusViewDetailViewModel(homeRepo);
  }
}
