/*
 * Supplies SplashRepo instances through the javax.inject Provider interface. create only stores
 * the ApiHelper and MyPreferences providers, and nothing is resolved until get is called.
 */
package com.belladex.data.remote.repo;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashRepo_Factory implements Provider {
  private final Provider apiHelperProvider;

  private final Provider myPreferencesProvider;

  public SplashRepo_Factory(Provider apiHelperProvider,
      Provider myPreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.myPreferencesProvider = myPreferencesProvider;
  }

  @Override
  public SplashRepo get() {
    // Each call asks both providers again and builds a new SplashRepo. A wrong type from either
    // provider throws ClassCastException.
    return newInstance((ApiHelper) apiHelperProvider.get(), (MyPreferences) myPreferencesProvider.get());
  }

  public static SplashRepo_Factory create(Provider apiHelperProvider,
      Provider myPreferencesProvider) {
    return new SplashRepo_Factory(apiHelperProvider, myPreferencesProvider);
  }

  public static SplashRepo newInstance(ApiHelper apiHelper, MyPreferences myPreferences) {
    return new SplashRepo(apiHelper, myPreferences);
  }
}
