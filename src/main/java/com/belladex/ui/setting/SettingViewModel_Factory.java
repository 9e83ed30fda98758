package com.belladex.ui.setting;

import com.belladex.data.remote.repo.HomeRepo;

import wd.a_2;

/**
 * Each get call builds a new SettingViewModel; the provider must yield a HomeRepo or the cast
 * throws.
 */
public final class SettingViewModel_Factory implements a_2 {
  private final a_2 homeRepoProvider;

  public SettingViewModel_Factory(a_2 homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance((HomeRepo) homeRepoProvider.get());
  }

  public static SettingViewModel_Factory create(a_2 homeRepoProvider) {
    return new SettingViewModel_Factory(homeRepoProvider);
  }

  public static SettingViewModel newInstance(HomeRepo homeRepo) {
    return new SettingViewModel(homeRepo);
  }
}
