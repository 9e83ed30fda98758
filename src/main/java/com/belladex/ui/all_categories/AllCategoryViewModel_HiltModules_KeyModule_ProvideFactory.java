/*
 * Singleton provider that hands out the AllCategoryViewModel key string from KeyModule. It fails
 * fast if the provided key is null.
 */
package com.belladex.ui.all_categories;

import dagger.internal.Preconditions;

public final class AllCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {

    @Override
    public String get() {
        return provide();
    }

    public static AllCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The nested holder class is initialised only on first access, which yields one lazily
        // created instance without locking.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = AllCategoryViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the module returns null, so a null key never reaches the
        // injector.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final AllCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
            super();
        }
    }
}
