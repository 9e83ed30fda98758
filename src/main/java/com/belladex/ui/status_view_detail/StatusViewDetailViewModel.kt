/*
 * Runs each detail-screen request by storing its parameters in private LiveData and then setting a
 * Boolean trigger, whose switchMap calls a private method that reads those parameters and returns
 * the repository's LiveData. Callers must go through the execute methods, which write parameters
 * before the trigger, because the call methods force-unwrap some values. The status list,
 * all-status, category and wallpaper requests share _currentIndex, and the first three also share
 * _statusIdForCompare, so a later execute call overwrites what an earlier one stored. Results
 * reach the screen only through the exposed lv LiveData fields.
 */
package com.belladex.ui.status_view_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.belladex.data.remote.repo.HomeRepo
import com.belladex.ui.base.BaseViewModel
import com.belladex.utils.InterstitialAdUtils
import com.belladex.utils.toNonNullString

class StatusViewDetailViewModel(private val homeRepo: HomeRepo) :
    BaseViewModel<StatusViewDetailNavigator>() {

    var strWhichButtonClicked: String? = null
    var interstitialAdUtils: InterstitialAdUtils? = null

    //Status Details
    private val _tagStatusDetail = MutableLiveData<Boolean>()
    private val _statusId = MutableLiveData<String>()
    private val _statusType = MutableLiveData<String>()
    /**
     * Each time the trigger is set, even to true again, switchMap drops the previous repository
     * LiveData and follows the new one. The call only runs while this LiveData has an active
     * observer.
     */
    val lvStatusDetailApiCal =
        _tagStatusDetail.switchMap {
            return@switchMap callStatusDetailApi()
        }

    //Download Status By Id
    private val _tagDownloadStatusById = MutableLiveData<Boolean>()
    private val _downloadStatusId = MutableLiveData<String>()
    val lvDownloadStatusByIdApiCal =
        _tagDownloadStatusById.switchMap {
            return@switchMap callDownloadStatusByIdApi()
        }

    //Status List
    private val _tagStatusApiCall = MutableLiveData<Boolean>()
    /**
     * Shared by several request kinds below, so it holds whichever index the latest execute call
     * stored.
     */
    private val _currentIndex = MutableLiveData<Int>()
    private val _statusIdForCompare = MutableLiveData<String>()
    val lvStatusApiCal =
        _tagStatusApiCall.switchMap {
            return@switchMap callStatusApi()
        }

    //All Status
    private val _tagAllStatusApiCall = MutableLiveData<Boolean>()
    private val _allStatusIdForCompare = MutableLiveData<String>()
    val lvAllStatusApiCal =
        _tagAllStatusApiCall.switchMap {
            return@switchMap callAllStatusApi()
        }

    //Category All Status
    private val _tagAllCategoryStatusApiCall = MutableLiveData<Boolean>()
    private val _categoryId = MutableLiveData<String>()
    private val _statusLayout = MutableLiveData<String>()
    val lvAllCategoryStatusApiCal =
        _tagAllCategoryStatusApiCall.switchMap {
            return@switchMap callAllCategoryStatusApi()
        }

    //Wallpaper List
    private val _tagWallpaperList = MutableLiveData<Boolean>()
    private val _wallpapersId = MutableLiveData<String>()

    val lvWallpaperList =
        _tagWallpaperList.switchMap {
            return@switchMap callWallpaperListApi()
        }

    /**
     * Calls the repository directly without a trigger and discards what it returns, so no result
     * is exposed here.
     */
    fun deleteStatusById(downloadStatusId: String) {
        homeRepo.callDeleteDownloadStatusByIdApi(downloadStatusId)
    }

    /**
     * The trigger is set last because setting it makes switchMap call callAllCategoryStatusApi,
     * which reads these values at that moment. Set before them, the request would use stale values
     * or throw on a null index.
     */
    fun executeCategoryAllStatusApiCal(
        index: Int,
        statusIdForCompare: String,
        categoryId: String,
        statusLayout: String
    ) {
        _statusLayout.value = statusLayout
        _categoryId.value = categoryId
        _statusIdForCompare.value = statusIdForCompare
        _currentIndex.value = index
        _tagAllCategoryStatusApiCall.value = true
    }

    fun executeAllStatusApiCal(index: Int, statusIdForCompare: String) {
        _statusIdForCompare.value = statusIdForCompare
        _currentIndex.value = index
        _tagAllStatusApiCall.value = true
    }


    fun executeStatusApiCal(index: Int, statusIdForCompare: String) {
        _statusIdForCompare.value = statusIdForCompare
        _currentIndex.value = index
        _tagStatusApiCall.value = true
    }

    /**
     * wallpapersId defaults to an empty string and is passed to the repository unchanged.
     */
    fun executeWallpaperList(index: Int, wallpapersId: String = "") {
        _currentIndex.value = index
        _wallpapersId.value = wallpapersId
        _tagWallpaperList.value = true
    }

    fun executeStatusDetailApiCal(statusId: String, statusType: String) {
        _statusId.value = statusId
        _statusType.value = statusType

        _tagStatusDetail.value = true
    }

    /**
     * Setting the value of LiveData must happen on the main thread, as with every execute method
     * here.
     */
    fun executeDownloadStatusByIdApiCal(downloadStatusId: String) {
        _downloadStatusId.value = downloadStatusId
        _tagDownloadStatusById.value = true
    }

    /**
     * Throws NullPointerException if no execute call has stored an index yet. A null compare id
     * becomes a non-null string through toNonNullString, and id is always passed empty.
     */
    private fun callStatusApi() = homeRepo.callStatusApi(
        currentIndex = _currentIndex.value!!,
        statusId = _statusIdForCompare.value.toNonNullString(),
        id = ""
    )


    private fun callAllStatusApi() = homeRepo.callAllStatusApi(
        currentIndex = _currentIndex.value!!,
        statusId = _statusIdForCompare.value.toNonNullString(),
        id = ""
    )

    /**
     * The stored index is sent as the page number.
     */
    private fun callAllCategoryStatusApi() = homeRepo.callCategoryDetailByIAllApiCall(
        page = _currentIndex.value!!,
        categoryId = _categoryId.value.toNonNullString(),
        statusIdForCompare = _statusIdForCompare.value.toNonNullString(),
        statusLayout = _statusLayout.value.toNonNullString(),
    )


    private fun callDownloadStatusByIdApi() =
        homeRepo.callDownloadStatusByIdApi(statusId = _downloadStatusId.value!!)

    /**
     * Both values come from executeStatusDetailApiCal, and the call throws if either is null.
     */
    private fun callStatusDetailApi() =
        homeRepo.callStatusDetailApi(statusId = _statusId.value!!, statusType = _statusType.value!!)

    private fun callWallpaperListApi() = homeRepo.callWallpaperListApi(
        currentIndex = _currentIndex.value!!,
        wallpapersId = _wallpapersId.value.toNonNullString()
    )
}
