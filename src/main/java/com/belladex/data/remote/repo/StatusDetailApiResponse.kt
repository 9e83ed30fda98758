package com.belladex.data.remote.repo

import com.belladex.data.local.model.StatusDetailResponse
import retrofit2.Response
import org.json.JSONObject

class StatusDetailApiResponse(private val repo: HomeRepo, private val requestParam: JSONObject)
{
    /**
     * Run as StatusDetailApiResponse(repo, params)(); wraps the request with toRequestData and sends it to
     * the stored apiUrl.
     */
    suspend operator fun invoke(): Response<StatusDetailResponse> {
        return repo.apiHelper.callStatusDetailApi(requestParam.toRequestData(), repo.myPreferences.apiUrl)
    }
}
