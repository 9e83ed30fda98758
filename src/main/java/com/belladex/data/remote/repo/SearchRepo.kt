/*
 * Builds a signed request for trending search suggestion tags and exposes the call as LiveData
 * that emits loading first, then one success or error Resource. The request carries language ids
 * from preferences, the type argument and a random salt with its MD5 signature. getResult from the
 * base class wraps the ApiHelper call. A body with status "0" is reported as an error even when
 * the transport succeeded.
 */
package com.belladex.data.remote.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.belladex.data.local.model.SearchTagResponse
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.ApiHelper
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.utils.generateMd5
import com.belladex.utils.toNonNullString
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import java.util.Random

class SearchRepo(private val apiHelper: ApiHelper, private val myPreferences: MyPreferences) :
    BaseRepo(apiHelper, myPreferences) {


    /**
     * The block runs on the IO dispatcher once the returned LiveData gets an active observer.
     */
    fun callSearchTagListApi(type: String): LiveData<Resource<SearchTagResponse?>> =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.loading(null))


                val requestParam = JSONObject()
                requestParam.put("method_name", "get_trending_suggestion_tags")
                requestParam.put("lang_ids", myPreferences.languageIds.toNonNullString())
                requestParam.put("user_id", "0")
                requestParam.put("type", type)
                val salt = getRandomSalt()
                requestParam.put("salt", salt)
                // The sign is the MD5 of a fixed prefix followed by the salt digits, so salt 417
                // hashes the prefix plus "417"; sign and salt must come from the same value.
                requestParam.put("sign", "YOUR_SIGN_KEY$salt".generateMd5())
                val result = getResult {
                    apiHelper.callSearchTagListApi(requestParam.toRequestData(), myPreferences.apiUrl)
                }


                when (result.status) {

                    Status.SUCCESS -> {
                        val response = result.data
                        // A null response is not "0", so it is emitted as success with null data.
                        if (response?.status == "0") {
                            emit(
                                Resource.error(
                                    response.message.toNonNullString(),
                                    result.data,
                                    code = result.code
                                )
                            )
                        } else {
                            emit(Resource.success(result.data))
                        }
                    }
                    Status.LOADING -> emit(Resource.loading(null))
                    else -> emit(
                        Resource.error(
                            result.message.toNonNullString(),
                            result.data,
                            code = result.code
                        )
                    )

                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Falls back to toString when the exception has no message, so the error text is
                // never null.
                emit(Resource.error(e.message ?: e.toString()))
            }
        }


    private fun getRandomSalt(): Int {
        // Yields 0 through 899 from a new Random on each call.
        return Random().nextInt(900)
    }


}
