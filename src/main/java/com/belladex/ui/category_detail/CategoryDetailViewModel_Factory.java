/*
 * Provider for CategoryDetailViewModel: get pulls a HomeRepo from the wrapped provider on every
 * call and passes it to the constructor, so no instance is cached.
 */
package com.belladex.ui.category_detail;

import com.belladex.data.remote.repo.HomeRepo;

import javax.inject.Provider;

/**
 * Each get call builds a new CategoryDetailViewModel; the provider must yield a HomeRepo or the cast
 * throws.
 */
public final class CategoryDetailViewModel_Factory implements Provider {
  private final Provider homeRepoProvider;

  public CategoryDetailViewModel_Factory(Provider homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public CategoryDetailViewModel get() {
    return newInstance((HomeRepo) homeRepoProvider.get());
  }

  /**
   * Static shortcuts: create wraps a provider, while newInstance skips providers and builds
   * straight from a given repo.
   */
  public static CategoryDetailViewModel_Factory create(Provider homeRepoProvider) {
    return new CategoryDetailViewModel_Factory(homeRepoProvider);
  }

  public static CategoryDetailViewModel newInstance(HomeRepo homeRepo) {
    return new CategoryDetailViewModel(homeRepo);
  }
}
