/*
 * A Provider for the AllFeaturesViewModel key string. create returns one shared instance, which is
 * built when InstanceHolder is first loaded. Both get and provide return the string from KeyModule
 * after checking that it is non-null.
 */
package com.belladex.ui.all_features;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllFeaturesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AllFeaturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AllFeaturesViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AllFeaturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllFeaturesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
