/*
 * Builds JSON request bodies for the backend, sends them through ApiHelper with the endpoint taken
 * from MyPreferences, and exposes each call as LiveData of Resource. Every call emits loading
 * first, then maps the response to success or error. A success response whose payload carries a
 * "0" status flag is turned into an error. Any thrown exception becomes an error with the
 * exception text. The two status-list calls also insert "NativeAd" placeholder items into the
 * returned list. The counters for that insertion live on the repository instance, so ad spacing
 * carries over from one page to the next.
 */
package com.belladex.data.remote.repo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.belladex.data.local.model.AddRatingResponseModel
import com.belladex.data.local.model.LanguageListResponse
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.model.StatusListResponse
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.ApiHelper
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.data.remote.data_source.BaseDataSource
import com.belladex.utils.generateMd5
import com.belladex.utils.toNonNullString
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import java.util.Random

/**
 * Open so feature repositories can extend it; BaseDataSource supplies getResult, which wraps each
 * ApiHelper call into a Resource carrying status, data, message and code.
 */
open class BaseRepo(
    private val apiHelper: ApiHelper,
    private val myPreferences: MyPreferences
) : BaseDataSource() {
    /**
     * Items seen since the last ad in callStatusApi; kept between calls so spacing continues
     * across pages, and never reset to zero except when an ad is inserted.
     */
    var itemCountBeforeNativeAd = 0
    /**
     * Same role for callSearchCategoryListApi, but it restarts at 1 whenever page "1" is requested
     * with ads on.
     */
    var itemCountBeforeNativeAdSearch = 0


    /**
     * Each call returns a new LiveData whose block runs on the IO dispatcher once observed, so the
     * request is not made until something observes it.
     */
    fun callLanguageListApi(): LiveData<Resource<LanguageListResponse>> = liveData(Dispatchers.IO) {
        try {
            emit(Resource.loading(null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "get_language")
            jsonObject.put("lang_ids", myPreferences.languageIds)

            // lang_ids is sent here as the raw preference string, unlike callStatusApi, which
            // sends an integer array.
            val response = getResult { apiHelper.callLanguageListApi(jsonObject.toRequestData(), myPreferences.apiUrl) }
            when (response.status) {
                Status.LOADING -> emit(Resource.loading(null))
                // A transport-level success can still carry status 0 in the body; that is reported
                // as an error with the body's message and the data kept attached. The smart cast
                // makes data non-null inside this branch.
                Status.SUCCESS -> if (response.data?.status == 0) {
                    val error = Resource.error(response.data.message.toNonNullString(), response.data, response.code)
                    emit(error)
                } else {
                    emit(Resource.success(response.data))
                }
                else -> {
                    // Covers the ERROR status from getResult; the response code is passed on so
                    // observers can tell HTTP failures apart.
                    emit(Resource.error(response.message.toNonNullString(), response.data, response.code))
                }
            }
        } catch (e: Exception) {
            // Any exception from building JSON, the call or parsing ends in an error Resource
            // without a code, so observers always get a final state after loading.
            e.printStackTrace()
            emit(Resource.error(e.message ?: e.toString()))
        }
    }

    /**
     * Builds a get_contact request but shares the language-list response type and ApiHelper
     * method, so the same status-0 rule applies.
     */
    fun callGetContactApi(): LiveData<Resource<LanguageListResponse>> = liveData(Dispatchers.IO) {
        try {
            emit(Resource.loading(null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "get_contact")
            jsonObject.put("lang_ids", myPreferences.languageIds)

            val response = getResult { apiHelper.callLanguageListApi(jsonObject.toRequestData(), myPreferences.apiUrl) }
            when (response.status) {
                Status.LOADING -> emit(Resource.loading(null))
                Status.SUCCESS -> if (response.data?.status == 0) {
                    val error = Resource.error(response.data.message.toNonNullString(), response.data, response.code)
                    emit(error)
                } else {
                    emit(Resource.success(response.data))
                }
                else -> {
                    emit(Resource.error(response.message.toNonNullString(), response.data, response.code))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Resource.error(e.message ?: e.toString()))
        }
    }

    /**
     * Returns 0 to 899; it is sent as "salt" and also mixed into the MD5 "sign", so the two fields
     * must come from the same value.
     */
    private fun getRandomSalt(): Int {
        val random = Random()
        return random.nextInt(900)
    }

    /**
     * The four contact fields are sent as given, with no trimming or empty check here.
     */
    fun callAddRating(
        contactEmail: String,
        contactName: String,
        contactMsg: String,
        contactSubject: String
    ): LiveData<Resource<AddRatingResponseModel>> = liveData(Dispatchers.IO) {
        try {
            emit(Resource.loading(null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "user_contact_us")
            jsonObject.put("lang_ids", myPreferences.languageIds)

            jsonObject.put("contact_email", contactEmail)
            jsonObject.put("contact_name", contactName)
            jsonObject.put("contact_msg", contactMsg)
            jsonObject.put("contact_subject", contactSubject)

            val response =
                getResult { apiHelper.callAddRating(jsonObject.toRequestData(), myPreferences.apiUrl) }
            when (response.status) {
                Status.LOADING -> emit(Resource.loading(null))
                // The error flag here is the string "0" in addRatingModel.success, not a numeric
                // status field; any other value, including null, counts as success.
                Status.SUCCESS -> if (response.data?.addRatingModel?.success == "0") {
                    val error = Resource.error(
                        response.data!!.addRatingModel.msg.toNonNullString(),
                        response.data,
                        response.code
                    )
                    emit(error)
                } else {
                    emit(Resource.success(response.data))
                }
                else -> {
                    emit(
                        Resource.error(
                            response.message.toNonNullString(),
                            response.data,
                            response.code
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
     * Landscape results for one page; currentIndex goes straight into "page".
     */
    fun callStatusApi(currentIndex: Int, searchText: String): LiveData<Resource<StatusListResponse>> =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.loading(null))

                val jsonObject = JSONObject()
                jsonObject.put("method_name", "search_status")
                jsonObject.put("filter_value", "Landscape")
                jsonObject.put("page", currentIndex)
                jsonObject.put("search_text", searchText)


                // lang_ids is omitted entirely when no languages are stored. Otherwise "3,7"
                // becomes [3,7]; a non-numeric entry throws NumberFormatException, which the catch
                // below turns into an error.
                if (myPreferences.languageIds.toNonNullString() != "") {
                    val array = JSONArray()
                    val languageIdArray =
                        myPreferences.languageIds.split(",").toTypedArray()
                    for (i in languageIdArray.indices) {
                        array.put(languageIdArray[i].toInt())
                    }
                    jsonObject.put("lang_ids", array)
                }

                // Logged-out users are sent as user_id "0".
                if (myPreferences.isLogin) {
                    jsonObject.put(
                        "user_id",
                        myPreferences.profileId
                    )
                } else {
                    jsonObject.put(
                        "user_id",
                        "0"
                    )
                }
                val salt = getRandomSalt()
                jsonObject.put(
                    "salt",
                    salt
                )
                // The server can check the request by recomputing MD5 of the same fixed prefix
                // plus the salt sent alongside.
                jsonObject.put(
                    "sign",
                    "YOUR_SIGN_KEY$salt".generateMd5()
                )

                val response = getResult { apiHelper.callStatusApi(jsonObject.toRequestData(), myPreferences.apiUrl) }
                when (response.status) {
                    Status.LOADING -> emit(Resource.loading(null))
                    // This API reports failure as the string "0", while the language API compares
                    // with the integer 0.
                    Status.SUCCESS -> if (response.data?.status == "0") {
                        val error = Resource.error(response.data.message.toNonNullString(), response.data, response.code)
                        emit(error)
                    } else {
                        // Ads are inserted only when both ad flags are on; otherwise items are
                        // copied unchanged.
                        val isShowAds = (myPreferences.isAdsEnabled && myPreferences.isNative)
                        val arrayList = ArrayList<SliderList>()
                        response.data?.statusList?.let {
                            for (i in it.indices) {
                                arrayList.add(it[i])

                                if (isShowAds) {
                                    // Example with nativeAdAfterItemCount "3": the counter goes 1,
                                    // 2, 3 over three items, an ad is added after the third, and
                                    // the counter returns to 0. A page of 10 ends with the counter
                                    // at 1, so the first ad on the next page comes after two more
                                    // items.
                                    itemCountBeforeNativeAd++

                                    if (itemCountBeforeNativeAd == myPreferences.nativeAdAfterItemCount.toInt()) {
                                        Log.e(
                                            "itemCountBeforeNativeAd",
                                            "itemCountBeforeNativeAd " +
                                                    "$itemCountBeforeNativeAd "
                                        )
                                        itemCountBeforeNativeAd = 0
                                        // A blank SliderList whose only set field is status_type
                                        // "NativeAd" marks an ad slot for the list consumer.
                                        val sliderList = SliderList()
                                        sliderList.status_type = "NativeAd"
                                        arrayList.add(sliderList)
                                    }
                                }

                            }
                        }

                        // Replaces the server list with the copy that includes ad slots; a null
                        // server list becomes an empty list here.
                        response.data?.statusList = arrayList

                        emit(Resource.success(response.data))
                    }
                    else -> {
                        emit(
                            Resource.error(
                                response.message.toNonNullString(),
                                response.data,
                                response.code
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
     * Portrait results; page is sent as a string, and ad insertion is off unless the caller passes
     * isShowAds true.
     */
    fun callSearchCategoryListApi(
        searchText: String,
        currentIndex: String="1",
        isShowAds: Boolean=false
    ): LiveData<Resource<StatusListResponse>> =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.loading(null))

                val jsonObject = JSONObject()
                jsonObject.put("method_name", "search_status")
                jsonObject.put("filter_value", "Portrait")
                jsonObject.put(
                    "lang_ids",
                    myPreferences.languageIds.toNonNullString()
                )
                // user_id is always "0" here, regardless of login state.
                jsonObject.put("user_id", "0")
                jsonObject.put("search_text", searchText)
                jsonObject.put(
                    "page",
                    currentIndex
                )
                val salt = getRandomSalt()
                jsonObject.put(
                    "salt",
                    salt
                )
                jsonObject.put(
                    "sign",
                    "YOUR_SIGN_KEY$salt".generateMd5()
                )

                val response = getResult { apiHelper.callStatusApi(jsonObject.toRequestData(), myPreferences.apiUrl) }
                when (response.status) {
                    Status.LOADING -> emit(Resource.loading(null))
                    Status.SUCCESS -> if (response.data?.status == "0") {
                        val error = Resource.error(response.data.message.toNonNullString(), response.data, response.code)
                        emit(error)
                    } else {

                        // When isShowAds is false, the server list is emitted untouched, even if
                        // native ads are enabled.
                        if (isShowAds){
                            // Starting a new search at page "1" restarts spacing. Because the
                            // counter restarts at 1 and is incremented before the check,
                            // nativeAdAfterItemCount "3" puts an ad after every two items.
                            if (currentIndex=="1"){
                                itemCountBeforeNativeAdSearch=1
                            }
                            val isNativesAdEnable = (myPreferences.isAdsEnabled && myPreferences.isNative)
                            val arrayList = ArrayList<SliderList>()
                            response.data?.statusList?.let {
                                val size = it.size
                                for (i in 0 until size) {
                                    arrayList.add(it[i])

                                    if (isNativesAdEnable) {
                                        itemCountBeforeNativeAdSearch++

                                        if (itemCountBeforeNativeAdSearch == myPreferences.nativeAdAfterItemCount.toInt()) {
                                            // Resets to 1 rather than 0, keeping the same spacing
                                            // for every later ad.
                                            itemCountBeforeNativeAdSearch = 1
                                            val sliderList = SliderList()
                                            sliderList.status_type = "NativeAd"
                                            arrayList.add(sliderList)
                                        }
                                    }

                                }
                            }

                            // Only reached with isShowAds true, so the list is replaced only in
                            // that case.
                            response.data?.statusList = arrayList
                        }

                        emit(Resource.success(response.data))
                    }
                    else -> {
                        emit(
                            Resource.error(
                                response.message.toNonNullString(),
                                response.data,
                                response.code
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error(e.message ?: e.toString()))
            }
        }
}
