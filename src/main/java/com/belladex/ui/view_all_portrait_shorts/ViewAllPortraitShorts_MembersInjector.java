/*
 * Fills the myPreferences field of a ViewAllPortraitShorts instance after it is built.
 * injectMembers takes a value from the stored provider and hands it to the static
 * injectMyPreferences.
 */
package com.belladex.ui.view_all_portrait_shorts;

import com.belladex.data.local.my_preferences.MyPreferences;



public final class ViewAllPortraitShorts_MembersInjector implements dagger.MembersInjector<ViewAllPortraitShorts> {
  private final javax.inject.Provider<MyPreferences> myPreferencesProvider;

  public ViewAllPortraitShorts_MembersInjector(javax.inject.Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static dagger.MembersInjector<ViewAllPortraitShorts> create(
      javax.inject.Provider<MyPreferences> myPreferencesProvider) {
    return new ViewAllPortraitShorts_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(ViewAllPortraitShorts instance) {
    // The provider is called on each injection, so what each screen instance receives depends on
    // how MyPreferences is scoped.
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  public static void injectMyPreferences(ViewAllPortraitShorts instance,
      MyPreferences myPreferences) {
    // The field is assigned directly, so myPreferences must stay visible from this package.
    instance.myPreferences = myPreferences;
  }
}
