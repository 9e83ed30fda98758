package com.belladex.data.remote.repo;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;

import wd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRepo_Factory implements a_2 {
  private final a_2 apiHelperProvider;

  private final a_2 myPreferencesProvider;

  public BaseRepo_Factory(a_2 apiHelperProvider,
      a_2 myPreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.myPreferencesProvider = myPreferencesProvider;
  }

  // Builds a fresh BaseRepo on every call. Nothing here caches it, so any sharing has to come from
  // the providers passed in.
  @Override
  public BaseRepo get() {
    // The casts throw ClassCastException when a provider hands back an object of another type.
    return newInstance((ApiHelper) apiHelperProvider.get(), (MyPreferences) myPreferencesProvider.get());
  }

  public static BaseRepo_Factory create(a_2 apiHelperProvider,
      a_2 myPreferencesProvider) {
    return new BaseRepo_Factory(apiHelperProvider, myPreferencesProvider);
  }

  public static BaseRepo newInstance(ApiHelper apiHelper, MyPreferences myPreferences) {
    return new BaseRepo(apiHelper, myPreferences);
  }
}
