package com.belladex.data.remote.repo

import com.google.android.gms.internal.ads.j81
import com.belladex.data.local.model.AppPromotionListModel
import lf.q0_2
import org.json.JSONObject

class LiveLinkApiResponse(private val repo: HomeRepo, private val requestParam: JSONObject)
{
    /**
     * Run as LiveLinkApiResponse(repo, params)(); wraps the request with j81.h, posting to the
     * stored apiUrl.
     */
    suspend operator fun invoke(): q0_2<AppPromotionListModel> {
        return repo.apiHelper.callLiveLinkApi(j81.h(requestParam), repo.myPreferences.apiUrl)
    }
}
