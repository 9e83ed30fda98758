/*
 * Defers the category-list API call until invoked, binding repo and parameters at construction.
 */
package com.belladex.data.remote.repo

import com.belladex.data.local.model.CategoryListResponse
import org.json.JSONObject
import retrofit2.Response

class CallCategoryListRequest(private val repo: HomeRepo, private val requestParam: JSONObject): suspend ()-> Response<CategoryListResponse>{
    override suspend fun invoke(): Response<CategoryListResponse> {
        // The endpoint address is read from preferences when invoked, not when constructed.
        return repo.apiHelper.callCategoryListApi(requestParam.toRequestData(),repo.myPreferences.apiUrl)
    }

}
