/*
 * Holds the injection wiring for WallpapersViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule returns its fully qualified class name as its key.
 */
package com.belladex.ui.wallpapers;

import androidx.lifecycle.ViewModel;

public final class WallpapersViewModel_HiltModules {
  private WallpapersViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(WallpapersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    public static String provide() {
      return "com.belladex.ui.wallpapers.WallpapersViewModel";
    }
  }
}
