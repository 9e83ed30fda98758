package com.belladex.data.remote.repo

import com.belladex.data.local.model.StatusListResponse
import retrofit2.Response
import org.json.JSONObject

class StatusApiResponse(private val repo: HomeRepo, private val requestParam: JSONObject)
{
    /**
     * Run as StatusApiResponse(repo, params)(); wraps the request with toRequestData, posting to the
     * stored apiUrl.
     */
    suspend operator fun invoke(): Response<StatusListResponse> {
        return repo.apiHelper.callStatusApi(requestParam.toRequestData(), repo.myPreferences.apiUrl)
    }
}
