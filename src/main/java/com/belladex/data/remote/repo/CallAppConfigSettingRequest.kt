/*
 * Defers the app-settings API call until invoked, binding repo and JSON parameters at
 * construction.
 */
package com.belladex.data.remote.repo

import com.belladex.data.local.model.AppSettingConfigResponse
import org.json.JSONObject
import retrofit2.Response

class CallAppConfigSettingRequest(private val repo:HomeRepo,private val requestParam: JSONObject): suspend ()-> Response<AppSettingConfigResponse>{
    override suspend fun invoke(): Response<AppSettingConfigResponse> {
       // Parameters are converted by toRequestData and sent to the URL stored in preferences.
       return repo.apiHelper.callAppConfigSettingApi(requestParam.toRequestData(),repo.myPreferences.apiUrl)
    }
}
