/*
 * Click callbacks for the downloads screen's image and video views.
 */
package com.belladex.ui.downloads

interface DownloadsNavigator {
    fun onImageViewClicked()
    fun onVideoViewClicked()
}
