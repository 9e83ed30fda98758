/*
 * Defers a shorts fetch until invoked, served by the status-list endpoint.
 */
package com.belladex.data.remote.repo

import com.belladex.data.local.model.StatusListResponse
import org.json.JSONObject
import retrofit2.Response

class CallShortsRequest(private val repo:HomeRepo,private val requestParam: JSONObject): suspend ()-> Response<StatusListResponse>{
    override suspend fun invoke(): Response<StatusListResponse> {
       // The body is identical to CallStatusRequest, so any difference lies in the JSON parameters
       // supplied.
       return repo.apiHelper.callStatusApi(requestParam.toRequestData(),repo.myPreferences.apiUrl)
    }
}
