/*
 * Fills MoreAppsList's injected field: injectMembers takes a MyPreferences from the provider and
 * writes it straight into the public myPreferences field. This must happen before the fragment
 * reads its preferences.
 */
package com.belladex.ui.more_apps;

import com.belladex.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreAppsList_MembersInjector implements MembersInjector<MoreAppsList> {
  private final Provider<MyPreferences> myPreferencesProvider;

  public MoreAppsList_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static MembersInjector<MoreAppsList> create(
      Provider<MyPreferences> myPreferencesProvider) {
    return new MoreAppsList_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(MoreAppsList instance) {
    // Calls the provider on each injection; whether it returns a new or a shared MyPreferences
    // depends on how that provider is scoped.
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  /**
   * Assigns the field directly rather than through setMyPreferences, which is why the field must
   * not be private.
   */
  public static void injectMyPreferences(MoreAppsList instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
