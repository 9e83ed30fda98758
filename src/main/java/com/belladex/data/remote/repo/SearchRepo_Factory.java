/*
 * Supplies SearchRepo instances through the javax.inject Provider interface. On each get it
 * resolves an ApiHelper and a MyPreferences from two stored providers and passes them to
 * newInstance.
 */
package com.belladex.data.remote.repo;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepo_Factory implements Provider {
  private final Provider apiHelperProvider;

  private final Provider myPreferencesProvider;

  public SearchRepo_Factory(Provider apiHelperProvider,
      Provider myPreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.myPreferencesProvider = myPreferencesProvider;
  }

  @Override
  public SearchRepo get() {
    return newInstance((ApiHelper) apiHelperProvider.get(), (MyPreferences) myPreferencesProvider.get());
  }

  public static SearchRepo_Factory create(Provider apiHelperProvider,
      Provider myPreferencesProvider) {
    return new SearchRepo_Factory(apiHelperProvider, myPreferencesProvider);
  }

  // Builds the repository from values already in hand, without the providers. get routes through
  // here too, so both paths share one constructor call.
  public static SearchRepo newInstance(ApiHelper apiHelper, MyPreferences myPreferences) {
    return new SearchRepo(apiHelper, myPreferences);
  }
}
