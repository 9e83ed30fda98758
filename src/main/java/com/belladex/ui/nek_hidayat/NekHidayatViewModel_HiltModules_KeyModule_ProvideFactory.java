/*
 * Exposes the NekHidayatViewModel key string as a Provider. get and provide both delegate to
 * KeyModule.provide and null-check its result, while create returns one shared instance.
 */
package com.belladex.ui.nek_hidayat;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NekHidayatViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static NekHidayatViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = NekHidayatViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Holder idiom: the JVM creates INSTANCE on the first access to InstanceHolder, which
         * gives lazy, thread-safe setup.
         */
        private static final NekHidayatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NekHidayatViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
