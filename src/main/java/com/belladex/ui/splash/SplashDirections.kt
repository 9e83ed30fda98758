/*
 * Builds the NavDirections for the actions leaving the splash screen. Home needs no arguments.
 * Language selection packs isFromScreen into a Bundle under "is_from_screen".
 */
package com.belladex.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belladex.R

class SplashDirections private constructor() {
    companion object {
        fun actionSplashToHome22(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splash_to_home22)

        fun actionSplashToLanguageSelection(isFromScreen: String): NavDirections =
                ActionSplashToLanguageSelection(isFromScreen)
    }

    data class ActionSplashToLanguageSelection(
            val isFromScreen: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_splash_to_languageSelection

        /**
         * The getter creates a new Bundle on each access, so callers always get the current
         * isFromScreen.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("is_from_screen", this.isFromScreen)
                return result
            }
    }
}
