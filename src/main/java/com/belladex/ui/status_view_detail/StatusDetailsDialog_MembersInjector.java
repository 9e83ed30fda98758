/*
 * Dagger members injector that sets the myPreferences field of a StatusDetailsDialog from a
 * provider, calling the provider again on each injectMembers call.
 */
package com.belladex.ui.status_view_detail;

import com.belladex.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;

public final class StatusDetailsDialog_MembersInjector implements MembersInjector {
  private final javax.inject.Provider myPreferencesProvider;

  public StatusDetailsDialog_MembersInjector(javax.inject.Provider myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public void injectMembers(StatusDetailsDialog instance) {
    injectMyPreferences(instance, (MyPreferences) myPreferencesProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped overload casts, so passing any object that is not a StatusDetailsDialog throws
    // ClassCastException.
    injectMembers((StatusDetailsDialog) instance);
  }

  public static MembersInjector create(javax.inject.Provider myPreferencesProvider
      ) {
    return new StatusDetailsDialog_MembersInjector(myPreferencesProvider);
  }

  /**
   * Static form lets a component inject without an injector instance, and because it writes the
   * field directly, myPreferences must stay visible within this package.
   */
  public static void injectMyPreferences(StatusDetailsDialog instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
