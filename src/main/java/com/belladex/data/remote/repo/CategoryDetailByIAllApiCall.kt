/*
 * Loads one page of statuses for a category with a layout filter chosen by the caller, and emits
 * its progress into a LiveData builder scope. Invoking the object first emits loading and builds a
 * signed JSON request. It runs the request through repo.getResult with
 * CategoryDetailByIdApiCallResponse, then maps the outcome to success or error. When ads are
 * shown, it drops the status that matches statusIdForCompare and inserts NativeAd placeholder
 * items into the list. The spacing of those items uses a counter kept on repo, so it carries
 * across pages and resets only when page 1 is requested.
 */
package com.belladex.data.remote.repo

import androidx.lifecycle.LiveDataScope

import com.belladex.data.local.model.SliderList
import com.belladex.data.local.model.StatusListResponse
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.ui.base.Application
import com.belladex.utils.generateMd5
import com.belladex.utils.toNonNullString

import java.util.ArrayList

import org.json.JSONObject

/**
 * The class implements a suspend function type over LiveDataScope, so an instance can serve as the
 * body of a liveData builder. statusIdForCompare may be null and is always compared through
 * toNonNullString.
 */
class CategoryDetailByIAllApiCall(
    private val categoryId: String,
    private val statusLayout: String,
    private val repo: HomeRepo,
    private val currentIndex: Int,
    private val isShowAds: Boolean,
    private val statusIdForCompare: String?
) : suspend (LiveDataScope<Resource<StatusListResponse?>>) -> Unit {
    override suspend fun invoke(
        scope: LiveDataScope<Resource<StatusListResponse?>>
    ) {
        try {
            scope.emit(Resource.loading(null))
            val requestParam = JSONObject()
            requestParam.put("method_name", "status_by_cat_id")
            requestParam.put("cat_id", categoryId)
            requestParam.put("filter_value", statusLayout)
            requestParam.put("lang_ids", repo.myPreferences.languageIds)
            requestParam.put("page", currentIndex)
            // One salt per request feeds both the salt field and the sign hash, so both must use
            // this same value.
            val salt = repo.getRandomSalt()
            requestParam.put("salt", salt)
            // Request signature: MD5 of the signing key followed by the salt
            requestParam.put("sign", ("YOUR_SIGN_KEY" + salt).generateMd5())
            requestParam.put(
                "package_name",
                Application.getInstance().applicationContext.packageName
            )

            if (repo.myPreferences.isLogin) {
                requestParam.put("user_id", repo.myPreferences.profileId)
            } else {
                requestParam.put("user_id", "0")
            }
            // getResult wraps the Retrofit call and yields a Resource whose status selects a
            // branch below. A LOADING result is passed on as loading.
            val result = repo.getResult { CategoryDetailByIdApiCallResponse(repo,requestParam).invoke() }
            when (result.status) {
                Status.LOADING -> scope.emit(Resource.loading(null))

                Status.SUCCESS -> {
                    // The server can answer at the HTTP level but still report failure with status
                    // "0", and that case is emitted as an error carrying the body and code. A null
                    // body fails this test and is emitted as success with null data.
                    if (result.data?.status == "0") {
                        scope.emit(
                            Resource.error(
                                result.data.message.toNonNullString(),
                                result.data,
                                result.code
                            )
                        )
                    } else {
                        // Without ads the list is passed on untouched, so the statusIdForCompare
                        // item is only filtered out on this branch.
                        if (isShowAds) {
                            // The ad counter lives on repo and survives between pages, and
                            // resetting it on page 1 restarts the spacing for a fresh list.
                            if (currentIndex == 1) {

                                repo.itemCountBeforeNativeAdAllStatus = 0
                            }

                            val isNativeAdShow =
                                repo.myPreferences.isAdsEnabled && repo.myPreferences.isNative
                            val statusListNew = ArrayList<SliderList>()
                            if (result.data?.statusList != null) {
                                for (i in result.data.statusList!!.indices) {
                                    // Skip the status that is being compared against
                                    if (statusIdForCompare.toNonNullString() != result.data.statusList!![i].id) {
                                        statusListNew.add(result.data.statusList!![i])
                                    }
                                    // Example with nativeAdAfterItemCount 3 and page 1 holding
                                    // items A to G, none skipped: ads follow C and F, and G leaves
                                    // the counter at 1. On page 2 the first ad then comes after
                                    // its second item. A skipped item leaves the counter
                                    // unchanged.
                                    if (isNativeAdShow) {
                                        if (statusIdForCompare.toNonNullString() != result.data.statusList!![i].id) {
                                            repo.itemCountBeforeNativeAdAllStatus++
                                        }
                                        // Insert a native ad placeholder after the configured number of items
                                        if (repo.itemCountBeforeNativeAdAllStatus == repo.myPreferences.nativeAdAfterItemCount.toInt()) {
                                            repo.itemCountBeforeNativeAdAllStatus = 0
                                            val nativeSliderList = SliderList()
                                            nativeSliderList.status_type = "NativeAd"
                                            statusListNew.add(nativeSliderList)
                                        }
                                    }
                                }
                            }
                            // This replaces the list on the response object itself, so a non-null
                            // body with a null statusList leaves with an empty list.
                            result.data?.statusList = statusListNew
                        }
                        scope.emit(Resource.success(result.data))
                    }
                }

                else -> scope.emit(
                    Resource.error(
                        result.message.toNonNullString(),
                        result.data,
                        result.code
                    )
                )
            }


    }
    catch(error: Exception){
        // Any exception from building, sending or reshaping is caught and emitted as an error with
        // no data. The exception's toString is used when it has no message.
        error.printStackTrace()
        scope.emit(Resource.error(error.message ?: error.toString()))
    }
}
}
