/*
 * Supplies BaseRepo instances through the javax.inject Provider interface. It pulls an ApiHelper
 * and a MyPreferences from two stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.belladex.data.remote.repo;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRepo_Factory implements Provider {
  private final Provider apiHelperProvider;

  private final Provider myPreferencesProvider;

  public BaseRepo_Factory(Provider apiHelperProvider,
      Provider myPreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.myPreferencesProvider = myPreferencesProvider;
  }

  @Override
  public BaseRepo get() {
    // Both providers are asked again on every call, so each get returns a new BaseRepo. A provider
    // that yields the wrong type fails here with ClassCastException.
    return newInstance((ApiHelper) apiHelperProvider.get(), (MyPreferences) myPreferencesProvider.get());
  }

  public static BaseRepo_Factory create(Provider apiHelperProvider,
      Provider myPreferencesProvider) {
    return new BaseRepo_Factory(apiHelperProvider, myPreferencesProvider);
  }

  public static BaseRepo newInstance(ApiHelper apiHelper, MyPreferences myPreferences) {
    return new BaseRepo(apiHelper, myPreferences);
  }
}
