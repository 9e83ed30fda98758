/*
 * Two nested holders register CategoryDetailViewModel with Hilt. KeyModule supplies the string key
 * for the view model map, and BindsModule binds the class as a ViewModel. Private constructors
 * keep all three classes from being instantiated.
 */
package com.belladex.ui.category_detail;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding modules Hilt uses to register CategoryDetailViewModel.
 */
public final class CategoryDetailViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
            super();
        }

        public static String provide() {
            // The key is the view model's fully qualified class name, so a rename or move leaves
            // it stale.
            return "com.belladex.ui.category_detail.CategoryDetailViewModel";
        }
    }


    public static abstract class BindsModule {
        public abstract ViewModel binds(CategoryDetailViewModel vm);

        private BindsModule() {
            super();
        }
    }

    private CategoryDetailViewModel_HiltModules() {
        super();
    }
}
