/*
 * Builds WallpapersViewModel instances for the dependency injector. Each call to get takes a
 * HomeRepo from the stored provider and passes it to newInstance, so every get returns a new view
 * model.
 */
package com.belladex.ui.wallpapers;

import com.belladex.data.remote.repo.HomeRepo;


public final class WallpapersViewModel_Factory implements javax.inject.Provider<WallpapersViewModel> {
  private final javax.inject.Provider<HomeRepo> homeRepoProvider;

  public WallpapersViewModel_Factory(javax.inject.Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public WallpapersViewModel get() {
    return newInstance(homeRepoProvider.get());
  }

  public static WallpapersViewModel_Factory create(javax.inject.Provider<HomeRepo> homeRepoProvider) {
    return new WallpapersViewModel_Factory(homeRepoProvider);
  }

  /**
   * Used when a HomeRepo is already at hand and no provider is needed.
   */
  public static WallpapersViewModel newInstance(HomeRepo homeRepo) {
    return new WallpapersViewModel(homeRepo);
  }
}
