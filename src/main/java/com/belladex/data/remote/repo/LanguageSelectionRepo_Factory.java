package com.belladex.data.remote.repo;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;

import wd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSelectionRepo_Factory implements a_2 {
  private final a_2 apiHelperProvider;

  private final a_2 myPreferencesProvider;

  public LanguageSelectionRepo_Factory(a_2 apiHelperProvider,
      a_2 myPreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.myPreferencesProvider = myPreferencesProvider;
  }

  // Each call constructs a new LanguageSelectionRepo. Repeated calls never share an instance
  // unless the caller keeps one.
  @Override
  public LanguageSelectionRepo get() {
    return newInstance((ApiHelper) apiHelperProvider.get(), (MyPreferences) myPreferencesProvider.get());
  }

  public static LanguageSelectionRepo_Factory create(a_2 apiHelperProvider,
      a_2 myPreferencesProvider) {
    return new LanguageSelectionRepo_Factory(apiHelperProvider, myPreferencesProvider);
  }

  // Static entry point that skips the providers, for callers that already hold both dependencies.
  public static LanguageSelectionRepo newInstance(ApiHelper apiHelper,
      MyPreferences myPreferences) {
    return new LanguageSelectionRepo(apiHelper, myPreferences);
  }
}
