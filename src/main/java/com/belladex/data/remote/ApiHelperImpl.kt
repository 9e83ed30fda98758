package com.belladex.data.remote

import com.belladex.data.local.model.AddRatingResponseModel
import com.belladex.data.local.model.AppPromotionListModel
import com.belladex.data.local.model.AppSettingConfigResponse
import com.belladex.data.local.model.CategoryListResponse
import com.belladex.data.local.model.HomePageDataResponse
import com.belladex.data.local.model.LanguageListResponse
import com.belladex.data.local.model.SearchTagResponse
import com.belladex.data.local.model.StatusDetailResponse
import com.belladex.data.local.model.StatusListResponse
import com.belladex.data.local.model.WallpapersListResponse

import retrofit2.Response

/**
 * Forwards every call unchanged to ApiService. There is no retry, mapping or error handling here,
 * so exceptions and non-success responses reach the caller as the service produced them.
 */
class ApiHelperImpl(
    /**
     * Set once in the constructor and never replaced. apiService is not checked. A null here only
     * fails later, with a NullPointerException on the first call.
     */
    private val apiService: ApiService
) : ApiHelper {

    override suspend fun callStatusApi(data: String, endPoint: String): Response<StatusListResponse> {
        return this.apiService.callStatusApi(data, endPoint)
    }

    override suspend fun callCategoryListApi(data: String, endPoint: String): Response<CategoryListResponse> {
        return this.apiService.callCategoryListApi(data, endPoint)
    }

    override suspend fun callSearchTagListApi(data: String, endPoint: String): Response<SearchTagResponse> {
        return this.apiService.callSearchTagListApi(data, endPoint)
    }

    override suspend fun callWallpaperListApi(data: String, endPoint: String): Response<WallpapersListResponse> {
        return this.apiService.callWallpaperListApi(data, endPoint)
    }

    override suspend fun callStatusDetailApi(data: String, endPoint: String): Response<StatusDetailResponse> {
        return this.apiService.callStatusDetailApi(data, endPoint)
    }

    override suspend fun callHomePageDataApi(data: String, endPoint: String): Response<HomePageDataResponse> {
        return this.apiService.callHomePageDataApi(data, endPoint)
    }

    override suspend fun callAddRating(data: String, endPoint: String): Response<AddRatingResponseModel> {
        return this.apiService.callAddRating(data, endPoint)
    }

    override suspend fun callAppConfigSettingApi(data: String, endPoint: String): Response<AppSettingConfigResponse> {
        return this.apiService.callAppConfigSettingApi(data, endPoint)
    }

    override suspend fun callGetPromotionalAppApi(data: String, endPoint: String): Response<AppPromotionListModel> {
        return this.apiService.callGetPromotionalAppApi(data, endPoint)
    }

    /**
     * Bound to callGetPromotionalAppApi, so a change to that service method's form field, URL
     * handling or model also changes this call.
     */
    override suspend fun callLiveLinkApi(data: String, endPoint: String): Response<AppPromotionListModel> {
        // The live link is served by the same request as the promotional apps
        return this.apiService.callGetPromotionalAppApi(data, endPoint)
    }

    override suspend fun callLanguageListApi(data: String, endPoint: String): Response<LanguageListResponse> {
        return this.apiService.callLanguageListApi(data, endPoint)
    }
}
