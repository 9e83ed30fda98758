/*
 * Holds two modules for the view model: BindsModule declares PrivacyPolicyViewModel bound as a
 * ViewModel, and KeyModule returns its fully qualified class name as the key.
 */
package com.belladex.ui.privacy_policy;

import androidx.lifecycle.ViewModel;

public final class PrivacyPolicyViewModel_HiltModules {

    private PrivacyPolicyViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(PrivacyPolicyViewModel vm);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static String provide() {
            return "com.belladex.ui.privacy_policy.PrivacyPolicyViewModel";
        }
    }
}
