/*
 * Reports connectivity through the app-wide Application context's ConnectivityManager, via one
 * lazily built instance.
 */
package com.belladex.data.remote

import android.content.Context
import android.net.ConnectivityManager
import com.belladex.ui.base.Application

/** Tells whether the device has a connected network; one shared instance. */
class WifiService private constructor() {

    fun isOnline(): Boolean {
        val manager = Application.getInstance()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network gives null, and the == true test turns that into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    companion object {
        val instance: WifiService by lazy { WifiService() }
    }
}
