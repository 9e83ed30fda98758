/*
 * Holds two nested Hilt modules: BindsModule exposes MoreAppsListViewModel as a ViewModel, and
 * KeyModule returns the view model's fully qualified class name as its key.
 */
package com.belladex.ui.more_apps;

import androidx.lifecycle.ViewModel;

public final class MoreAppsListViewModel_HiltModules {
  private MoreAppsListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MoreAppsListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.belladex.ui.more_apps.MoreAppsListViewModel";
    }
  }
}
