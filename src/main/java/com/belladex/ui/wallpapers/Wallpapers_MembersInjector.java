/*
 * Fills the myPreferences field of a Wallpapers instance after it is built. injectMembers pulls a
 * value from the provider and hands it to the static injectMyPreferences.
 */
package com.belladex.ui.wallpapers;

import com.belladex.data.local.my_preferences.MyPreferences;



public final class Wallpapers_MembersInjector implements dagger.MembersInjector<Wallpapers> {
  private final javax.inject.Provider<MyPreferences> myPreferencesProvider;

  public Wallpapers_MembersInjector(javax.inject.Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static dagger.MembersInjector<Wallpapers> create(javax.inject.Provider<MyPreferences> myPreferencesProvider) {
    return new Wallpapers_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(Wallpapers instance) {
    // The provider is called on each injection, so MyPreferences scoping decides whether screens
    // share one value.
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  public static void injectMyPreferences(Wallpapers instance, MyPreferences myPreferences) {
    // The field is assigned directly, so it must stay visible from this package.
    instance.myPreferences = myPreferences;
  }
}
