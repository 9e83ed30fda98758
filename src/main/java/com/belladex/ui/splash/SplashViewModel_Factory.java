package com.belladex.ui.splash;

import com.belladex.data.remote.repo.SplashRepo;

import wd.a_2;

/**
 * Each get call builds a new SplashViewModel; the provider must yield a SplashRepo or the cast
 * throws.
 */
public final class SplashViewModel_Factory implements a_2 {
  private final a_2 splashRepoProvider;

  public SplashViewModel_Factory(a_2 splashRepoProvider) {
    this.splashRepoProvider = splashRepoProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance((SplashRepo) splashRepoProvider.get());
  }

  public static SplashViewModel_Factory create(a_2 splashRepoProvider) {
    return new SplashViewModel_Factory(splashRepoProvider);
  }

  public static SplashViewModel newInstance(SplashRepo splashRepo) {
    return new SplashViewModel(splashRepo);
  }
}
