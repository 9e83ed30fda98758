/*
 * Fills the myPreferences field of an already built NekHidayat. injectMembers fetches a
 * MyPreferences from the provider on each call and passes it to the static injectMyPreferences,
 * which does the assignment.
 */
package com.belladex.ui.nek_hidayat;

import com.belladex.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NekHidayat_MembersInjector implements MembersInjector<NekHidayat> {
    private final Provider<MyPreferences> myPreferencesProvider;

    public NekHidayat_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
        this.myPreferencesProvider = myPreferencesProvider;
    }

    public static MembersInjector<NekHidayat> create(
            Provider<MyPreferences> myPreferencesProvider) {
        return new NekHidayat_MembersInjector(myPreferencesProvider);
    }

    @Override
    public void injectMembers(NekHidayat instance) {
        injectMyPreferences(instance, myPreferencesProvider.get());
    }

    public static void injectMyPreferences(
            NekHidayat instance,
            MyPreferences myPreferences) {
        // This is a direct field write, so the field cannot be private, and code that reads it
        // before injection sees its prior value.
        instance.myPreferences = myPreferences;
    }
}
