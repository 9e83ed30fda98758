/*
 * Holds the injection wiring for ViewAllPortraitShortsViewModel: BindsModule binds it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a key string.
 */
package com.belladex.ui.view_all_portrait_shorts;

import androidx.lifecycle.ViewModel;

public final class ViewAllPortraitShortsViewModel_HiltModules {
  private ViewAllPortraitShortsViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(ViewAllPortraitShortsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    public static String provide() {
      return "com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShortsViewModel";
    }
  }
}
