/*
 * Fills the myPreferences field of an existing Splash: each injectMembers call gets a
 * MyPreferences from the stored provider and hands it to the static injectMyPreferences, which
 * assigns the field directly.
 */
package com.belladex.ui.splash;

import com.belladex.data.local.my_preferences.MyPreferences;

public final class Splash_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider myPreferencesProvider;

  public Splash_MembersInjector(javax.inject.Provider myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider myPreferencesProvider) {
    return new Splash_MembersInjector(myPreferencesProvider);
  }

  public void injectMembers(Splash instance) {
    injectMyPreferences(instance, (MyPreferences) myPreferencesProvider.get());
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts to Splash, so a different type throws ClassCastException before
    // any field is written.
    injectMembers((Splash) instance);
  }

  public static void injectMyPreferences(Splash instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
