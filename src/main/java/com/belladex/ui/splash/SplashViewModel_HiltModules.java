/*
 * Two uninstantiable holders for SplashViewModel: BindsModule types it as a ViewModel through an
 * abstract method, and KeyModule returns its fully qualified class name as a string key.
 */
package com.belladex.ui.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.belladex.ui.splash.SplashViewModel";
    }
  }
}
