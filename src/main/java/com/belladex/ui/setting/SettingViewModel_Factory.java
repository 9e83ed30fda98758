/*
 * Supplies SettingViewModel to the injection graph: get pulls a HomeRepo from the stored provider
 * on each call and builds a new view model through newInstance; create only wraps a provider.
 */
package com.belladex.ui.setting;

import com.belladex.data.remote.repo.HomeRepo;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Provider {
  private final Provider homeRepoProvider;

  public SettingViewModel_Factory(Provider homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance((HomeRepo) homeRepoProvider.get());
  }

  public static SettingViewModel_Factory create(Provider homeRepoProvider) {
    return new SettingViewModel_Factory(homeRepoProvider);
  }

  public static SettingViewModel newInstance(HomeRepo homeRepo) {
    return new SettingViewModel(homeRepo);
  }
}
