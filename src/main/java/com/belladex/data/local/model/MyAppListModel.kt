/*
 * Item type of AppPromotionListModel; playStoreUrl is built from packagename.
 */
package com.belladex.data.local.model

/** A promoted app (more apps list) or, for get_live_link, a live stream (video_link, image_link). */
class MyAppListModel(
    var appname: String? = null,
    var appDescription: String? = null,
    var appicon: String? = null,
    var packagename: String? = null,
    var video_link: String? = null,
    var image_link: String? = null,
) {
    /**
     * Computed on every read: packagename "a.b" gives a URL ending in "id=a.b".
     */
    val playStoreUrl: String
        get() = "https://play.google.com/store/apps/details?id=$packagename"
}
