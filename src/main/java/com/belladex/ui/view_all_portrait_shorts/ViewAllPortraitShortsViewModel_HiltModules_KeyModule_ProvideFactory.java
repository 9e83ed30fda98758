/*
 * Supplies the view model's key string to the injector. get and the static provide both delegate
 * to KeyModule.provide.
 */
package com.belladex.ui.view_all_portrait_shorts;



public final class ViewAllPortraitShortsViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewAllPortraitShortsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ViewAllPortraitShortsViewModel_HiltModules.KeyModule.provide();
    // The check fails at once if the key comes back null, instead of passing null into the
    // injector.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built when this nested class is first loaded. create always returns that one
   * shared instance, which holds no state.
   */
  public static final class InstanceHolder {
    private static final ViewAllPortraitShortsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewAllPortraitShortsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {  }
  }
}
