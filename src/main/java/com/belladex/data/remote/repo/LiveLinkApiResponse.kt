package com.belladex.data.remote.repo

import com.belladex.data.local.model.AppPromotionListModel
import retrofit2.Response
import org.json.JSONObject

class LiveLinkApiResponse(private val repo: HomeRepo, private val requestParam: JSONObject)
{
    /**
     * Run as LiveLinkApiResponse(repo, params)(); wraps the request with toRequestData, posting to the
     * stored apiUrl.
     */
    suspend operator fun invoke(): Response<AppPromotionListModel> {
        return repo.apiHelper.callLiveLinkApi(requestParam.toRequestData(), repo.myPreferences.apiUrl)
    }
}
