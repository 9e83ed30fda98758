/*
 * Starts home page and wallpaper list requests through HomeRepo by setting trigger LiveData
 * values. Each lv* property uses switchMap to switch to the LiveData that the repo returns on
 * every trigger while it is observed.
 */
package com.belladex.ui.wallpapers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.belladex.data.remote.repo.HomeRepo
import com.belladex.ui.base.BaseViewModel
import com.belladex.utils.toNonNullString

class WallpapersViewModel(private val homeRepo: HomeRepo) :
    BaseViewModel<WallpapersNavigator>() {

    /**
     * call to get home page data
     */
    private val _tagHomePageData = MutableLiveData<Boolean>()
    val lvHomePageData = _tagHomePageData.switchMap { callHomePageDataApi() }


    /**
     * call to get wallpaper list
     */
    private val _tagWallpaperList = MutableLiveData<Boolean>()
    private val _currentIndex = MutableLiveData<Int>()
    private val _wallpapersId = MutableLiveData<String>()
    val lvWallpaperList = _tagWallpaperList.switchMap { callWallpaperListApi() }


    private fun callHomePageDataApi() = homeRepo.callHomePageDataApi()
    /**
     * Reads _currentIndex with !!, so it throws if executeWallpaperList has not set an index
     * first.
     */
    private fun callWallpaperListApi() =
        homeRepo.callWallpaperListApi(_currentIndex.value!!,_wallpapersId.value.toNonNullString())


    fun executeHomePageData() {
        _tagHomePageData.value = true
    }

    /**
     * Sets the page index and id before the trigger, because the switchMap runs
     * callWallpaperListApi as soon as the trigger changes and reads both values at that moment.
     */
    fun executeWallpaperList(nextPageId: Int, wallpapersId: String = "") {
        _currentIndex.value = nextPageId
        _wallpapersId.value = wallpapersId
        _tagWallpaperList.value = true
    }
}
