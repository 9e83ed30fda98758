/*
 * Two uninstantiable holders for SettingViewModel: BindsModule types it as a ViewModel through an
 * abstract method, and KeyModule returns its fully qualified class name as a string key.
 */
package com.belladex.ui.setting;

import androidx.lifecycle.ViewModel;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.belladex.ui.setting.SettingViewModel";
    }
  }
}
