/*
 * Holds one required string navigation argument stored under the key "is_from_screen" and converts
 * it to and from a Bundle and a SavedStateHandle. Both readers stop with IllegalArgumentException
 * when the key is absent or maps to null, so an instance never holds a missing value. Writers and
 * readers must agree on the exact key text.
 */
package com.belladex.ui.language_selection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LanguageSelectionArgs(
    val isFromScreen: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("is_from_screen", this.isFromScreen)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("is_from_screen", this.isFromScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageSelectionArgs {
            // Points unparcelling at this class's loader before any value is read from the bundle.
            bundle.classLoader = LanguageSelectionArgs::class.java.classLoader
            val __is_from_screen : String
            // The key test comes first so that an absent key and a key stored with null fail with
            // different messages.
            if (bundle.containsKey("is_from_screen")) {
                __is_from_screen = bundle.getString("is_from_screen")
                    ?: throw IllegalArgumentException("Argument \"is_from_screen\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"is_from_screen\" is missing and does not have an android:defaultValue")
            }
            return LanguageSelectionArgs(__is_from_screen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LanguageSelectionArgs {
            val __is_from_screen : String?
            if (savedStateHandle.contains("is_from_screen")) {
                // The key is known to be present here, so a null result means a null was stored
                // explicitly.
                __is_from_screen = savedStateHandle["is_from_screen"]
                if (__is_from_screen == null) {
                    throw IllegalArgumentException("Argument \"is_from_screen\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"is_from_screen\" is missing and does not have an android:defaultValue")
            }
            return LanguageSelectionArgs(__is_from_screen)
        }
    }
}
