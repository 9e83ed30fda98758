/*
 * Provider returning the Hilt key string for StatusViewDetailViewModel, shared as a single lazily
 * created instance.
 */
package com.belladex.ui.status_view_detail;

import dagger.internal.Preconditions;

public final class StatusViewDetailViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public String get() {
    return provide();
  }

  public static StatusViewDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StatusViewDetailViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the module method returns null, since provided values may not be null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder defers creating INSTANCE until create first touches this class, relying on Java
   * class-initialization rules for one-time, thread-safe setup.
   */
  public static final class InstanceHolder {
    private static final StatusViewDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusViewDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
