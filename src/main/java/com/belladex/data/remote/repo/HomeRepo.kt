package com.belladex.data.remote.repo

import android.util.Log
import androidx.lifecycle.liveData
import com.google.android.gms.internal.ads.j81
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.model.StatusDetailResponse
import com.belladex.data.local.model.WallpapersListResponse
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.ui.base.Application
import com.belladex.utils.generateMd5
import com.belladex.utils.toNonNullString
import org.json.JSONObject

class HomeRepo {

    /**
     * Shared by both calls and kept between calls. This lets wallpaper pages keep the ad spacing
     * from the previous page.
     */
    var itemCountBeforeNativeAd = 0

    fun callStatusDetailApi(
        statusId: String,
        statusType: String,
    ) = liveData<Resource<StatusDetailResponse?>> {
        try {
            emit(Resource.loading(null))
            val jsonObject = JSONObject()
            jsonObject.put("method_name", "single_status")
            jsonObject.put("status_id", statusId)
            val salt = randomSalt
            jsonObject.put("salt", salt)
            // The sign is derived from the per-request salt, so salt and sign must be sent
            // together from the same value.
            jsonObject.put("sign", generateMd5("YOUR_SIGN_KEY" + salt))
            jsonObject.put("package_name",Application.getInstance().applicationContext.packageName)
            // Logged-out requests are sent with user id "0".
            if (myPreferences.isLogin)
                jsonObject.put("user_id", myPreferences.profileId)
            else
                jsonObject.put("user_id", "0")
            jsonObject.put("type", statusType)
            jsonObject.put("lang_ids", myPreferences.languageIds.toNonNullString())

            val result = getResult {
                apiHelper.statusDetailResponse(j81.h(jsonObject))
            }
            when (result.status) {
                Status.LOADING -> {
                    emit(Resource.loading(null))
                }
                Status.SUCCESS -> {
                    // A status of "0" is a server-side failure inside a successful call. It is
                    // reported as an error and keeps the body and code.
                    if (result.data?.status == "0") {
                        emit(
                            Resource.error(
                                result.data?.message.toNonNullString(),
                                result.data,
                                result.code
                            )
                        )
                    } else {
                        var shortVideoList = result.data?.statusByIdResponse?.relatedStatusList
                        if (result.data != null && shortVideoList != null) {
                            // the opened status goes first in the related list
                            shortVideoList.add(
                                0, SliderList(
                                    id = result.data?.statusByIdResponse?.id,
                                    status_type = result.data?.statusByIdResponse?.status_type,
                                    status_title = result.data?.statusByIdResponse?.status_title,
                                    video_url = result.data?.statusByIdResponse?.video_url,
                                    status_layout = result.data?.statusByIdResponse?.status_layout,
                                    status_thumbnail_b = result.data?.statusByIdResponse?.status_thumbnail_b,
                                    status_thumbnail_s = result.data?.statusByIdResponse?.status_thumbnail_s,
                                    category_name = result.data?.statusByIdResponse?.category_name,
                                    category_image = result.data?.statusByIdResponse?.category_image,
                                )
                            )

                            val isAdShow = myPreferences.isAdsEnabled && myPreferences.isNative

                            // Only the local variable is rebound to a fresh list. The source list
                            // is still reached through result.data, so the prepended status is
                            // still copied.
                            shortVideoList = arrayListOf<SliderList>()
                            // The loop below reads the related list from the response, which
                            // already has the opened status at index 0, so that status is counted
                            // too. Starting at 1 and adding 1 per item puts the first ad after
                            // item N-1, then every N items. With nativeAdAfterItemCount = 4: 2, 3,
                            // 4 gives an ad after item 3, then after items 7, 11 and so on.
                            itemCountBeforeNativeAd = 1

                            for (statuList in 0 until (result.data?.statusByIdResponse?.relatedStatusList!!.size)) {

                                shortVideoList.add(result.data!!.statusByIdResponse?.relatedStatusList!![statuList])

                                if (isAdShow) {
                                    itemCountBeforeNativeAd += 1

                                    // Only an exact match inserts an ad. The counter then restarts
                                    // at 0, so later ads are spaced a full N items apart.
                                    if (itemCountBeforeNativeAd == myPreferences.nativeAdAfterItemCount.toInt()) {
                                        Log.e("itemCountBeforeNativeAd", "itemCountBeforeNativeAd " + itemCountBeforeNativeAd + " ")
                                        itemCountBeforeNativeAd = 0
                                        val model = SliderList()
                                        model.status_type = "NativeAd"
                                        shortVideoList.add(model)
                                    }
                                }
                            }

                            // Replaces the server list with the copy that has the ad placeholders,
                            // so observers only ever see the interleaved list.
                            result.data?.statusByIdResponse?.relatedStatusList = shortVideoList
                        }

                        emit(
                            Resource.success(
                                result.data
                            )
                        )
                    }
                }
                else -> {
                    emit(
                        Resource.error(
                            result.message.toNonNullString(), result.data, result.code
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // After an exception nothing more is emitted, so observers stay on the last emitted
            // loading state.
            e.printStackTrace()
        }
    }

    fun callWallpaperListApi(
        currentIndex: Int, wallpapersId: String
    ) = liveData<Resource<WallpapersListResponse?>> {
        try {
            emit(Resource.loading(null))
            val jsonObject = JSONObject()
            jsonObject.put("method_name", "wallpapers_list")
            jsonObject.put("page", currentIndex)
            jsonObject.put("package_name",Application.getInstance().applicationContext.packageName)
            if (myPreferences.isLogin)
                jsonObject.put("user_id", myPreferences.profileId)
            else
                jsonObject.put("user_id", "0")


            val result = getResult {
                apiHelper.callWallpaperListApi(j81.h(jsonObject),myPreferences.apiUrl)
            }
            when (result.status) {
                Status.LOADING -> {
                    emit(Resource.loading(null))
                }
                Status.SUCCESS -> {
                    if (result.data?.status == "0") {
                        emit(
                            Resource.error(
                                result.data?.message.toNonNullString(),
                                result.data,
                                result.code
                            )
                        )
                    } else {

                        // The first page restarts the spacing. Later pages go on counting from
                        // where the previous page stopped.
                        if (currentIndex == 1)
                            itemCountBeforeNativeAd = 0

                        val isAdShow = myPreferences.isAdsEnabled && myPreferences.isNative
                        var list = ArrayList<SliderList>()
                        if (result.data?.statusList != null) {
                            for (i in result.data!!.statusList!!.indices) {
                                // Skips the wallpaper whose id was passed in. The kept items get
                                // their fields remapped so they render through the same SliderList
                                // layout as statuses.
                                if (wallpapersId.toNonNullString() != result.data?.statusList?.get(
                                        i
                                    )?.id
                                ) {
                                    result.data?.statusList?.get(i)?.status_title =
                                        result.data?.statusList?.get(i)?.title
                                    result.data?.statusList?.get(i)?.status_type = "wallpapers"
                                    result.data?.statusList?.get(i)?.status_thumbnail_b =
                                        result.data?.statusList?.get(i)?.video_url
                                    result.data?.statusList?.get(i)?.status_layout = "Portrait"
                                    result.data?.statusList?.get(i)?.category_name =
                                        "Wallpapers"
                                    result.data?.statusList?.get(i)?.let { list.add(it) }
                                }
                                // Counts every server item, including the skipped one. No ads are
                                // added when wallpapersId is empty.
                                if (isAdShow && wallpapersId.toNonNullString() != "") {
                                    itemCountBeforeNativeAd += 1

                                    if (itemCountBeforeNativeAd == myPreferences.nativeAdAfterItemCount.toInt()) {
                                        Log.e("itemCountBeforeNativeAd", "itemCountBeforeNativeAd " + itemCountBeforeNativeAd + " ")
                                        itemCountBeforeNativeAd = 0
                                        val model = SliderList()
                                        model.status_type = "NativeAd"
                                        list.add(model)
                                    }
                                }
                            }
                        }
                            // Always overwrites statusList. If the server sent none, observers get
                            // an empty list rather than null.
                            result.data?.statusList = list



                        emit(
                            Resource.success(
                                result.data
                            )
                        )
                    }
                }
                else -> {
                    emit(
                        Resource.error(
                            result.message.toNonNullString(), result.data, result.code
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}
