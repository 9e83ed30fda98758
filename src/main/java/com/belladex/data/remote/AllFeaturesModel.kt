package com.belladex.data.remote

/**
 * One entry of the all-features menu (see prepareMoreList): its title, icon and navigation id.
 */
data class AllFeaturesModel(val title: String, val imageId: Int, val id: Int)
