/*
 * Fills the myPreferences field of an already constructed Search: injectMembers asks the stored
 * provider for a MyPreferences on every call and hands it to the static injectMyPreferences, which
 * assigns the field directly.
 */
package com.belladex.ui.search;

import com.belladex.data.local.my_preferences.MyPreferences;

public final class Search_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider myPreferencesProvider;

  public Search_MembersInjector(javax.inject.Provider myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider myPreferencesProvider) {
    return new Search_MembersInjector(myPreferencesProvider);
  }

  public void injectMembers(Search instance) {
    injectMyPreferences(instance, (MyPreferences) myPreferencesProvider.get());
  }

  public void injectMembers(Object instance) {
    // Untyped entry point; a non-Search argument throws ClassCastException before any field is
    // written.
    injectMembers((Search) instance);
  }

  public static void injectMyPreferences(Search instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
