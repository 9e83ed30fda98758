package com.belladex.ui.status_view_detail;

import com.belladex.data.remote.repo.HomeRepo;

public final class StatusViewDetailViewModel_Factory implements wd.a_2 {
  private final wd.a_2 homeRepoProvider;

  public StatusViewDetailViewModel_Factory(wd.a_2 homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public StatusViewDetailViewModel get() {
    // Every get() builds a new view model from the repo the provider returns at that moment.
    return newInstance((HomeRepo) homeRepoProvider.get());
  }

  public static StatusViewDetailViewModel_Factory create(wd.a_2 homeRepoProvider) {
    return new StatusViewDetailViewModel_Factory(homeRepoProvider);
  }

  /**
   * Skips the provider, for callers that already hold a HomeRepo.
   */
  public static StatusViewDetailViewModel newInstance(HomeRepo homeRepo) {
    return new StatusViewDetailViewModel(homeRepo);
  }
}
