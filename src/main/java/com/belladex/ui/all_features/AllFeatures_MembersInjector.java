/*
 * Sets the myPreferences field of an AllFeatures instance. Each injectMembers call asks the
 * provider for a MyPreferences and writes it through injectMyPreferences. The Object overload
 * casts first, so passing anything other than AllFeatures throws ClassCastException.
 */
package com.belladex.ui.all_features;

import com.belladex.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFeatures_MembersInjector implements MembersInjector {
  private final Provider myPreferencesProvider;

  public AllFeatures_MembersInjector(Provider myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static MembersInjector create(
      Provider myPreferencesProvider) {
    return new AllFeatures_MembersInjector(myPreferencesProvider);
  }

  public void injectMembers(AllFeatures instance) {
    injectMyPreferences(instance, (MyPreferences) myPreferencesProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((AllFeatures) instance);
  }

  public static void injectMyPreferences(AllFeatures instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
