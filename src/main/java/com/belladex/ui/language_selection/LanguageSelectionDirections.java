/*
 * Supplies the navigation action from the language selection screen to the home destination, as an
 * argument-free NavDirections built through the static Companion holder.
 */
package com.belladex.ui.language_selection;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.belladex.R;

public final class LanguageSelectionDirections {
    public static final Companion Companion = new Companion();

    private LanguageSelectionDirections() {}

    public static final class Companion {
        private Companion() {}

        public static NavDirections actionLanguageSelectionToHome2() {
            return new ActionOnlyNavDirections(R.id.action_languageSelection_to_home2);
        }
    }
}
