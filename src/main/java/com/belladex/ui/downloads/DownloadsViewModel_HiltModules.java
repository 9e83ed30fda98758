/*
 * Holds the Hilt declarations for DownloadsViewModel. BindsModule binds it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.belladex.ui.downloads;

import androidx.lifecycle.ViewModel;

public final class DownloadsViewModel_HiltModules {
  private DownloadsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DownloadsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.belladex.ui.downloads.DownloadsViewModel";
    }
  }
}
