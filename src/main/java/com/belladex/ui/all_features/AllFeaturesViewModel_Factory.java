/*
 * A Provider that builds a new AllFeaturesViewModel on each get() and takes a HomeRepo from
 * homeRepoProvider every time; create wraps a provider, and newInstance builds the ViewModel from
 * a repository the caller already holds.
 */
package com.belladex.ui.all_features;

import com.belladex.data.remote.repo.HomeRepo;

import javax.inject.Provider;

public final class AllFeaturesViewModel_Factory implements Provider {
  private final Provider homeRepoProvider;

  public AllFeaturesViewModel_Factory(Provider homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public AllFeaturesViewModel get() {
    return newInstance((HomeRepo) homeRepoProvider.get());
  }

  public static AllFeaturesViewModel_Factory create(
      Provider homeRepoProvider) {
    return new AllFeaturesViewModel_Factory(homeRepoProvider);
  }

  public static AllFeaturesViewModel newInstance(HomeRepo homeRepo) {
    return new AllFeaturesViewModel(homeRepo);
  }
}
