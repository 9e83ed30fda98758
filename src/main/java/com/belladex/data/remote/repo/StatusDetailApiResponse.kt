package com.belladex.data.remote.repo

import com.google.android.gms.internal.ads.j81
import com.belladex.data.local.model.StatusDetailResponse
import lf.q0_2
import org.json.JSONObject

class StatusDetailApiResponse(private val repo: HomeRepo, private val requestParam: JSONObject)
{
    /**
     * Run as StatusDetailApiResponse(repo, params)(); wraps the request with j81.h and sends it to
     * the stored apiUrl.
     */
    suspend operator fun invoke(): q0_2<StatusDetailResponse> {
        return repo.apiHelper.callStatusDetailApi(j81.h(requestParam), repo.myPreferences.apiUrl)
    }
}
