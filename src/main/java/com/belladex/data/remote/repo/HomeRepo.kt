/*
 * Builds JSON requests for the content API, runs them through getResult, and exposes each outcome
 * as a LiveData stream of Resource values: first loading, then success or error. It also matches
 * download records from DownloadStatusDao against media files found on disk. Each API method
 * follows the same path: emit loading, fill a JSONObject from MyPreferences (language ids, login
 * state, profile id), call the endpoint, treat a body status of "0" as an error, post-process the
 * list, then emit. List endpoints insert "NativeAd" placeholder SliderList entries using counters
 * kept on the repository between calls, so their spacing carries from one page to the next. Any
 * exception inside a block is caught and emitted as an error resource.
 */
package com.belladex.data.remote.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.belladex.data.DownloadStatus
import com.belladex.data.local.DownloadStatusDao
import com.belladex.data.local.model.AppSettingConfigResponse
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.model.StatusDetailResponse
import com.belladex.data.local.model.StatusListResponse
import com.belladex.data.local.model.WallpapersListResponse
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.ApiHelper
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.ui.base.Application
import com.belladex.utils.generateMd5
import com.belladex.utils.ConstantsKt.image_path
import com.belladex.utils.performGetOperation
import com.belladex.utils.toNonNullString
import com.belladex.utils.ConstantsKt.video_path
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.LinkedList
import java.util.Random

/**
 * Passes apiHelper and myPreferences up to BaseRepo. downloadStatusDao is used only by the
 * download methods near the end, which read and delete local records and never touch the network.
 */
