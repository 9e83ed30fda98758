package com.belladex.ui.all_categories;

import com.belladex.data.local.my_preferences.MyPreferences;

/**
 * Fills the myPreferences field of AllCategory from a provider. The provider is asked again on
 * every injectMembers call.
 */
public final class AllCategory_MembersInjector implements jc.a_2 {
    private final wd.a_2 myPreferencesProvider;

    public void injectMembers(AllCategory category) {
        injectMyPreferences(category, (MyPreferences) this.myPreferencesProvider.get());
    }

    /**
     * Untyped entry point. Any argument that is not an AllCategory throws ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((AllCategory) o);
    }

    public AllCategory_MembersInjector(wd.a_2 myPreferencesProvider) {
        this.myPreferencesProvider = myPreferencesProvider;
    }

    public static jc.a_2 create(wd.a_2 myPreferencesProvider) {
        return new AllCategory_MembersInjector(myPreferencesProvider);
    }

    public static void injectMyPreferences(AllCategory category, MyPreferences myPreferences) {
        category.myPreferences = myPreferences;
    }
}
