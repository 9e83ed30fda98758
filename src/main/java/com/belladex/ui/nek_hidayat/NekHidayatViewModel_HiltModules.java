/*
 * Holds two modules for the view model: BindsModule declares NekHidayatViewModel bound as a
 * ViewModel, and KeyModule returns its fully qualified class name as the key.
 */
package com.belladex.ui.nek_hidayat;

import androidx.lifecycle.ViewModel;

public final class NekHidayatViewModel_HiltModules {

    private NekHidayatViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(NekHidayatViewModel vm);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static String provide() {
            return "com.belladex.ui.nek_hidayat.NekHidayatViewModel";
        }
    }
}
