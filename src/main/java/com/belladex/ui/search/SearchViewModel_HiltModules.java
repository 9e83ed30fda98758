/*
 * Holds two uninstantiable nested classes: BindsModule declares an abstract method typing
 * SearchViewModel as a ViewModel, and KeyModule returns that class's fully qualified name as a
 * string key.
 */
package com.belladex.ui.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.belladex.ui.search.SearchViewModel";
    }
  }
}