class HomeRepo(
    val apiHelper: ApiHelper,
    val myPreferences: MyPreferences,
    private val downloadStatusDao: DownloadStatusDao
) : BaseRepo(apiHelper, myPreferences) {

    /**
     * Sends a signed cat_list request and, on success, narrows and reorders the categories to
     * those named in catToShow. The liveData builder runs this block on Dispatchers.IO once the
     * LiveData gains an active observer, so the JSON building and the network call stay off the
     * main thread.
     */
    fun callAllCategoryListApi() = liveData(Dispatchers.IO) {
        try {
            // Loading is emitted before any work, so observers can show progress while the request
            // is built and sent.
            emit(Resource.loading(data = null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "cat_list")
            // getRandomSalt gives 0..899, and the sign is the MD5 of the fixed prefix followed by
            // the salt's decimal digits. For a salt of 57, the hashed text ends in "57". Salt and
            // sign are sent together so both can be checked against each other.
            val salt: Int = getRandomSalt()
            jsonObject.put("salt", salt)
            val sign = "YOUR_SIGN_SECRET${salt}".generateMd5()
            jsonObject.put("sign", sign)
            jsonObject.put("package_name", Application.getInstance().applicationContext.packageName)


            // lang_ids is added only when languageIds is non-empty. Each comma-separated piece is
            // parsed with toInt, so "3,7" becomes [3,7]. "3, 7" throws NumberFormatException on "
            // 7", and the outer catch turns that into an error resource.
            if (myPreferences.languageIds.toNonNullString() != "") {
                val jsonArray = JSONArray()

                val lang = myPreferences.languageIds.split(",")
                for (i in lang.indices) {
                    jsonArray.put(lang[i].toInt())
                }
                jsonObject.put("lang_ids", jsonArray)
            }

            // getResult wraps the call. The CategoryListApiResponse built from this repo and the
            // request is invoked inside it, and its outcome comes back as a status, data, message
            // and code.
            val responseData = getResult { CategoryListApiResponse(this@HomeRepo, jsonObject)() }

            when (responseData.status) {

                Status.SUCCESS -> {
                    // The call succeeded, but a body status of "0" means the server rejected it.
                    // That case is emitted as an error carrying the server's own message and the
                    // response data, and return@liveData ends the block so no success follows.
                    if (responseData.data?.status == "0") {
                        emit(
                            Resource.error(
                                data = responseData.data,
                                message = responseData.data?.message.toNonNullString(),
                                code = responseData.code
                            )
                        )
                        return@liveData
                    }
                    // Starts as the server's list untouched. It stays that way when categoryList
                    // is null or catToShow is empty, so no filtering happens in those cases.
                    var newList = responseData.data?.categoryList
                    // Keep only the categories listed in catToShow, in that order
                    if (responseData.data?.categoryList != null && myPreferences.catToShow.toNonNullString() != "") {
                        newList = ArrayList()
                        val catList = myPreferences.catToShow.toNonNullString().split(",")


                        // The outer loop walks catToShow, so output order follows the preference,
                        // not the server. For example, catToShow "5,2" with cids [2,5,7] gives
                        // [5,2] and drops 7. Ids match ignoring case. An id listed twice adds its
                        // category twice, and an id with no category adds nothing.
                        for (i in catList.indices) {
                            responseData.data!!.categoryList!!.indices.forEach {
                                if (catList[i].equals(
                                        responseData.data!!.categoryList!![it].cid,
                                        true
                                    )
                                ) {
                                    newList?.add(responseData.data!!.categoryList!![it])
                                }
                            }
                        }

                    }
                    // Writes the filtered list back into the response object, so the emitted data
                    // carries it instead of the server's full list.
                    responseData.data?.categoryList = newList
                    emit(Resource.success(data = responseData.data))

                }
                // getResult may itself report loading. That state is passed on so observers stay
                // in the progress state.
                Status.LOADING -> {

                    emit(Resource.loading(data = null))

                }
                else -> {

                    // Any other status from getResult is emitted as an error with getResult's
                    // message and code. Whatever data it returned is kept.
                    emit(
                        Resource.error(
                            data = responseData.data,
                            message = responseData.message.toNonNullString(),
                            code = responseData.code
                        )
                    )
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            // The exception message is used when present. Otherwise toString gives at least the
            // exception class, so the error text is never null.
            emit(Resource.error(e.message ?: e.toString()))
        }
    }

    /**
     * Spacing counter for native ad placeholders in callAllShortsApiCall only. It lives on the
     * repo so a page continues the count of the page before it. It starts at 1 and is reset to 1
     * on page 1 and on empty pages.
     */
    var itemCountBeforeNativeAdAllStatus = 1

    /**
     * Builds the same signed request shape as callAllCategoryListApi but with method_name
     * home_cat_list, and uses the same response parser. The returned categories are emitted as
     * received, with no catToShow filtering.
     */
    fun callCategoryListApi() = liveData(Dispatchers.IO) {
        try {
            emit(Resource.loading(data = null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "home_cat_list")
            jsonObject.put("package_name", Application.getInstance().applicationContext.packageName)
            val salt: Int = getRandomSalt()
            jsonObject.put("salt", salt)
            val sign = "YOUR_SIGN_SECRET${salt}".generateMd5()
            jsonObject.put("sign", sign)


            if (myPreferences.languageIds.toNonNullString() != "") {
                val jsonArray = JSONArray()

                val lang = myPreferences.languageIds.split(",")
                for (i in lang.indices) {
                    jsonArray.put(lang[i].toInt())
                }
                jsonObject.put("lang_ids", jsonArray)
            }

            val responseData = getResult { CategoryListApiResponse(this@HomeRepo, jsonObject)() }

            when (responseData.status) {

                Status.SUCCESS -> {
                    if (responseData.data?.status == "0") {
                        emit(
                            Resource.error(
                                data = responseData.data,
                                message = responseData.data?.message.toNonNullString(),
                                code = responseData.code
                            )
                        )
                        return@liveData
                    }

                    emit(Resource.success(data = responseData.data))

                }
                Status.LOADING -> {

                    emit(Resource.loading(data = null))

                }
                else -> {

                    emit(
                        Resource.error(
                            data = responseData.data,
                            message = responseData.message.toNonNullString(),
                            code = responseData.code
                        )
                    )
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            emit(Resource.error(e.message ?: e.toString()))
        }
    }

    /**
     * Requests the home page data. Unlike the category calls, it adds no salt or sign, and it
     * sends lang_ids as the raw comma-separated string rather than as an int array.
     */
    fun callHomePageDataApi() = liveData(Dispatchers.IO) {
        try {
            emit(Resource.loading(data = null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "home")
            jsonObject.put("lang_ids", myPreferences.languageIds)
            jsonObject.put("package_name", Application.getInstance().applicationContext.packageName)
            // A logged-in user is identified by profileId. Everyone else is sent as user "0", so
            // the server can tell guests from members.
            if (myPreferences.isLogin)
                jsonObject.put("user_id", myPreferences.profileId)
            else
                jsonObject.put("user_id", "0")
            val responseData = getResult { HomePageDataApiResponse(this@HomeRepo, jsonObject)() }

            when (responseData.status) {

                Status.SUCCESS -> {
                    if (responseData.data?.status == "0") {
                        emit(
                            Resource.error(
                                data = responseData.data,
                                message = responseData.data?.message.toNonNullString(),
                                code = responseData.code
                            )
                        )
                        return@liveData
                    }

                    emit(Resource.success(data = responseData.data))

                }
                Status.LOADING -> {

                    emit(Resource.loading(data = null))

                }
                else -> {

                    emit(
                        Resource.error(
                            data = responseData.data,
                            message = responseData.message.toNonNullString(),
                            code = responseData.code
                        )
                    )
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            emit(Resource.error(e.message ?: e.toString()))
        }
    }


    /**
     * Requests the live link with is_home_enable fixed to "1". It is signed and builds lang_ids as
     * an int array exactly like the category calls, so the same NumberFormatException rule
     * applies.
     */
    fun callLiveLinkApi() = liveData(Dispatchers.IO) {
        try {
            emit(Resource.loading(data = null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "get_live_link")
            jsonObject.put("is_home_enable", "1")
            jsonObject.put("package_name", Application.getInstance().applicationContext.packageName)
            val salt: Int = getRandomSalt()
            jsonObject.put("salt", salt)
            val sign = "YOUR_SIGN_SECRET${salt}".generateMd5()
            jsonObject.put("sign", sign)


            if (myPreferences.languageIds.toNonNullString() != "") {
                val jsonArray = JSONArray()

                val lang = myPreferences.languageIds.split(",")
                for (i in lang.indices) {
                    jsonArray.put(lang[i].toInt())
                }
                jsonObject.put("lang_ids", jsonArray)
            }

            val responseData = getResult { LiveLinkApiResponse(this@HomeRepo, jsonObject)() }

            when (responseData.status) {

                Status.SUCCESS -> {
                    if (responseData.data?.status == "0") {
                        emit(
                            Resource.error(
                                data = responseData.data,
                                message = responseData.data?.message.toNonNullString(),
                                code = responseData.code
                            )
                        )
                        return@liveData
                    }

                    emit(Resource.success(data = responseData.data))

                }
                Status.LOADING -> {

                    emit(Resource.loading(data = null))

                }
                else -> {

                    emit(
                        Resource.error(
                            data = responseData.data,
                            message = responseData.message.toNonNullString(),
                            code = responseData.code
                        )
                    )
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            emit(Resource.error(e.message ?: e.toString()))
        }

    }


    /**
     * Fetches one page of all_video_status and removes the status whose id equals statusId. It
     * then inserts NativeAd placeholders using the shared itemCountBeforeNativeAd counter. Pages
     * must arrive in order from 1 for the ad spacing to continue correctly across pages.
     */
    fun callAllStatusApi(currentIndex: Int, statusId: String, id: String = "") = liveData(
        Dispatchers.IO
    ) {
        try {
            emit(Resource.loading(data = null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "all_video_status")
            jsonObject.put("lang_ids", myPreferences.languageIds)
            jsonObject.put("page", currentIndex)
            jsonObject.put("package_name", Application.getInstance().applicationContext.packageName)
            if (myPreferences.isLogin)
                jsonObject.put("user_id", myPreferences.profileId)
            else
                jsonObject.put("user_id", "0")
            val responseData = getResult { StatusApiResponse(this@HomeRepo, jsonObject)() }

            when (responseData.status) {

                Status.SUCCESS -> {
                    if (responseData.data?.status == "0") {
                        emit(
                            Resource.error(
                                data = responseData.data,
                                message = responseData.data?.message.toNonNullString(),
                                code = responseData.code
                            )
                        )
                        return@liveData
                    }

                    // Ads are decided once per page. Both the global ads switch and the native
                    // switch must be on.
                    val serviceNativeAd =
                        if (myPreferences.isAdsEnabled && myPreferences.isNative)
                            true

                        else
                            false
                    val dataList: ArrayList<SliderList> = ArrayList()
                    // Page 1 restarts the spacing count. Later pages keep counting from where the
                    // previous page stopped. The reset comes after the status check, so a rejected
                    // page 1 leaves the counter unchanged.
                    if (currentIndex == 1)
                        itemCountBeforeNativeAd = 0

                    responseData.data?.statusList?.let {
                        for (i in 0 until it.size) {


                            // Skips the status whose id equals statusId. The skipped item still
                            // counts toward ad spacing, because the increment below sits outside
                            // this check.
                            if (statusId.toNonNullString() != it[i].id) {
                                dataList.add(it[i])
                            }

                            // Insert a native ad placeholder after every nativeAdAfterItemCount items
                            if (serviceNativeAd) {
                                // With nativeAdAfterItemCount "3", the counter starts at 0 on page
                                // 1 and reaches 3 on the third item, so a placeholder follows it.
                                // The counter then resets to 0, giving one ad after every three
                                // items. When the setting is null, the comparison with a null Int
                                // is never true, so no ads appear.
                                itemCountBeforeNativeAd++
                                if (itemCountBeforeNativeAd == myPreferences.nativeAdAfterItemCount?.toInt()) {
                                    Log.e(
                                        "itemCountBeforeNativeAd",
                                        "itemCountBeforeNativeAd $itemCountBeforeNativeAd "
                                    )

                                    itemCountBeforeNativeAd = 0

                                    val sliderList = SliderList()
                                    sliderList.status_type = "NativeAd"
                                    dataList.add(sliderList)
                                }
                            }
                        }
                    }
                    // Replaces the server list with the filtered list, placeholders included. When
                    // statusList was null but data was not, the emitted list becomes empty rather
                    // than null.
                    responseData.data?.statusList = dataList

                    emit(Resource.success(data = responseData.data))

                }
                Status.LOADING -> {

                    emit(Resource.loading(data = null))

                }
                else -> {

                    emit(
                        Resource.error(
                            data = responseData.data,
                            message = responseData.message.toNonNullString(),
                            code = responseData.code
                        )
                    )
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            emit(Resource.error(e.message ?: e.toString()))
        }
    }


    /**
     * Same flow as callAllStatusApi but for landscape_status. It also has no salt or sign, and it
     * shares the same itemCountBeforeNativeAd counter, so calls to the two methods affect each
     * other's ad spacing.
     */
    fun callStatusApi(currentIndex: Int, statusId: String, id: String = "") =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.loading(data = null))

                val jsonObject = JSONObject()
                jsonObject.put("method_name", "landscape_status")
                jsonObject.put("lang_ids", myPreferences.languageIds)
                jsonObject.put("page", currentIndex)
                jsonObject.put(
                    "package_name",
                    Application.getInstance().applicationContext.packageName
                )

                if (myPreferences.isLogin)
                    jsonObject.put("user_id", myPreferences.profileId)
                else
                    jsonObject.put("user_id", "0")
                val responseData = getResult { StatusApiResponse(this@HomeRepo, jsonObject)() }

                when (responseData.status) {

                    Status.SUCCESS -> {
                        if (responseData.data?.status == "0") {
                            emit(
                                Resource.error(
                                    data = responseData.data,
                                    message = responseData.data?.message.toNonNullString(),
                                    code = responseData.code
                                )
                            )
                            return@liveData
                        }
                        // Restarts the spacing count on page 1, only after the body status check
                        // has passed.
                        if (currentIndex == 1)
                            itemCountBeforeNativeAd = 0
                        val serviceNativeAd =
                            if (myPreferences.isAdsEnabled && myPreferences.isNative)
                                true

                            else
                                false

                        val dataList: ArrayList<SliderList> = ArrayList()

                        responseData.data?.statusList?.let {
                            for (i in 0 until it.size) {

                                // The excluded status is dropped from the output but still
                                // advances the ad counter.
                                if (statusId.toNonNullString() != it[i].id) {
                                    dataList.add(it[i])
                                }

                                // Insert a native ad placeholder after every nativeAdAfterItemCount items
                                if (serviceNativeAd) {
                                    itemCountBeforeNativeAd++

                                    if (itemCountBeforeNativeAd == myPreferences.nativeAdAfterItemCount?.toInt()) {

                                        Log.e(
                                            "itemCountBeforeNativeAd",
                                            "itemCountBeforeNativeAd $itemCountBeforeNativeAd "
                                        )

                                        itemCountBeforeNativeAd = 0

                                        val sliderList = SliderList()
                                        sliderList.status_type = "NativeAd"
                                        dataList.add(sliderList)
                                    }
                                }
                            }
                        }

                        // A null statusList becomes an empty list here, and the placeholders
                        // inserted above are kept.
                        responseData.data?.statusList = dataList
                        emit(Resource.success(data = responseData.data))

                    }
                    Status.LOADING -> {

                        emit(Resource.loading(data = null))

                    }
                    else -> {

                        emit(
                            Resource.error(
                                data = responseData.data,
                                message = responseData.message.toNonNullString(),
                                code = responseData.code
                            )
                        )
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error(e.message ?: e.toString()))
            }
        }


    /**
     * Fetches a signed page of portrait_status and inserts NativeAd placeholders. It uses its own
     * itemCountBeforeNativeAdAllStatus counter, and no item is excluded by id.
     */
    fun callAllShortsApiCall(currentIndex: Int) = liveData(Dispatchers.IO) {
        try {
            emit(Resource.loading(data = null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "portrait_status")
            jsonObject.put("lang_ids", myPreferences.languageIds)
            jsonObject.put("page", currentIndex)
            val salt: Int = getRandomSalt()
            jsonObject.put("salt", salt)
            val sign = "YOUR_SIGN_SECRET${salt}".generateMd5()
            jsonObject.put("sign", sign)

            jsonObject.put("package_name", Application.getInstance().applicationContext.packageName)
            if (myPreferences.isLogin)
                jsonObject.put("user_id", myPreferences.profileId)
            else
                jsonObject.put("user_id", "0")
            val responseData = getResult { StatusApiResponse(this@HomeRepo, jsonObject)() }

            when (responseData.status) {

                Status.SUCCESS -> {
                    if (responseData.data?.status == "0") {
                        emit(
                            Resource.error(
                                data = responseData.data,
                                message = responseData.data?.message.toNonNullString(),
                                code = responseData.code
                            )
                        )
                        return@liveData
                    }
                    // This counter restarts at 1, not 0, which changes the spacing worked out
                    // below.
                    if (currentIndex == 1)
                        itemCountBeforeNativeAdAllStatus = 1
                    val serviceNativeAd =
                        if (myPreferences.isAdsEnabled && myPreferences.isNative)
                            true

                        else
                            false
                    val dataList: ArrayList<SliderList> = ArrayList()
                    responseData.data?.statusList.let {
                        if (it != null) {
                            if (it.isNotEmpty()) {
                                for (i in it.indices) {

                                    dataList.add(it[i])

                                    if (serviceNativeAd) {
                                        // With nativeAdAfterItemCount "4", the counter goes
                                        // 1→2→3→4 over three items, so a placeholder follows every
                                        // third item before resetting to 1. With "2", one follows
                                        // every item. With "1", the counter is at least 2 after
                                        // incrementing, so no ad is ever added.
                                        itemCountBeforeNativeAdAllStatus++
                                        if (itemCountBeforeNativeAdAllStatus == myPreferences.nativeAdAfterItemCount?.toInt()) {
                                            itemCountBeforeNativeAdAllStatus = 1

                                            val sliderList = SliderList()
                                            sliderList.status_type = "NativeAd"
                                            dataList.add(sliderList)
                                        }
                                    }
                                }
                            }
                            else
                            {
                                // An empty page, like a missing list below, resets the counter, so
                                // the next page starts spacing from scratch.
                                itemCountBeforeNativeAdAllStatus = 1
                            }
                        }
                        else
                        {
                            itemCountBeforeNativeAdAllStatus = 1
                        }
                    }

                    // A null list from the server is emitted as an empty list.
                    responseData.data?.statusList = dataList

                    emit(Resource.success(data = responseData.data))

                }
                Status.LOADING -> {

                    emit(Resource.loading(data = null))

                }
                else -> {

                    emit(
                        Resource.error(
                            data = responseData.data,
                            message = responseData.message.toNonNullString(),
                            code = responseData.code
                        )
                    )
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            emit(Resource.error(e.message ?: e.toString()))
        }
    }

    /**
     * Loads one status by id and type, puts that status at the front of its related list, and adds
     * ad placeholders. The builder gets no Dispatchers.IO, so this block runs in the liveData
     * default context unless getResult switches threads itself.
     */
    fun callStatusDetailApi(
        statusId: String,
        statusType: String,
    ) = liveData<Resource<StatusDetailResponse?>> {
        try {
            emit(Resource.loading(null))
            val jsonObject = JSONObject()
            jsonObject.put("method_name", "single_status")
            jsonObject.put("status_id", statusId)
            val salt = getRandomSalt()
            jsonObject.put("salt", salt)
            jsonObject.put("sign", ("YOUR_SIGN_KEY" + salt).generateMd5())
            jsonObject.put("package_name",Application.getInstance().applicationContext.packageName)
            if (myPreferences.isLogin)
                jsonObject.put("user_id", myPreferences.profileId)
            else
                jsonObject.put("user_id", "0")
            jsonObject.put("type", statusType)
            // lang_ids goes as the raw string here. toNonNullString keeps a null preference from
            // being put into the JSON as null.
            jsonObject.put("lang_ids", myPreferences.languageIds.toNonNullString())

            val result = getResult {
                StatusDetailApiResponse(this@HomeRepo, jsonObject)()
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
                        var shortVideoList = result.data?.statusByIdResponse?.relatedStatusList
                        // Post-processing runs only when both the response and its related list
                        // exist. Otherwise the data is emitted unchanged. The status being opened
                        // is copied into a SliderList from its id, type, title, URL, layout,
                        // thumbnails and category fields, and that copy is inserted first.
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

                            // Ads need both the global ads switch and the native ad switch.
                            val isAdShow = myPreferences.isAdsEnabled && myPreferences.isNative

                            // shortVideoList is rebound to a fresh list. The related list, which
                            // now starts with the opened status, is copied into it with
                            // placeholders, and the result is written back below.
                            shortVideoList = arrayListOf<SliderList>()
                            // Starts at 1 but resets to 0 after an ad. With nativeAdAfterItemCount
                            // "3", the first ad follows 2 items (the opened status counts) and
                            // each later ad follows 3. Opening a detail resets the counter shared
                            // with the status list methods.
                            itemCountBeforeNativeAd = 1

                            for (index in 0 until (result.data?.statusByIdResponse?.relatedStatusList!!.size)) {

                                shortVideoList.add(result.data!!.statusByIdResponse?.relatedStatusList!![index])

                                if (isAdShow) {
                                    itemCountBeforeNativeAd += 1

                                    // toInt throws NumberFormatException for a non-numeric
                                    // setting. The outer catch turns that into an error resource.
                                    if (itemCountBeforeNativeAd == myPreferences.nativeAdAfterItemCount.toInt()) {
                                        Log.e("itemCountBeforeNativeAd", "itemCountBeforeNativeAd " + itemCountBeforeNativeAd + " ")
                                        itemCountBeforeNativeAd = 0
                                        val model = SliderList()
                                        model.status_type = "NativeAd"
                                        shortVideoList.add(model)
                                    }
                                }
                            }

                            // The related list in the response now holds the opened status first,
                            // followed by the related items with placeholders.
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
            e.printStackTrace()
            emit(Resource.error(e.message ?: e.toString()))
        }
    }

    /**
     * Passes a CategoryDetailByIdApiCall built from categoryId, this repo and page directly as the
     * liveData block, run on Dispatchers.IO. That object must therefore have the block's
     * LiveDataScope receiver type.
     */
    fun callCategoryDetailByIdApiCall(
        page: Int,
        categoryId: String,
    ) =
        liveData(Dispatchers.IO, block = CategoryDetailByIdApiCall(categoryId, this@HomeRepo, page))


    /**
     * Runs a CategoryDetailByIdPortraitCoroutine, built from the same arguments plus
     * isFromGetMoreStatusColl (default false), inside this IO liveData scope. All emissions come
     * from that object's run.
     */
    fun callCategoryDetailByIdPortraitApiCall(page: Int, categoryId: String,
                                              isFromGetMoreStatusColl: Boolean = false,) =
        liveData<Resource<StatusListResponse>>(Dispatchers.IO) {
            CategoryDetailByIdPortraitCoroutine(categoryId, this@HomeRepo, page, isFromGetMoreStatusColl).run(this)
        }

    /**
     * Fetches a page of wallpapers and reshapes each item into the status form the list screens
     * use. It runs in the liveData default context, not Dispatchers.IO.
     */
    fun callWallpaperListApi(
        currentIndex: Int, wallpapersId: String = ""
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
                // Unlike the other API calls, this goes straight to apiHelper with toRequestData
                // of the JSON and the base URL stored in myPreferences.apiUrl.
                apiHelper.callWallpaperListApi(jsonObject.toRequestData(),myPreferences.apiUrl)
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

                        // Resets the shared itemCountBeforeNativeAd counter on page 1, just as the
                        // status lists do.
                        if (currentIndex == 1)
                            itemCountBeforeNativeAd = 0

                        val isAdShow = myPreferences.isAdsEnabled && myPreferences.isNative
                        var list = ArrayList<SliderList>()
                        if (result.data?.statusList != null) {
                            for (i in result.data!!.statusList!!.indices) {
                                // The wallpaper whose id equals wallpapersId is left out. Every
                                // other item is changed in place and added to the output: title is
                                // copied into status_title and video_url into status_thumbnail_b,
                                // and type, layout and category are fixed to "wallpapers",
                                // "Portrait" and "Wallpapers".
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
                                // Placeholders are added only when wallpapersId is non-empty, so a
                                // call with the default "" never gets ads. When they are added,
                                // the skipped wallpaper still counts toward the spacing.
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
                            // A null statusList becomes an empty list, and the reshaped items
                            // replace the originals.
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
            emit(Resource.error(e.message ?: e.toString()))
        }
    }

    /**
     * Builds a CategoryDetailByIAllApiCall from the category, the layout, the id to compare
     * against, the page and isFromGetMoreStatusColl, and runs it as the IO liveData block. Note
     * that isFromGetMoreStatusColl defaults to true here but to false in the portrait variant.
     */
    fun callCategoryDetailByIAllApiCall(
        page: Int,
        categoryId: String,
        statusIdForCompare: String,
        statusLayout: String,
        isFromGetMoreStatusColl: Boolean = true
    ) = liveData(Dispatchers.IO, block = CategoryDetailByIAllApiCall(
        categoryId,
        statusLayout,
        this@HomeRepo,
        page,
        isFromGetMoreStatusColl,
        statusIdForCompare
    ))

    /**
     * The whole emission flow is left to AppConfigSettingBlock, which is built with the running
     * app version and this repo and invoked with the liveData scope.
     */
    fun callAppConfigSettingApi(currentAppVersion: Int) = liveData<Resource<AppSettingConfigResponse>>(Dispatchers.IO) {
        AppConfigSettingBlock(currentAppVersion, this@HomeRepo)(this)
    }

    /**
     * Lists downloaded landscape images. It scans image_path for image files, loads the DAO
     * records for layout "Landscape" and type "image", and keeps each record whose file_name
     * equals a found file's name, ignoring case.
     */
    fun callDownloadedImageLandscape() = performGetOperation {

        val directoryList = getImageFileList(File(image_path))


        val LocalDownloadList =
            downloadStatusDao.getStatusByIdType("Landscape", "image")

        val listOfDownloadedItem = ArrayList<DownloadStatus>()
        val listOfId = ArrayList<String>()

        // Compares every record against every file. A record is added once per matching file, so a
        // name that appears in two subfolders adds the same record twice, and a record with no
        // file is dropped.
        for (i in LocalDownloadList.indices) {
            for (j in directoryList.indices) {

                if (directoryList[j].name.equals(
                        LocalDownloadList[i].file_name.toString(),
                        true
                    )
                ) {
                    listOfDownloadedItem.add(
                        LocalDownloadList[i]
                    )
                } else {
                    listOfId.add(LocalDownloadList[i].id)

                }
            }


        }

        // postValue is allowed from any thread and delivers on the main thread. This LiveData is
        // the lambda's result handed back to performGetOperation.
        val liveData = MutableLiveData<Any>()
        liveData.postValue(listOfDownloadedItem)
        liveData


    }


    /**
     * Walks the tree under parentDir and collects .gif and .jpg files from every depth.
     */
    private fun getImageFileList(parentDir: File): ArrayList<File> {
        val inFiles = ArrayList<File>()
        try {
            val files = LinkedList<File>()
            // listFiles returns null for a path that is not a directory or cannot be read. In that
            // case nothing is queued, and the result is an empty list.
            parentDir.listFiles()?.let { files.addAll(it) }

            while (!files.isEmpty()) {
                // remove takes the head of the queue and subfolder contents join the tail. The
                // walk is therefore breadth-first, and files in shallower folders come first.
                val file = files.remove()
                if (file.isDirectory) {
                    file.listFiles()?.let { files.addAll(it) }
                } else {
                    val fileName = file.name
                    // The suffix check is case-sensitive, so "a.JPG" and ".png" files are not
                    // collected.
                    if (fileName.endsWith(".gif") || fileName.endsWith(".jpg")) {
                        Log.e("Listoffile ", "List of file is ${file.name}")
                        inFiles.add(file)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Errors are only logged. Files collected before the failure are still returned.
            Log.d("error", "$e")
        }
        return inFiles
    }


    /**
     * Same breadth-first walk as getImageFileList, but it keeps only names ending in lowercase
     * ".mp4".
     */
    private fun getVideoFileList(parentDir: File): ArrayList<File> {
        val inFiles = ArrayList<File>()
        try {
            val files = LinkedList<File>()
            parentDir.listFiles()?.let { files.addAll(it) }

            while (!files.isEmpty()) {
                val file = files.remove()
                if (file.isDirectory) {
                    file.listFiles()?.let { files.addAll(it) }
                } else {
                    val fileName = file.name
                    if (fileName.endsWith(".mp4")) {
                        Log.e("Listoffile ", "List of file is ${file.name}")
                        inFiles.add(file)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.d("error", "$e")
        }
        return inFiles
    }


    /**
     * Loads every video record through the single-argument DAO query and keeps those whose file
     * still exists under video_path. It returns them split by layout in one Pair, so one scan
     * serves both lists.
     */
    fun callDownloadedVideoLandscape() = performGetOperation {

        val directoryList = getVideoFileList(File(video_path))

        val LocalDownloadList =
            downloadStatusDao.getStatusByIdType("video")

        val listOfDownloadedItem = ArrayList<DownloadStatus>()
        val listOfDownloadedItemPortrait = ArrayList<DownloadStatus>()
        var listOfId = ArrayList<String>()

        for (i in LocalDownloadList.indices) {
            for (j in directoryList.indices) {
                if (directoryList[j].name.equals(
                        LocalDownloadList[i].file_name.toString(),
                        true
                    )
                ) {

                    // The check is case-sensitive. A layout of "portrait", null or anything else
                    // but exactly "Portrait" goes into the second list.
                    if (LocalDownloadList[i].status_layout ==
                        "Portrait"
                    ) {
                        listOfDownloadedItemPortrait.add(
                            LocalDownloadList[i]
                        )
                    } else {
                        listOfDownloadedItem.add(
                            LocalDownloadList[i]
                        )
                    }

                } else {
                    listOfId.add(LocalDownloadList[i].id)

                }
            }


        }

        val liveData = MutableLiveData<Any>()
        // First: portrait videos, second: landscape videos
        liveData.postValue(Pair(listOfDownloadedItemPortrait, listOfDownloadedItem))
        liveData

    }

    /**
     * Same matching as callDownloadedImageLandscape, but for records with layout "Portrait" and
     * type "image". The same duplicate rule applies when a file name appears in two folders.
     */
    fun callListOfDownloadedImagePortrait() = performGetOperation {


        val directoryList = getImageFileList(File(image_path))


        val LocalDownloadList =
            downloadStatusDao.getStatusByIdType("Portrait", "image")

        val listOfDownloadedItem = ArrayList<DownloadStatus>()
        val listOfId = ArrayList<String>()

        for (i in LocalDownloadList.indices) {
            for (j in directoryList.indices) {

                if (directoryList[j].name.equals(
                        LocalDownloadList[i].file_name.toString(),
                        true
                    )
                ) {
                    listOfDownloadedItem.add(
                        LocalDownloadList[i]
                    )
                } else {
                    listOfId.add(LocalDownloadList[i].id)

                }
            }


        }

        val liveData = MutableLiveData<Any>()
        liveData.postValue(listOfDownloadedItem)
        liveData


    }


    /**
     * Lists portrait video records whose file exists under video_path, using the two-argument
     * query rather than the split used by callDownloadedVideoLandscape.
     */
    fun callListOfDownloadedVideoPortrait() = performGetOperation {

        val directoryList = getVideoFileList(File(video_path))


        val LocalDownloadList =
            downloadStatusDao.getStatusByIdType("Portrait", "video")

        val listOfDownloadedItem = ArrayList<DownloadStatus>()
        val listOfId = ArrayList<String>()

        for (i in LocalDownloadList.indices) {
            for (j in directoryList.indices) {

                if (directoryList[j].name.equals(
                        LocalDownloadList[i].file_name.toString(),
                        true
                    )
                ) {
                    listOfDownloadedItem.add(
                        LocalDownloadList[i]
                    )
                } else {
                    listOfId.add(LocalDownloadList[i].id)

                }
            }


        }

        val liveData = MutableLiveData<Any>()
        liveData.postValue(listOfDownloadedItem)
        liveData


    }

    /**
     * Reads a single download record by id and returns whatever performGetOperation builds from
     * the DAO result.
     */
    fun callDownloadStatusByIdApi(statusId: String) = performGetOperation {

        downloadStatusDao.getStatusById(statusId)
    }

    /**
     * Calls the DAO directly on the caller's thread, with no LiveData wrapper. Only the record is
     * removed; the file on disk stays.
     */
    fun callDeleteDownloadStatusByIdApi(statusId: String) {
        downloadStatusDao.deleteById(statusId)

    }

    /**
     * Deletes the given download records and then their files. It emits true once done, whether or
     * not any file existed.
     */
    fun callDeleteDownloadedStatus(listOfId: List<DownloadStatus>) = performGetOperation {

        // All rows are removed in one call, by the ids taken from the given records, before any
        // file is touched.
        downloadStatusDao.deleteMultipleById(listOfId.map {
            it.id
        })

        listOfId.indices.forEach {
            // status_type "video", in any case, selects video_path. Any other value, including
            // null, selects image_path. For example, "Video" maps to video_path and "image" to
            // image_path.
            val file = File(
                if (listOfId[it].status_type.toNonNullString()
                        .equals("video", true)
                ) video_path else image_path,
                "${listOfId[it].file_name.toNonNullString()}"
            )
            // Missing files are skipped. The result of delete is not checked, so a failed delete
            // still ends with true being posted.
            if (file.exists()) {
                file.delete()
            }


        }



        MutableLiveData<Any>().apply {
            postValue(true)
        }
    }

    /**
     * nextInt(900) gives 0 to 899 inclusive. A new Random is created on each call.
     */
    fun getRandomSalt(): Int {
        val rand = Random()
        return rand.nextInt(900)

    }
}
