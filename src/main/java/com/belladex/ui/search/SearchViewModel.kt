/*
 * Exposes three search results as LiveData. Each one is driven by a boolean tag and turned by
 * switchMap into a repository LiveData. Every execute method first stores its inputs in private
 * LiveData fields and only then sets the tag, because the repository call reads those fields when
 * the tag fires. _searchText is shared by the category-list request and the status request.
 */
package com.belladex.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.belladex.data.remote.repo.SearchRepo
import com.belladex.ui.base.BaseViewModel
import com.belladex.utils.toNonNullString

class SearchViewModel(private val searchRepo: SearchRepo) : BaseViewModel<SearchNavigator>() {
    private val _tagSearchCategoryList = MutableLiveData<Boolean>()

    private val _searchText = MutableLiveData<String>()
    /**
     * Each list reloads when its tag LiveData is set, and only while the result is observed. The
     * repository call reads _searchText (the tag list: _type) at that moment.
     */
    val lvSearchCategoryList = _tagSearchCategoryList.switchMap {
        callSearchCategoryListApi()
    }
    private val _tagStatusApiCall = MutableLiveData<Boolean>()

    private val _currentIndex = MutableLiveData<Int>()
    /**
     * _currentIndex is set only in executeStatusApiCal just before this tag, so the !! in
     * callStatusApi depends on that order.
     */
    val lvStatusApiCal = _tagStatusApiCall.switchMap {
        callStatusApi()
    }
    private val _tagSearchTagList = MutableLiveData<Boolean>()

    private val _type = MutableLiveData<String>()
    val lvSearchTagList = _tagSearchTagList.switchMap {
        callSearchTagListApi()
    }

    private fun callSearchCategoryListApi() =
        searchRepo.callSearchCategoryListApi(_searchText.value.toNonNullString())

    private fun callSearchTagListApi() =
        searchRepo.callSearchTagListApi(_type.value.toNonNullString())

    private fun callStatusApi() =
        searchRepo.callStatusApi(_currentIndex.value!!, _searchText.value.toNonNullString())

    fun executeSearchCategoryList(searchText: String) {
        // This overwrites the search text that a later status request will also read.
        _searchText.value = searchText
        // Setting true again still emits, so each call starts a new request while the result is
        // observed.
        _tagSearchCategoryList.value = true
    }

    fun executeSearchTagList(type: String) {
        _type.value = type
        _tagSearchTagList.value = true
    }

    fun executeStatusApiCal(currentIndex: Int, searchText: String) {
        // The inputs are assigned before the tag, because setting the tag can run callStatusApi
        // immediately on an active observer.
        _searchText.value = searchText
        _currentIndex.value = currentIndex
        _tagStatusApiCall.value = true
    }
}
