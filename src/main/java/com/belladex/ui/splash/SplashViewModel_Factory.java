/*
 * Supplies SplashViewModel to the injection graph: get takes a SplashRepo from the stored provider
 * on each call and builds a new view model through newInstance, while create only wraps a
 * provider.
 */
package com.belladex.ui.splash;

import com.belladex.data.remote.repo.SplashRepo;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Provider {
  private final Provider splashRepoProvider;

  public SplashViewModel_Factory(Provider splashRepoProvider) {
    this.splashRepoProvider = splashRepoProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance((SplashRepo) splashRepoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider splashRepoProvider) {
    return new SplashViewModel_Factory(splashRepoProvider);
  }

  public static SplashViewModel newInstance(SplashRepo splashRepo) {
    return new SplashViewModel(splashRepo);
  }
}
