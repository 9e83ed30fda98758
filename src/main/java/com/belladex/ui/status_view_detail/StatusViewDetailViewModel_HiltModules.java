/*
 * Groups the Hilt bindings for StatusViewDetailViewModel: BindsModule maps it to ViewModel, and
 * KeyModule supplies its fully qualified class name as the key.
 */
package com.belladex.ui.status_view_detail;

import androidx.lifecycle.ViewModel;

public final class StatusViewDetailViewModel_HiltModules {
  /**
   * A private constructor means the outer class only acts as a namespace.
   */
  private StatusViewDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        StatusViewDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.belladex.ui.status_view_detail.StatusViewDetailViewModel";
    }
  }
}
