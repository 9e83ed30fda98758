/*
 * Supplies the string key for LanguageSelectionViewModel as a Provider by reading it from the
 * KeyModule and checking it is not null. A single shared factory instance is handed out through a
 * holder class.
 */
package com.belladex.ui.language_selection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = LanguageSelectionViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the module returns null, so no injected consumer ever
        // receives a null key.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    /**
     * The JVM creates INSTANCE when create first loads this holder class, so the shared factory is
     * built lazily and only once.
     */
    public static final class InstanceHolder {
        private static final LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
