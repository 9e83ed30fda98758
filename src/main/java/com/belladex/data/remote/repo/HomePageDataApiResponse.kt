package com.belladex.data.remote.repo

import com.belladex.data.local.model.HomePageDataResponse
import retrofit2.Response
import org.json.JSONObject

class HomePageDataApiResponse(private val repo: HomeRepo, private val requestParam: JSONObject)
{
    /**
     * Run as HomePageDataApiResponse(repo, params)(); wraps the request with toRequestData and sends it to
     * the stored apiUrl.
     */
    suspend operator fun invoke(): Response<HomePageDataResponse> {
        return repo.apiHelper.callHomePageDataApi(requestParam.toRequestData(), repo.myPreferences.apiUrl)
    }
}
