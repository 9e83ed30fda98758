package com.belladex.ui.setting;

import com.belladex.data.local.my_preferences.MyPreferences;

/**
 * Sets Setting's myPreferences field from the provider, asking the provider again on every
 * injectMembers call.
 */
public final class Setting_MembersInjector implements jc.a_2 {
  private final wd.a_2 myPreferencesProvider;

  public Setting_MembersInjector(wd.a_2 myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static jc.a_2 create(
      wd.a_2 myPreferencesProvider) {
    return new Setting_MembersInjector(myPreferencesProvider);
  }

  public void injectMembers(Setting instance) {
    injectMyPreferences(instance, (MyPreferences) myPreferencesProvider.get());
  }

  /**
   * The Object overload casts first, so passing anything other than a Setting throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((Setting) instance);
  }

  public static void injectMyPreferences(Setting instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
