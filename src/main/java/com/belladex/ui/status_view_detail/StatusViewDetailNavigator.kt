/*
 * Six click callbacks, one for each button action of its screen.
 */
package com.belladex.ui.status_view_detail

interface StatusViewDetailNavigator {
    fun onBackClicked()
    fun onShareClicked()
    fun onDownloadClicked()
    fun onShareWallpapersClicked()
    fun onShareWhatsappClicked()
    fun onPlayClicked()
}
