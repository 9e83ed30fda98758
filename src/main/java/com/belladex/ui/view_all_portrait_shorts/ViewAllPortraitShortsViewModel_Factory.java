/*
 * Builds ViewAllPortraitShortsViewModel instances for the dependency injector. Each call to get
 * takes a HomeRepo from the stored provider and passes it to newInstance, so every get returns a
 * new view model.
 */
package com.belladex.ui.view_all_portrait_shorts;

import com.belladex.data.remote.repo.HomeRepo;


public final class ViewAllPortraitShortsViewModel_Factory implements javax.inject.Provider<ViewAllPortraitShortsViewModel> {
  private final javax.inject.Provider<HomeRepo> homeRepoProvider;

  public ViewAllPortraitShortsViewModel_Factory(javax.inject.Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public ViewAllPortraitShortsViewModel get() {
    return newInstance(homeRepoProvider.get());
  }

  public static ViewAllPortraitShortsViewModel_Factory create(
      javax.inject.Provider<HomeRepo> homeRepoProvider) {
    return new ViewAllPortraitShortsViewModel_Factory(homeRepoProvider);
  }

  /**
   * Callers that already hold a HomeRepo use this to build the view model without a provider.
   */
  public static ViewAllPortraitShortsViewModel newInstance(HomeRepo homeRepo) {
    return new ViewAllPortraitShortsViewModel(homeRepo);
  }
}
