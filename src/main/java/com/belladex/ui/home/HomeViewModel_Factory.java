/*
 * Supplies HomeViewModel instances for dependency injection. get draws a HomeRepo from the
 * provider and builds a new view model on every call. newInstance takes a repo directly, and
 * create wraps a provider.
 */
package com.belladex.ui.home;

import com.belladex.data.remote.repo.HomeRepo;

public final class HomeViewModel_Factory implements javax.inject.Provider<HomeViewModel> {
  private final javax.inject.Provider<HomeRepo> homeRepoProvider;

  public HomeViewModel_Factory(javax.inject.Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(homeRepoProvider.get());
  }

  public static HomeViewModel_Factory create(javax.inject.Provider<HomeRepo> homeRepoProvider) {
    return new HomeViewModel_Factory(homeRepoProvider);
  }

  public static HomeViewModel newInstance(HomeRepo homeRepo) {
    return new HomeViewModel(homeRepo);
  }
}
