/*
 * Loads one page of statuses for a category with the filter fixed to Landscape, and emits loading,
 * success or error into a LiveData builder scope. The signed JSON request goes through
 * repo.getResult with CategoryDetailByIdApiCallResponse. When ads and native ads are enabled, a
 * successful body has its status list rebuilt with a NativeAd placeholder after every
 * nativeAdAfterItemCount statuses. The spacing counter, repo.itemCountBeforeNativeAd, is shared
 * state that resets only on page 1 and is separate from itemCountBeforeNativeAdAllStatus.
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
 * No item is skipped here, and no caller flag gates the ads: only the two preference switches
 * decide.
 */
class CategoryDetailByIdApiCall(
    private val categoryId: String,
    private val repo: HomeRepo,
    private val currentIndex: Int,


    ) : suspend (LiveDataScope<Resource<StatusListResponse?>>) -> Unit {
    override suspend fun invoke(
        scope: LiveDataScope<Resource<StatusListResponse?>>
    ) {
        try {
            // Loading is emitted before any request work, so observers see it even if building the
            // request throws.
            scope.emit(Resource.loading(null))
            val requestParam = JSONObject()
            requestParam.put("method_name", "status_by_cat_id")
            requestParam.put("cat_id", categoryId)
            requestParam.put(
                "filter_value",
                "Landscape"
            )
            requestParam.put("lang_ids", repo.myPreferences.languageIds)
            requestParam.put("page", currentIndex)
            // The same salt must feed both the salt field and the sign hash, or the two would not
            // match.
            val salt = repo.getRandomSalt()
            requestParam.put("salt", salt)
            // Request signature: MD5 of the signing key followed by the salt
            requestParam.put("sign", ("YOUR_SIGN_KEY" + salt).generateMd5())
            requestParam.put(
                "package_name",
                Application.getInstance().applicationContext.packageName
            )

            // A logged-out user is sent as user_id "0" rather than leaving the field out.
            if (repo.myPreferences.isLogin) {
                requestParam.put("user_id", repo.myPreferences.profileId)
            } else {
                requestParam.put("user_id", "0")
            }
            // getResult wraps the Retrofit call, and the status of the returned Resource picks the
            // branch below.
            val result = repo.getResult { CategoryDetailByIdApiCallResponse(repo,requestParam).invoke() }
            when (result.status) {
                Status.LOADING -> scope.emit(Resource.loading(null))

                Status.SUCCESS -> {
                    // A status of "0" in an otherwise successful body is emitted as an error with
                    // the body and code. A null body skips this and is emitted as success with
                    // null data.
                    if (result.data?.status == "0") {
                        scope.emit(
                            Resource.error(
                                result.data.message.toNonNullString(),
                                result.data,
                                result.code
                            )
                        )
                    } else {
                        val isNativeAdShow =
                            repo.myPreferences.isAdsEnabled && repo.myPreferences.isNative
                        // The counter persists on repo across pages, so only a request for page 1
                        // restarts ad spacing.
                        if (currentIndex == 1) {
                            repo.itemCountBeforeNativeAd = 0
                        }
                        val statusListNew = ArrayList<SliderList>()

                        if (result.data?.statusList != null) {

                            for (i in result.data.statusList!!.indices) {
                                statusListNew.add(result.data.statusList!![i])
                                if (isNativeAdShow) {

                                    // Example with nativeAdAfterItemCount 4 and a ten-item page 1:
                                    // ads follow items 4 and 8 and the counter ends at 2. Page 2
                                    // then gets its first ad after two items.
                                    repo.itemCountBeforeNativeAd++
                                    // Insert a native ad placeholder after the configured number of items
                                    if (repo.itemCountBeforeNativeAd == repo.myPreferences.nativeAdAfterItemCount.toInt()) {
                                        repo.itemCountBeforeNativeAd = 0
                                        val nativeSliderList = SliderList()
                                        nativeSliderList.status_type = "NativeAd"
                                        statusListNew.add(nativeSliderList)
                                    }
                                }
                            }
                        }
                        // The list is always replaced, so a non-null body with no statusList
                        // leaves with an empty one.
                        result.data?.statusList = statusListNew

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


        } catch (error: Exception) {
            // Any exception is caught and emitted as an error without data. The exception's
            // toString is used when it has no message.
            error.printStackTrace()
            scope.emit(Resource.error(error.message ?: error.toString()))
        }
    }
}
