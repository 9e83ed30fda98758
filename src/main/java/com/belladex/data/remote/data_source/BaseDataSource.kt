package com.belladex.data.remote.data_source

import android.util.Log
import com.belladex.data.remote.Resource
import com.belladex.ui.base.Application
import java.net.UnknownHostException
import org.json.JSONObject
import retrofit2.Response

abstract class BaseDataSource {

    private fun <T> error(message: String): Resource<T> {
        Log.e("remoteDataSource", message)
        return Resource.error("Network call has failed for a following reason: $message")
    }

    /**
     * Wraps a Retrofit call so that exceptions from the call or from parsing come back as an error
     * Resource instead of propagating.
     */
    suspend fun <T> getResult(apiCall: suspend () -> Response<T>): Resource<T> {
        return try {
            val objRep = apiCall.invoke()
            if (objRep.code() in 200..299) {
                val body = objRep.body()
                if (body != null) Resource.success(body)
                else Resource.error("Something went wrong", code = 0)
            } else {
                val json: String? = objRep.errorBody()!!.string()
                // Error bodies must be JSON with "code" and "message"; anything else throws and
                // lands in the generic catch.
                val jsonObj = JSONObject(json)
                if (Application.getContext() != null && jsonObj.getInt("code") != 401) {
                    jsonObj.getInt("code")
                }
                Resource.error(jsonObj.getString("message") ?: "",
                    null, jsonObj.getInt("code"))
            }
        } catch (e: UnknownHostException) {
            // This catch must stay above the Exception catch, which would otherwise take offline
            // failures.
            Resource.error("Please make sure you are connected to internet")
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.error(e.message ?: e.toString())
        }
    }
}
