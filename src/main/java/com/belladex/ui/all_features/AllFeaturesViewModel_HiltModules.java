/*
 * Holders for the AllFeaturesViewModel bindings: BindsModule ties the class to the ViewModel type,
 * and KeyModule returns the class's fully qualified name as a string key. The private constructors
 * mean neither holder can be instantiated.
 */
package com.belladex.ui.all_features;

import androidx.lifecycle.ViewModel;

public final class AllFeaturesViewModel_HiltModules {
  private AllFeaturesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AllFeaturesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.belladex.ui.all_features.AllFeaturesViewModel";
    }
  }
}
