package com.belladex.data.local.model

/** get_language / get_contact answer; status is set only on failure (0). */
class LanguageListResponse(
    val status: Int? = null,
    val message: String? = null,
    val languageList: ArrayList<LanguageList>? = null,
)
