/*
 * Supplies LanguageSelectionRepo instances through the javax.inject Provider interface. create
 * stores an ApiHelper provider and a MyPreferences provider. Each get resolves both, casts the raw
 * results and passes them to newInstance.
 */
package com.belladex.data.remote.repo;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSelectionRepo_Factory implements Provider {
  private final Provider apiHelperProvider;

  private final Provider myPreferencesProvider;

  public LanguageSelectionRepo_Factory(Provider apiHelperProvider,
      Provider myPreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.myPreferencesProvider = myPreferencesProvider;
  }

  @Override
  public LanguageSelectionRepo get() {
    // Nothing is cached, so repeated get calls give distinct repositories. A provider that yields
    // the wrong type throws ClassCastException at its cast.
    return newInstance((ApiHelper) apiHelperProvider.get(), (MyPreferences) myPreferencesProvider.get());
  }

  public static LanguageSelectionRepo_Factory create(Provider apiHelperProvider,
      Provider myPreferencesProvider) {
    return new LanguageSelectionRepo_Factory(apiHelperProvider, myPreferencesProvider);
  }

  public static LanguageSelectionRepo newInstance(ApiHelper apiHelper,
      MyPreferences myPreferences) {
    return new LanguageSelectionRepo(apiHelper, myPreferences);
  }
}
