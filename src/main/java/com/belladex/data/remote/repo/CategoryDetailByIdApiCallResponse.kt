package com.belladex.data.remote.repo

import com.belladex.data.local.model.StatusListResponse

import org.json.JSONObject

import retrofit2.Response

/**
 * Sends the request JSON through toRequestData and posts it to the API URL held in preferences.
 */
class CategoryDetailByIdApiCallResponse(
    private val repo: HomeRepo,
    private val requestParam: JSONObject,

) : suspend () -> Response<StatusListResponse> {


    override suspend  fun invoke(): Response<StatusListResponse> {
        return repo.apiHelper.callStatusApi(requestParam.toRequestData(), repo.myPreferences.apiUrl)
    }

}
