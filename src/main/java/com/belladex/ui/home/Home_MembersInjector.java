/*
 * Fills the injected fields of an existing Home instance. injectMembers draws a MyPreferences from
 * the provider on every call and hands it to the static injectMyPreferences. That method can also
 * be called with a value directly.
 */
package com.belladex.ui.home;

import com.belladex.data.local.my_preferences.MyPreferences;

public final class Home_MembersInjector implements dagger.MembersInjector<Home> {
  private final javax.inject.Provider<MyPreferences> myPreferencesProvider;

  public Home_MembersInjector(javax.inject.Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static dagger.MembersInjector<Home> create(javax.inject.Provider<MyPreferences> myPreferencesProvider) {
    return new Home_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(Home instance) {
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  public static void injectMyPreferences(Home instance, MyPreferences myPreferences) {
    // The field is assigned directly, so Home's myPreferences must not be private.
    instance.myPreferences = myPreferences;
  }
}
