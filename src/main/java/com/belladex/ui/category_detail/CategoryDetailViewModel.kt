/*
 * Starts repository requests for category details (one path for landscape, one for portrait),
 * download status, category search and status. Each request has private parameter holders and a
 * Boolean trigger. Each public LiveData is a switchMap over its trigger. An execute method stores
 * the parameters first, then sets the trigger. When the trigger changes while the result is
 * observed, the matching private call reads the parameters and returns the repository's LiveData.
 */
package com.belladex.ui.category_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.belladex.data.remote.repo.HomeRepo
import com.belladex.ui.base.BaseViewModel
import com.belladex.utils.toNonNullString

class CategoryDetailViewModel(private val homeRepo: HomeRepo) :
    BaseViewModel<CategoryDetailNavigator>() {

    /**
     * The status call also reads _currentIndex and _searchText, so executeStatusApiCal overwrites
     * the index and text that the next landscape detail or search request sends.
     */
    private val _categoryId = MutableLiveData<String>()
    private val _currentIndex = MutableLiveData<Int>()
    private val _tagCategoryDetailByIdApiCall = MutableLiveData<Boolean>()


    /**
     * The portrait path has its own holders, so portrait requests never change the landscape
     * parameters or the search text.
     */
    private val _categoryIdPortrait = MutableLiveData<String>()
    private val _currentIndexPortrait = MutableLiveData<Int>()
    private val _tagCategoryDetailByIdPortraitApiCall = MutableLiveData<Boolean>()


    private val _downloadStatusId = MutableLiveData<String>()
    private val _tagDownloadStatusById = MutableLiveData<Boolean>()


    private val _searchText = MutableLiveData<String>()
    private val _tagSearchCategoryList = MutableLiveData<Boolean>()


    //_tagCategoryDetailByIdApiCall
    val lvCategoryDetailByIdApiCal =
        _tagCategoryDetailByIdApiCall.switchMap {
            // The trigger's value is ignored. Every setValue, even a repeated true, runs this
            // again. Each run replaces the earlier repository source, so only the latest request's
            // results reach observers.
            callCategoryDetailByIdApiCall()
        }

    //_tagCategoryDetailByIdPortraitApiCall
    val lvCategoryDetailByIdApiPortraitCal =
        _tagCategoryDetailByIdPortraitApiCall.switchMap {
            callCategoryDetailByIdPortraitApiCall()
        }

    //_tagDownloadStatusById
    val lvDownloadStatusByIdApiCal =
        _tagDownloadStatusById.switchMap {
            callDownloadStatusByIdApi()
        }


    //_tagSearchCategoryList
    val lvSearchCategoryList =
        _tagSearchCategoryList.switchMap {
            callSearchCategoryListApi()
        }

    private val _tagStatusApiCall = MutableLiveData<Boolean>()
    val lvStatusApiCal =
        _tagStatusApiCall.switchMap {
            callStatusApi()
        }

    /**
     * The !! throws if no index has been stored yet, so this depends on an execute method having
     * set _currentIndex first. The id is passed through toNonNullString before it reaches the
     * repository.
     */
    private fun callCategoryDetailByIdApiCall() =
        homeRepo.callCategoryDetailByIdApiCall(
            _currentIndex.value!!,
            _categoryId.value.toNonNullString()
        )

    private fun callCategoryDetailByIdPortraitApiCall() =
        homeRepo.callCategoryDetailByIdPortraitApiCall(
            _currentIndexPortrait.value!!,
            _categoryIdPortrait.value.toNonNullString()
        )

    private fun callDownloadStatusByIdApi() =
        homeRepo.callDownloadStatusByIdApi(_downloadStatusId.value!!)

    private fun callSearchCategoryListApi() =
        homeRepo.callSearchCategoryListApi(_searchText.value.toNonNullString())

    private fun callStatusApi() =
        homeRepo.callStatusApi(
            _currentIndex.value!!,
            _searchText.value.toNonNullString()
        )

    /**
     * The parameters are set before the trigger because setting the trigger can run the switchMap
     * lambda at once, and that lambda reads them. In the reverse order it would send old values or
     * hit the !!. Like any MutableLiveData setValue, this must run on the main thread.
     */
    fun executeCategoryDetailByIdApiCal(currentIndex: Int, categoryId: String) {
        _currentIndex.value = currentIndex
        _categoryId.value = categoryId
        _tagCategoryDetailByIdApiCall.value = true
    }

    fun executeCategoryDetailByIdPortraitApiCal(currentIndex: Int, categoryId: String) {
        _currentIndexPortrait.value = currentIndex
        _categoryIdPortrait.value = categoryId
        _tagCategoryDetailByIdPortraitApiCall.value = true
    }

    fun executeDownloadStatusByIdApiCal(downloadStatusId: String) {
        _downloadStatusId.value = downloadStatusId
        _tagDownloadStatusById.value = true
    }

    fun executeSearchCategoryList(searchText: String) {
        _searchText.value = searchText
        _tagSearchCategoryList.value = true
    }

    fun executeStatusApiCal(currentIndex: Int, searchText: String) {
        _searchText.value = searchText
        _currentIndex.value = currentIndex
        _tagStatusApiCall.value = true
    }
}
