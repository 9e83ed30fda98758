/*
 * Groups the two Hilt modules for AllCategoryViewModel: one binds it as a ViewModel and one
 * supplies its string key.
 */
package com.belladex.ui.all_categories;

import androidx.lifecycle.ViewModel;

public final class AllCategoryViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
            super();
        }

        public static String provide() {
            // The key is the view model's fully qualified class name and must match it exactly.
            return "com.belladex.ui.all_categories.AllCategoryViewModel";
        }
    }


    public static abstract class BindsModule {
        public abstract ViewModel binds(AllCategoryViewModel vm);

        private BindsModule() {
            super();
        }
    }

    private AllCategoryViewModel_HiltModules() {
        super();
    }
}
