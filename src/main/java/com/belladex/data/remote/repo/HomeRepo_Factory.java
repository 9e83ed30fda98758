/*
 * Supplies HomeRepo instances through the javax.inject Provider interface. create only stores an
 * ApiHelper provider, a MyPreferences provider and a DownloadStatusDao provider, and nothing is
 * resolved until get runs. get hands the three resolved values to newInstance, the one place the
 * constructor is called.
 */
package com.belladex.data.remote.repo;

import com.belladex.data.local.DownloadStatusDao;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRepo_Factory implements Provider {
  private final Provider apiHelperProvider;

  private final Provider myPreferencesProvider;

  private final Provider downloadStatusDaoProvider;

  public HomeRepo_Factory(Provider apiHelperProvider,
      Provider myPreferencesProvider,
      Provider downloadStatusDaoProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.myPreferencesProvider = myPreferencesProvider;
    this.downloadStatusDaoProvider = downloadStatusDaoProvider;
  }

  @Override
  public HomeRepo get() {
    // Java evaluates arguments left to right, so the ApiHelper provider is asked first. No result
    // is kept, so every call builds a new HomeRepo.
    return newInstance((ApiHelper) apiHelperProvider.get(), (MyPreferences) myPreferencesProvider.get(),
        (DownloadStatusDao) downloadStatusDaoProvider.get());
  }

  public static HomeRepo_Factory create(Provider apiHelperProvider,
      Provider myPreferencesProvider,
      Provider downloadStatusDaoProvider) {
    return new HomeRepo_Factory(apiHelperProvider, myPreferencesProvider, downloadStatusDaoProvider);
  }

  // Argument order must match the HomeRepo constructor. Swapping providers in create compiles,
  // because all three are Provider, and fails only later as a ClassCastException in get.
  public static HomeRepo newInstance(ApiHelper apiHelper, MyPreferences myPreferences,
      DownloadStatusDao downloadStatusDao) {
    return new HomeRepo(apiHelper, myPreferences, downloadStatusDao);
  }
}
