package com.belladex.data.remote.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.belladex.data.DownloadStatus
import com.belladex.data.local.DownloadStatusDao
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.ApiHelper
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.ui.base.Application
import com.belladex.utils.generateMd5
import com.belladex.utils.image_path
import com.belladex.utils.performGetOperation
import com.belladex.utils.toNonNullString
import com.belladex.utils.video_path
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.LinkedList
import java.util.Random

class HomeRepo(
    private val apiHelper: ApiHelper,
    private val myPreferences: MyPreferences,
    private val downloadStatusDao: DownloadStatusDao
) : BaseRepo(apiHelper, myPreferences) {

    fun callAllCategoryListApi() = liveData(Dispatchers.IO) {
        try {
            emit(Resource.loading(data = null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "cat_list")
            val salt: Int = getRandomSalt()
            jsonObject.put("salt", salt)
            val sign = "YOUR_SIGN_SECRET${salt}".generateMd5()
            jsonObject.put("sign", sign)
            jsonObject.put("package_name", Application.getInstance().applicationContext.packageName)


            if (myPreferences.languageIds.toNonNullString() != "") {
                val jsonArray = JSONArray()

                val lang = myPreferences.languageIds.split(",")
                for (i in lang.indices) {
                    jsonArray.put(lang[i].toInt())
                }
                jsonObject.put("lang_ids", jsonArray)
            }

            val responseData = getResult { apiHelper.categoryListRequest(jsonObject) }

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
                    var newList = responseData.data?.categoryList
                    // Keep only the categories listed in catToShow, in that order
                    if (responseData.data?.categoryList != null && myPreferences.catToShow.toNonNullString() != "") {
                        newList = ArrayList()
                        val catList = myPreferences.catToShow.toNonNullString().split(",")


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
                    responseData.data?.categoryList = newList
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
        }
    }

    var itemCountBeforeNativeAdAllStatus = 1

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

            val responseData = getResult { apiHelper.categoryListRequest(jsonObject) }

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
        }
    }

    fun callHomePageDataApi() = liveData(Dispatchers.IO) {
        try {
            emit(Resource.loading(data = null))

            val jsonObject = JSONObject()
            jsonObject.put("method_name", "home")
            jsonObject.put("lang_ids", myPreferences.languageIds)
            jsonObject.put("package_name", Application.getInstance().applicationContext.packageName)
            if (myPreferences.isLogin)
                jsonObject.put("user_id", myPreferences.profileId)
            else
                jsonObject.put("user_id", "0")
            val responseData = getResult { apiHelper.homePageRequest(jsonObject) }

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
        }
    }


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

            val responseData = getResult { apiHelper.liveLinkRequest(jsonObject) }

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
        }

    }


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
            val responseData = getResult { apiHelper.statusListRequest(jsonObject) }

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

                    val serviceNativeAd =
                        if (myPreferences.isAdsEnabled && myPreferences.isNative)
                            true

                        else
                            false
                    val dataList: ArrayList<SliderList> = ArrayList()
                    if (currentIndex == 1)
                        itemCountBeforeNativeAd = 0

                    responseData.data?.statusList?.let {
                        for (i in 0 until it.size) {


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
        }
    }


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
                val responseData = getResult { apiHelper.statusListRequest(jsonObject) }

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
            }
        }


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
            val responseData = getResult { apiHelper.statusListRequest(jsonObject) }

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
                                itemCountBeforeNativeAdAllStatus = 1
                            }
                        }
                        else
                        {
                            itemCountBeforeNativeAdAllStatus = 1
                        }
                    }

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
        }
    }

    fun callStatusDetailApi(statusId: String, statusType: String) = statusDetailBlock(statusId, this, statusType)

    fun callCategoryDetailByIdApiCall(
        page: Int,
        categoryId: String,
    ) =
        categoryDetailByIdBlock(categoryId, this@HomeRepo, page)


    fun callCategoryDetailByIdPortraitApiCall(page: Int, categoryId: String,
                                              isFromGetMoreStatusColl: Boolean = false,) =
        categoryDetailByIdPortraitBlock(categoryId, this@HomeRepo, page,isFromGetMoreStatusColl)

    fun callWallpaperListApi(page: Int, wallpapersId: String = "") =
        wallpaperListBlock(page, this@HomeRepo, wallpapersId)

    fun callCategoryDetailByIAllApiCall(
        page: Int,
        categoryId: String,
        statusIdForCompare: String,
        statusLayout: String,
        isFromGetMoreStatusColl: Boolean = true
    ) = categoryDetailByIAllBlock(
        categoryId,
        statusLayout,
        this@HomeRepo,
        page,
        isFromGetMoreStatusColl,
        statusIdForCompare
    )

    fun callAppConfigSettingApi(page: Int) = appConfigSettingBlock(this@HomeRepo, page)

    fun callDownloadedImageLandscape() = performGetOperation {

        val directoryList = getImageFileList(File(image_path))


        val LocalDownloadList =
            downloadStatusDao.getStatusByIdType("Landscape", "image")

        val listOfUnDownloadedItem = ArrayList<DownloadStatus>()
        val listOfId = ArrayList<String>()

        for (i in LocalDownloadList.indices) {
            for (j in directoryList.indices) {

                if (directoryList[j].name.equals(
                        LocalDownloadList[i].file_name.toString(),
                        true
                    )
                ) {
                    listOfUnDownloadedItem.add(
                        LocalDownloadList[i]
                    )
                } else {
                    listOfId.add(LocalDownloadList[i].id)

                }
            }


        }

        val liveData = MutableLiveData<Any>()
        liveData.value = listOfUnDownloadedItem
        liveData


    }


    private fun getImageFileList(parentDir: File): ArrayList<File> {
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
                    if (fileName.endsWith(".gif") || fileName.endsWith(".jpg")) {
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


    fun callDownloadedVideoLandscape() = performGetOperation {

        val directoryList = getVideoFileList(File(video_path))

        val LocalDownloadList =
            downloadStatusDao.getStatusByIdType("video")

        val listOfUnDownloadedItem = ArrayList<DownloadStatus>()
        val listOfUnDownloadedItemPortrait = ArrayList<DownloadStatus>()
        var listOfId = ArrayList<String>()

        for (i in LocalDownloadList.indices) {
            for (j in directoryList.indices) {
                if (directoryList[j].name.equals(
                        LocalDownloadList[i].file_name.toString(),
                        true
                    )
                ) {

                    if (LocalDownloadList[i].status_layout ==
                        "Portrait"
                    ) {
                        listOfUnDownloadedItemPortrait.add(
                            LocalDownloadList[i]
                        )
                    } else {
                        listOfUnDownloadedItem.add(
                            LocalDownloadList[i]
                        )
                    }

                } else {
                    listOfId.add(LocalDownloadList[i].id)

                }
            }


        }

        val liveData = MutableLiveData<Any>()
        // First: landscape videos, second: portrait videos
        liveData.value = Pair(listOfUnDownloadedItem, listOfUnDownloadedItemPortrait)
        liveData

    }

    fun callListOfDownloadedImagePortrait() = performGetOperation {


        val directoryList = getImageFileList(File(image_path))


        val LocalDownloadList =
            downloadStatusDao.getStatusByIdType("Portrait", "image")

        val listOfUnDownloadedItem = ArrayList<DownloadStatus>()
        val listOfId = ArrayList<String>()

        for (i in LocalDownloadList.indices) {
            for (j in directoryList.indices) {

                if (directoryList[j].name.equals(
                        LocalDownloadList[i].file_name.toString(),
                        true
                    )
                ) {
                    listOfUnDownloadedItem.add(
                        LocalDownloadList[i]
                    )
                } else {
                    listOfId.add(LocalDownloadList[i].id)

                }
            }


        }

        val liveData = MutableLiveData<Any>()
        liveData.value = listOfUnDownloadedItem
        liveData


    }


    fun callListOfDownloadedVideoPortrait() = performGetOperation {

        val directoryList = getVideoFileList(File(video_path))


        val LocalDownloadList =
            downloadStatusDao.getStatusByIdType("Portrait", "video")

        val listOfUnDownloadedItem = ArrayList<DownloadStatus>()
        val listOfId = ArrayList<String>()

        for (i in LocalDownloadList.indices) {
            for (j in directoryList.indices) {

                if (directoryList[j].name.equals(
                        LocalDownloadList[i].file_name.toString(),
                        true
                    )
                ) {
                    listOfUnDownloadedItem.add(
                        LocalDownloadList[i]
                    )
                } else {
                    listOfId.add(LocalDownloadList[i].id)

                }
            }


        }

        val liveData = MutableLiveData<Any>()
        liveData.value = listOfUnDownloadedItem
        liveData


    }

    fun callDownloadStatusByIdApi(statusId: String) = performGetOperation {

        downloadStatusDao.getStatusById(statusId)
    }

    fun callDeleteDownloadStatusByIdApi(statusId: String) {
        downloadStatusDao.deleteById(statusId)

    }

    fun callDeleteDownloadedStatus(listOfId: List<DownloadStatus>) = performGetOperation {

        downloadStatusDao.deleteMultipleById(listOfId.map {
            it.id
        })

        listOfId.indices.forEach {
            val file = File(
                if (listOfId[it].status_type.toNonNullString()
                        .equals("video", true)
                ) video_path else image_path,
                "${listOfId[it].file_name.toNonNullString()}"
            )
            if (file.exists()) {
                file.delete()
            }


        }



        MutableLiveData<Any>().apply {
            value = true
        }
    }

    private fun getRandomSalt(): Int {
        val rand = Random()
        return rand.nextInt(900)

    }
}
