/*
 * Builds SearchViewModel instances for injection: get asks the stored provider for a SearchRepo on
 * every call and passes it to newInstance, so each call yields a new view model.
 */
package com.belladex.ui.search;

import com.belladex.data.remote.repo.SearchRepo;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Provider {
  private final Provider searchRepoProvider;

  public SearchViewModel_Factory(Provider searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public SearchViewModel get() {
    // The raw Provider result is cast, so any type other than SearchRepo throws ClassCastException
    // here.
    return newInstance((SearchRepo) searchRepoProvider.get());
  }

  public static SearchViewModel_Factory create(Provider searchRepoProvider) {
    return new SearchViewModel_Factory(searchRepoProvider);
  }

  public static SearchViewModel newInstance(SearchRepo searchRepo) {
    return new SearchViewModel(searchRepo);
  }
}
