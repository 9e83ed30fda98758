/*
 * Fills the preferences field of an ExitAppActivity from a provider, asking the provider once on
 * each injectMembers call. The static create method and the constructor only keep the provider.
 */
package com.belladex.ui.base;

import com.belladex.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitAppActivity_MembersInjector implements MembersInjector<ExitAppActivity> {
    private final Provider<MyPreferences> myPreferencesProvider;

    public ExitAppActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
        this.myPreferencesProvider = myPreferencesProvider;
    }

    public static MembersInjector<ExitAppActivity> create(Provider<MyPreferences> myPreferencesProvider) {
        return new ExitAppActivity_MembersInjector(myPreferencesProvider);
    }

    @Override
    public void injectMembers(ExitAppActivity instance) {
        injectMyPreferences(instance, myPreferencesProvider.get());
    }

    public static void injectMyPreferences(ExitAppActivity instance, MyPreferences myPreferences) {
        // Writes the public field directly, which skips setMyPreferences and its null check. A
        // null from the provider is stored here and only fails later, inside getMyPreferences.
        instance.myPreferences = myPreferences;
    }
}
