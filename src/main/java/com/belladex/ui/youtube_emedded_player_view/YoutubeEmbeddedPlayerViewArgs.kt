/*
 * Carries the single optional YouTube video id argument for the embedded player screen. It
 * converts that id to and from a Bundle or SavedStateHandle under one shared key, so navigation
 * and saved state read the same value.
 */
package com.belladex.ui.youtube_emedded_player_view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class YoutubeEmbeddedPlayerViewArgs(
    val videoIdYoutube: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoIdYoutube", this.videoIdYoutube)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("videoIdYoutube", this.videoIdYoutube)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YoutubeEmbeddedPlayerViewArgs {
            // Setting the class loader before reading lets the bundle unparcel with this app's
            // classes.
            bundle.setClassLoader(
                com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerViewArgs::class.java.getClassLoader()
            )
            val _arg_videoIdYoutube: String?
            if (bundle.containsKey("videoIdYoutube")) {
                _arg_videoIdYoutube = bundle.getString("videoIdYoutube")
            } else {
                // An absent key falls back to the literal string "null", the same as the
                // constructor default, while a present key holding null stays null.
                _arg_videoIdYoutube = "null"
            }
            return YoutubeEmbeddedPlayerViewArgs(_arg_videoIdYoutube)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerViewArgs {
            val _arg_videoIdYoutube: String?
            if (savedStateHandle.contains("videoIdYoutube")) {
                _arg_videoIdYoutube = savedStateHandle.get<String?>("videoIdYoutube")
            } else {
                _arg_videoIdYoutube = "null"
            }
            return YoutubeEmbeddedPlayerViewArgs(_arg_videoIdYoutube)
        }
    }
}
