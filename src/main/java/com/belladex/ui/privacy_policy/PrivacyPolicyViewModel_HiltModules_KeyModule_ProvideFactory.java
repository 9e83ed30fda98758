/*
 * Exposes the PrivacyPolicyViewModel key string as a Provider. get and provide both delegate to
 * KeyModule.provide and null-check its result, and create always returns the single instance from
 * InstanceHolder.
 */
package com.belladex.ui.privacy_policy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = PrivacyPolicyViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * The JVM creates this on the first access to InstanceHolder, which gives lazy,
         * thread-safe setup without locks.
         */
        private static final PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
