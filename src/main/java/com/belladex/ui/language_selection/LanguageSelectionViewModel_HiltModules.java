/*
 * Groups the injection modules for LanguageSelectionViewModel: one binds it as a ViewModel, the
 * other supplies the string key it is registered under.
 */
package com.belladex.ui.language_selection;

import androidx.lifecycle.ViewModel;

public final class LanguageSelectionViewModel_HiltModules {
    private LanguageSelectionViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(LanguageSelectionViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "com.belladex.ui.language_selection.LanguageSelectionViewModel";
        }
    }
}
