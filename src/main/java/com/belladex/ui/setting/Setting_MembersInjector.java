/*
 * Sets the myPreferences field on an existing Setting: each injectMembers call fetches a value
 * from the stored provider and passes it to the static injectMyPreferences, which writes the field
 * directly.
 */
package com.belladex.ui.setting;

import com.belladex.data.local.my_preferences.MyPreferences;

public final class Setting_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider myPreferencesProvider;

  public Setting_MembersInjector(javax.inject.Provider myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider myPreferencesProvider) {
    return new Setting_MembersInjector(myPreferencesProvider);
  }

  public void injectMembers(Setting instance) {
    injectMyPreferences(instance, (MyPreferences) myPreferencesProvider.get());
  }

  public void injectMembers(Object instance) {
    // The Object overload casts to Setting, so any other type throws ClassCastException.
    injectMembers((Setting) instance);
  }

  public static void injectMyPreferences(Setting instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
