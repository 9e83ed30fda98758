/*
 * Loads the app's start-up configuration and promoted-app lists from two Realtime Database nodes
 * and one signed API call, and caches them in MyPreferences. fetchFirebaseDataForAppConfig copies
 * ad switches, counts, messages and the API base url from one node into preferences, then sets
 * isRedirectToNewScreen to true. callGetPromotionalAppApi posts a salted, signed request to the
 * url stored in preferences and saves the returned category list. fetchAppExitUrl fills the same
 * moreAppLink preference from the second node, so whichever result arrives last is kept. Failures
 * reach callers through firebaseFetchingDataError or an error Resource.
 */
package com.belladex.data.remote.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.belladex.data.local.model.AppPromotionListModel
import com.belladex.data.local.model.MyAppListModel
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.ApiEndPoints
import com.belladex.data.remote.ApiHelper
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.utils.generateMd5
import com.belladex.utils.toNonNullString
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import java.util.Random

class SplashRepo(private val apiHelper: ApiHelper, val myPreferences: MyPreferences)
    : BaseRepo(apiHelper, myPreferences) {


    private val database = FirebaseDatabase.getInstance()
    private val myAppRef: DatabaseReference
    private val appExisRef: DatabaseReference

    /**
     * Starts false. A splash-screen fetch sets it back to false when it begins and to true once a
     * database child has been copied into preferences, so observers can leave the splash screen
     * after config is stored.
     */
    val isRedirectToNewScreen = MutableLiveData(false)
    /**
     * Holds the message of the last database cancellation or parsing exception. It stays an empty
     * string until a failure occurs.
     */
    val firebaseFetchingDataError = MutableLiveData("")

    /**
     * Both references are resolved once per repo instance, and every listener attached later goes
     * to one of these two nodes.
     */
    init {
        myAppRef = database.getReference("naat_video_status_app")
        appExisRef = database.getReference("islamic-status-app-exit")
    }

   /**
    * Returns a LiveData that runs on the IO dispatcher when it is observed. It emits loading first
    * and then one more Resource. A body status of "0" counts as an error even when the call
    * succeeded. Any exception thrown while building or sending the request becomes an error that
    * carries its message.
    */
   fun callGetPromotionalAppApi() = liveData<Resource<AppPromotionListModel>>(Dispatchers.IO) {
        try {
            emit(Resource.loading(null))
            val jsonParams = JSONObject()
            jsonParams.put("method_name", "get_promotional_app")
            jsonParams.put("user_id", "0")
            // Read once into a local because each read of randomSalt draws a new number, and the
            // salt that is sent must match the salt that is signed. For example, salt 417 is sent
            // as 417 and hashed as the key followed by 417.
            val randSalt = randomSalt
            jsonParams.put("salt", randSalt)
            // Request signature: MD5 of the shared key followed by the salt
            jsonParams.put("sign", ("SIGN_KEY_PLACEHOLDER" + randSalt).generateMd5())

            // The request goes to the url saved in preferences, so it depends on a base url having
            // been stored first.
            val response = getResult {
                apiHelper.callGetPromotionalAppApi(jsonParams.toRequestData(), myPreferences.apiUrl)
            }

            // Any status other than loading or success becomes an error that carries the
            // response's message and code.
            when (response.status) {
                Status.LOADING -> emit(Resource.loading(data = null))

                Status.SUCCESS -> {
                    when {
                        response.data?.status == "0" -> {
                            emit(
                                Resource.error(
                                    data = response.data,
                                    message = response.data.message.toNonNullString(),
                                    code = response.code
                                )
                            )
                        }

                        else -> {
                            // A null body or missing data gives a null list, which Gson serialises
                            // as the text null. That text overwrites any list that fetchAppExitUrl
                            // stored.
                            val categoryList: java.util.ArrayList<MyAppListModel>? =
                                response.data?.data?.categoryList
                            myPreferences.moreAppLink = Gson().toJson(categoryList)
                            emit(Resource.success(data = response.data))

                        }
                    }
                }
                else -> emit(
                    Resource.error(
                        message = response.message.toNonNullString(),
                        data = response.data, code = response.code
                    )
                )
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(Resource.error(exception.message ?: exception.toString()))
        }

    }


    /**
     * Attaches a persistent listener, so moreAppLink is rebuilt from the whole node on the first
     * read and on every later change. Each child becomes one MyAppListModel, with missing string
     * fields turned into non-null strings. The list is stored as Gson JSON in the preference the
     * promotional API also writes. A cancelled read leaves the stored list unchanged.
     */
    fun fetchAppExitUrl() {

        appExisRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val myAppList = mutableListOf<MyAppListModel>()
                for (data in snapshot.children) {
                    val myApp = MyAppListModel()
                    myApp.appDescription = (data.child("applink").value as String?).toNonNullString()
                    myApp.appname = (data.child("appname").value as String?).toNonNullString()
                    myApp.appDescription =
                        (data.child("appDescription").value as String?).toNonNullString()
                    myApp.appicon = (data.child("appicon").value as String?).toNonNullString()
                    myApp.packagename = (data.child("packagename").value as String?).toNonNullString()
                    myAppList.add(myApp)
                }
                myPreferences.moreAppLink = Gson().toJson(myAppList)
            }

            override fun onCancelled(error: DatabaseError) {

            }
        })
    }

    /**
     * These overloads map a missing database value to false or 0, so an absent key switches a
     * feature off instead of throwing.
     */
    private fun checkNullFirebaseValue(value: Boolean?): Boolean = value ?: false
    private fun checkNullFirebaseValue(value: Long?): Long = value ?: 0L

    /**
     * When isFromSplashScreen is true, the redirect flag is reset first so observers wait for
     * fresh data. Every child of the config node is applied in turn, so with several children the
     * last child's values are the ones left in preferences.
     */
    fun fetchFirebaseDataForAppConfig(isFromSplashScreen: Boolean) {
        if (isFromSplashScreen) isRedirectToNewScreen.value = false
        myAppRef.addValueEventListener(object : ValueEventListener {

            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    for (data in snapshot.children) {

                        myPreferences.isLiveYoutubeHomeEnabled =
                            checkNullFirebaseValue(data.child("isYoutubeLiveEnabled").value as Boolean?)
                        myPreferences.isAdsEnabled =
                            checkNullFirebaseValue(data.child("isAdsEnabled").value as Boolean?)
                        myPreferences.isAdmobEnabled =
                            checkNullFirebaseValue(data.child("isAdmobEnabled").value as Boolean?)
                        myPreferences.isBanner =
                            checkNullFirebaseValue(data.child("isBanner").value as Boolean?)
                        myPreferences.isInterestial =
                            checkNullFirebaseValue(data.child("isInter").value as Boolean?)
                        myPreferences.isNative =
                            checkNullFirebaseValue(data.child("isNative").value as Boolean?)

                        // The database returns whole numbers as Long, so the counts are cast to
                        // Long? rather than Int?.
                        myPreferences.interstialAdClickCount =
                            checkNullFirebaseValue(data.child("interAdCount").value as Long?)
                        myPreferences.interstialAdActionCount =
                            checkNullFirebaseValue(data.child("actionInterCount").value as Long?)
                        myPreferences.nativeAdAfterItemCount =
                            checkNullFirebaseValue(data.child("nativeAdAfterItemCount").value as Long?)

                        myPreferences.exitTyMsgEn =
                            (data.child("exitTyMsgEn").value as String?).toNonNullString()
                        myPreferences.exitTyMsgHn =
                            (data.child("exitTyMsgHn").value as String?).toNonNullString()

                        myPreferences.statusShareEn =
                            (data.child("enstatusshare").value as String?).toNonNullString()
                        myPreferences.statusShareHn =
                            (data.child("hnstatusshare").value as String?).toNonNullString()

                        myPreferences.isHomeCategory =
                            checkNullFirebaseValue(data.child("isHomeCategory").value as Boolean?)
                        myPreferences.catToShow =
                            (data.child("categoriesToShow").value as String?).toNonNullString()
                        val urlsl: String
                        // A non-empty apiUrl is passed to ApiEndPoints and saved. An empty or
                        // missing one falls back to the fixed default, so after this step apiUrl
                        // in preferences is never empty.
                        if ((data.child("apiUrl").value as String?).toNonNullString() != "") {
                            ApiEndPoints.setUrlWithoutPostFix(
                                (data.child("apiUrl").value as String?).toNonNullString()
                            )
                            urlsl = (data.child("apiUrl").value as String?).toNonNullString()
                        } else {
                            urlsl = "http://video.status-backend.example/api.php/"
                        }
                        myPreferences.apiUrl = urlsl
                        Log.e("myapi", "urlslslsl ${myPreferences.apiUrl}")
                        myPreferences.isAutoSelect =
                            checkNullFirebaseValue(data.child("selectAllLangOnWelcome").value as Boolean?)
                        // A changed API url requires the language selection to be made again
                        if (!myPreferences.urlWhenLanSaved.equals(data.child("apiUrl").value.toString(), true))
                            myPreferences.isFirstTime = true
                        // Set inside the loop, so the flag turns true after the first child is
                        // stored. An empty node leaves it false.
                        if (isFromSplashScreen) isRedirectToNewScreen.value = true

                    }
                } catch (exception: Exception) {
                    // A value of the wrong type, such as a number under a boolean key, makes its
                    // cast throw. The message is posted here, and the remaining children are
                    // skipped.
                    firebaseFetchingDataError.value = exception.message
                    exception.printStackTrace()
                }
            }

            // A cancelled read, such as one refused by the database rules, is reported through the
            // same error LiveData.
            override fun onCancelled(error: DatabaseError) {
                firebaseFetchingDataError.value = error.message
            }

        })
    }
    /**
     * A fresh java.util.Random is created on each read and gives a value from 0 to 899 inclusive,
     * so callers must read it once per request.
     */
    private val randomSalt: Int
        get() {
            val rand = Random()
            return rand.nextInt(900)
        }


}
