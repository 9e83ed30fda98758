/*
 * Supplies the string key for MoreAppsListViewModel as a Provider. Each get() and provide() call
 * reads the key from MoreAppsListViewModel_HiltModules.KeyModule, and create() returns one shared
 * instance through the holder class.
 */
package com.belladex.ui.more_apps;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreAppsListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreAppsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MoreAppsListViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module ever returns null, so callers never receive a null
    // key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MoreAppsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreAppsListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
