/*
 * Supplies the WallpapersViewModel key string to the injector. get and the static provide both
 * read KeyModule.provide and reject a null result.
 */
package com.belladex.ui.wallpapers;



public final class WallpapersViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WallpapersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WallpapersViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when this nested class is first loaded. create always returns that one
   * shared instance, which holds no state.
   */
  public static final class InstanceHolder {
    private static final WallpapersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WallpapersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {  }
  }
}
