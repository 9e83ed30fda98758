package com.belladex.data.remote

/** One entry of the all-features menu: its title, icon and the id its click handler switches on. */
data class AllFeaturesModel(val title: String, val imageId: Int, val id: Int)
