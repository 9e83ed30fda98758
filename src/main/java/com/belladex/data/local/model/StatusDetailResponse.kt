/*
 * Envelope for callStatusDetailApi: statusByIdResponse holds one status's fields plus
 * relatedStatusList, a list of SliderList items.
 */
package com.belladex.data.local.model

/** single_status answer: the status and its related ones; status and message only on failure. */
class StatusDetailResponse(
    val status: String? = null,
    val message: String? = null,
    val statusByIdResponse: StatusByIdResponse? = null,
) {
    /**
     * Only relatedStatusList is a var, so callers can swap the related list while the status's own
     * fields stay fixed.
     */
    class StatusByIdResponse(
        val id: String? = null,
        val status_type: String? = null,
        val status_title: String? = null,
        val video_url: String? = null,
        val status_layout: String? = null,
        val status_thumbnail_b: String? = null,
        val status_thumbnail_s: String? = null,
        val category_name: String? = null,
        val category_image: String? = null,
        var relatedStatusList: ArrayList<SliderList>? = null,
    )
}
