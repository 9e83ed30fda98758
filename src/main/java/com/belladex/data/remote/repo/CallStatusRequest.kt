/*
 * Defers the status-list API call until invoked, as a suspend function returning the Retrofit
 * response.
 */
package com.belladex.data.remote.repo

import com.belladex.data.local.model.StatusListResponse
import org.json.JSONObject
import retrofit2.Response

class CallStatusRequest(private val repo:HomeRepo,private val requestParam: JSONObject): suspend ()-> Response<StatusListResponse>{
    override suspend fun invoke(): Response<StatusListResponse> {
       // Parameters are serialized by toRequestData only at call time.
       return repo.apiHelper.callStatusApi(requestParam.toRequestData(),repo.myPreferences.apiUrl)
    }
}
