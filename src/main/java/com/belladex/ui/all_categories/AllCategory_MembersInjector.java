/*
 * Injects the MyPreferences dependency into an AllCategory screen. The value comes from a provider
 * and is written directly into the screen's field.
 */
package com.belladex.ui.all_categories;

import com.belladex.data.local.my_preferences.MyPreferences;

public final class AllCategory_MembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider myPreferencesProvider;

    public void injectMembers(AllCategory category) {
        injectMyPreferences(category, (MyPreferences) this.myPreferencesProvider.get());
    }

    /**
     * This untyped interface entry casts to AllCategory, so any other object throws
     * ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((AllCategory) o);
    }

    public AllCategory_MembersInjector(javax.inject.Provider myPreferencesProvider) {
        this.myPreferencesProvider = myPreferencesProvider;
    }

    public static dagger.MembersInjector create(javax.inject.Provider myPreferencesProvider) {
        return new AllCategory_MembersInjector(myPreferencesProvider);
    }

    /**
     * Assigns the field directly, so myPreferences must stay non-private and is set only after
     * injectMembers runs.
     */
    public static void injectMyPreferences(AllCategory category, MyPreferences myPreferences) {
        category.myPreferences = myPreferences;
    }
}
