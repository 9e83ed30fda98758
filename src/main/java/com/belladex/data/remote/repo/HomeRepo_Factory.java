package com.belladex.data.remote.repo;

import com.belladex.data.local.DownloadStatusDao;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;

import wd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRepo_Factory implements a_2 {
  private final a_2 apiHelperProvider;

  private final a_2 myPreferencesProvider;

  private final a_2 downloadStatusDaoProvider;

  public HomeRepo_Factory(a_2 apiHelperProvider,
      a_2 myPreferencesProvider,
      a_2 downloadStatusDaoProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.myPreferencesProvider = myPreferencesProvider;
    this.downloadStatusDaoProvider = downloadStatusDaoProvider;
  }

  // Builds a fresh HomeRepo on each call. The three providers are read in constructor order:
  // ApiHelper, MyPreferences, then DownloadStatusDao.
  @Override
  public HomeRepo get() {
    return newInstance((ApiHelper) apiHelperProvider.get(), (MyPreferences) myPreferencesProvider.get(),
        (DownloadStatusDao) downloadStatusDaoProvider.get());
  }

  public static HomeRepo_Factory create(a_2 apiHelperProvider,
      a_2 myPreferencesProvider,
      a_2 downloadStatusDaoProvider) {
    return new HomeRepo_Factory(apiHelperProvider, myPreferencesProvider, downloadStatusDaoProvider);
  }

  // Argument order must match the HomeRepo constructor. Swapping providers in create compiles,
  // because all three are a_2, and fails only later as a ClassCastException in get.
  public static HomeRepo newInstance(ApiHelper apiHelper, MyPreferences myPreferences,
      DownloadStatusDao db) {
    return new HomeRepo(apiHelper, myPreferences, db);
  }
}
