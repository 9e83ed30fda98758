package com.belladex.ui.search;

import com.belladex.data.remote.repo.SearchRepo;

import wd.a_2;

/**
 * Each get call builds a new SearchViewModel; the provider must yield a SearchRepo or the cast
 * throws.
 */
public final class SearchViewModel_Factory implements a_2 {
  private final a_2 searchRepoProvider;

  public SearchViewModel_Factory(a_2 searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance((SearchRepo) searchRepoProvider.get());
  }

  public static SearchViewModel_Factory create(a_2 searchRepoProvider) {
    return new SearchViewModel_Factory(searchRepoProvider);
  }

  public static SearchViewModel newInstance(SearchRepo searchRepo) {
    return new SearchViewModel(searchRepo);
  }
}
