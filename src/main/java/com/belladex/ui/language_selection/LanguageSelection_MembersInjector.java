/*
 * Fills the myPreferences field of a LanguageSelection instance during injection, taking the value
 * from a MyPreferences provider; create and the constructor only keep the provider, and nothing is
 * read until injectMembers runs.
 */
package com.belladex.ui.language_selection;

import com.belladex.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSelection_MembersInjector implements MembersInjector<LanguageSelection> {
    private final Provider<MyPreferences> myPreferencesProvider;

    public LanguageSelection_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
        this.myPreferencesProvider = myPreferencesProvider;
    }

    public static MembersInjector<LanguageSelection> create(Provider<MyPreferences> myPreferencesProvider) {
        return new LanguageSelection_MembersInjector(myPreferencesProvider);
    }

    @Override
    public void injectMembers(LanguageSelection instance) {
        // Calls the provider once per injection, so whether instances share one MyPreferences
        // depends on how the provider is scoped.
        injectMyPreferences(instance, myPreferencesProvider.get());
    }

    public static void injectMyPreferences(LanguageSelection instance, MyPreferences myPreferences) {
        // Assigns the field directly, so LanguageSelection.myPreferences must stay visible to
        // classes in this package.
        instance.myPreferences = myPreferences;
    }
}
