/*
 * Holds an optional boolean navigation argument under "isFromExitApps" that defaults to false, and
 * converts it to and from a Bundle and a SavedStateHandle. A missing key yields false on both read
 * paths. A key that is present but null is handled differently by the two paths.
 */
package com.belladex.ui.more_apps

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MoreAppsListArgs(
    val isFromExitApps: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromExitApps", this.isFromExitApps)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromExitApps", this.isFromExitApps)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreAppsListArgs {
            bundle.classLoader = MoreAppsListArgs::class.java.classLoader
            val __isFromExitApps : Boolean
            if (bundle.containsKey("isFromExitApps")) {
                // Bundle.getBoolean gives false when the key holds a value of another type.
                __isFromExitApps = bundle.getBoolean("isFromExitApps")
            } else {
                // Matches the constructor default, so an empty bundle gives
                // MoreAppsListArgs(false).
                __isFromExitApps = false
            }
            return MoreAppsListArgs(__isFromExitApps)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreAppsListArgs {
            val __isFromExitApps : Boolean?
            if (savedStateHandle.contains("isFromExitApps")) {
                __isFromExitApps = savedStateHandle["isFromExitApps"]
                // Unlike the Bundle path, a stored null here throws instead of falling back to
                // false.
                if (__isFromExitApps == null) {
                    throw IllegalArgumentException("Argument \"isFromExitApps\" of type boolean does not support null values")
                }
            } else {
                __isFromExitApps = false
            }
            return MoreAppsListArgs(__isFromExitApps)
        }
    }
}
