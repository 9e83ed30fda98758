/*
 * Builds the NavDirections for the actions leaving the settings screen. Privacy policy and contact
 * us carry no arguments. Language selection packs isFromScreen into a Bundle under
 * "is_from_screen".
 */
package com.belladex.ui.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belladex.R

class SettingDirections private constructor() {
    companion object {
        fun actionSettingToLanguageSelection(isFromScreen: String): NavDirections =
            ActionSettingToLanguageSelection(isFromScreen)

        fun actionSettingToPrivacyPolicy(): NavDirections =
            ActionOnlyNavDirections(R.id.action_setting_to_privacyPolicy)

        fun actionSettingToContactUs(): NavDirections =
            ActionOnlyNavDirections(R.id.action_setting_to_contactUs)
    }

    data class ActionSettingToLanguageSelection(
            val isFromScreen: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_setting_to_languageSelection

        /**
         * A fresh Bundle is built on every read, so changes a caller makes to one returned Bundle
         * never reach the directions object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("is_from_screen", this.isFromScreen)
                return result
            }
    }
}
