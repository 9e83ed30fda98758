/*
 * Loads one page of portrait-filtered statuses for a category and streams loading, success or
 * error states into a LiveData scope. run builds a salted, signed JSON request and sends it
 * through repo.getResult with CategoryDetailByIdPortraitApiCallResponse. It then maps the result
 * status to an emitted Resource. On success it can interleave native ad placeholder items, using a
 * counter stored on the repo so ad spacing carries across pages.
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
import org.json.JSONObject
import java.util.ArrayList

class CategoryDetailByIdPortraitCoroutine(
    private val categoryId: String,
    private val repo: HomeRepo,
    private val currentIndex: Int,
    private val isShowAds: Boolean
) {
    suspend fun run(emitter: LiveDataScope<Resource<StatusListResponse>>) {
        try {
            emitter.emit(Resource.loading(null))
            val requestParam = JSONObject()
            requestParam.put("method_name", "status_by_cat_id")
            requestParam.put("cat_id", categoryId)
            requestParam.put("filter_value", "Portrait")
            requestParam.put("lang_ids", repo.myPreferences.languageIds)
            requestParam.put("page", currentIndex)
            val salt = repo.getRandomSalt()
            requestParam.put("salt", salt)
            // The sign is the MD5 of a fixed key joined with the fresh salt, so it differs on each
            // request.
            requestParam.put("sign", ("SIGN_KEY_PLACEHOLDER" + salt).generateMd5())
            requestParam.put(
                "package_name",
                Application.getInstance().applicationContext.packageName
            )
            // Logged-out users are sent as user_id "0".
            if (repo.myPreferences.isLogin)
                requestParam.put("user_id", repo.myPreferences.profileId)
            else
                requestParam.put("user_id", "0")

            val response: Resource<StatusListResponse?> =
                repo.getResult { CategoryDetailByIdPortraitApiCallResponse(repo, requestParam)() }

            when (response.status) {
                Status.LOADING -> {
                    emitter.emit(Resource.loading(null))
                }
                Status.SUCCESS -> {
                    // A successful call whose body status is "0" is still emitted as an error,
                    // keeping the body's message, data and code.
                    if (response.data?.status == "0") {
                        emitter.emit(
                            Resource.error(
                                response.data?.message.toNonNullString(), response.data, response.code
                            )
                        )
                    } else {
                        if (isShowAds) {
                            // The counter is reset only on page 1; later pages continue from the
                            // previous page's count, so ad spacing stays even across pages.
                            if (currentIndex == 1) repo.itemCountBeforeNativeAdAllStatus = 1
                            val isNativeAdsVisible =
                                repo.myPreferences.isAdsEnabled && repo.myPreferences.isNative
                            val arrayList: ArrayList<SliderList> = ArrayList()
                            // A native ad placeholder is inserted after every nativeAdAfterItemCount items
                            if (response.data?.statusList != null) for (i in 0 until response.data?.statusList!!.size) {
                                arrayList.add(response.data?.statusList!![i])
                                if (isNativeAdsVisible) {
                                    repo.itemCountBeforeNativeAdAllStatus += 1
                                    // With nativeAdAfterItemCount 3, the counter goes 2 then 3 on
                                    // the first two items, so an ad follows item 2, the counter
                                    // resets to 1, and the next ad follows item 4. If the setting
                                    // is 1 or less, the counter never matches it and no ads are
                                    // added.
                                    if (repo.itemCountBeforeNativeAdAllStatus == repo.myPreferences.nativeAdAfterItemCount.toInt()) {
                                        repo.itemCountBeforeNativeAdAllStatus = 1
                                        val sliderList = SliderList()
                                        sliderList.status_type = "NativeAd"
                                        arrayList.add(sliderList)
                                    }
                                }
                            }
                            // When isShowAds is true, a null statusList is replaced by an empty
                            // list.
                            response.data?.statusList = arrayList
                        }

                        emitter.emit(Resource.success(response.data))
                    }
                }
                else -> {
                    emitter.emit(
                        Resource.error(
                            response.message.toNonNullString(), response.data, response.code
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including one thrown while building the request, is emitted as an
            // error with its message, or its string form when the message is null.
            emitter.emit(Resource.error(e.message ?: e.toString()))
        }
    }

}
