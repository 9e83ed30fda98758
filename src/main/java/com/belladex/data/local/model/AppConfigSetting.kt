/*
 * Settings sent by app_settings; the constructor defaults each field to null or false.
 */
package com.belladex.data.local.model

class AppConfigSetting(
    val success: String? = null,
    val new_app_url: String? = null,
    val isUpdate: Boolean = false,
    val isForceUpdate: Boolean = false,
    val banner_ad: Boolean = false,
    val publisher_id: String? = null,
)
