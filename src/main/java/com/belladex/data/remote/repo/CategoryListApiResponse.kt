package com.belladex.data.remote.repo

import com.belladex.data.local.model.CategoryListResponse
import retrofit2.Response
import org.json.JSONObject

class CategoryListApiResponse(private val repo: HomeRepo, private val requestParam: JSONObject)
{
    /**
     * Run as CategoryListApiResponse(repo, params)(); wraps the request with toRequestData and sends it to
     * the stored apiUrl.
     */
    suspend operator fun invoke(): Response<CategoryListResponse> {
        return repo.apiHelper.callCategoryListApi(requestParam.toRequestData(), repo.myPreferences.apiUrl)
    }
}
