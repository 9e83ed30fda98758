/*
 * Carries one required String argument, comingSoonTitle, between a Bundle or SavedStateHandle and
 * a typed object. toBundle and toSavedStateHandle write it under the key "comingSoonTitle".
 * fromBundle and fromSavedStateHandle read it back from that same key. Both readers reject a
 * missing or null value by throwing IllegalArgumentException.
 */
package com.belladex.ui.coming_soon

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ComingSoonArgs(
  public val comingSoonTitle: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("comingSoonTitle", this.comingSoonTitle)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("comingSoonTitle", this.comingSoonTitle)
    return result
  }

  public companion object {
    @JvmStatic
    @CheckResult
    public fun fromBundle(bundle: Bundle): ComingSoonArgs {
      // The class loader is set on the Bundle before anything is read from it.
      bundle.classLoader = ComingSoonArgs::class.java.classLoader
      val __comingSoonTitle : String?
      if (bundle.containsKey("comingSoonTitle")) {
        __comingSoonTitle = bundle.getString("comingSoonTitle")
        if (__comingSoonTitle == null) {
          throw IllegalArgumentException("Argument \"comingSoonTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingSoonTitle\" is missing and does not have an android:defaultValue")
      }
      return ComingSoonArgs(__comingSoonTitle)
    }

    @JvmStatic
    @CheckResult
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComingSoonArgs {
      val __comingSoonTitle : String?
      if (savedStateHandle.contains("comingSoonTitle")) {
        __comingSoonTitle = savedStateHandle["comingSoonTitle"]
        if (__comingSoonTitle == null) {
          throw IllegalArgumentException("Argument \"comingSoonTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingSoonTitle\" is missing and does not have an android:defaultValue")
      }
      return ComingSoonArgs(__comingSoonTitle)
    }
  }
}
