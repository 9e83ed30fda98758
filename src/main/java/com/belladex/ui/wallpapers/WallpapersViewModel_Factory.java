package com.belladex.ui.wallpapers;

import com.belladex.data.remote.repo.HomeRepo;

import provider.InstanceProvider;

/**
 * Builds a WallpapersViewModel from a HomeRepo supplied by the provider.
 */
public final class WallpapersViewModel_Factory implements InstanceProvider {
  private final InstanceProvider<HomeRepo> homeRepoProvider;

  public WallpapersViewModel_Factory(InstanceProvider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public WallpapersViewModel get() {
    // Asks the provider on every call and returns a new view model each time.
    return newInstance(homeRepoProvider.get());
  }

  public static WallpapersViewModel_Factory create(InstanceProvider<HomeRepo> homeRepoProvider) {
    return new WallpapersViewModel_Factory(homeRepoProvider);
  }

  public static WallpapersViewModel newInstance(HomeRepo homeRepo) {
    return new WallpapersViewModel(homeRepo);
  }
}
