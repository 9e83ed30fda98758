/*
 * Implements ApiHelper by handing each request straight to the Retrofit ApiService given at
 * construction. Every override is a single suspending call that passes the same two arguments in
 * the same order. The helper keeps no state of its own, so calls can run in any order or at the
 * same time. The one exception to the pattern is callLiveLinkApi, which reuses the promotional-app
 * service method.
 */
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
     * Set once in the constructor and never replaced.
     */
    private val apiService: ApiService
) : ApiHelper {

    /**
     * Arguments stay in the order requestBody, endPoint, matching ApiService; swapping them would
     * send the URL as the form field and the payload as the URL.
     */
    override suspend fun callStatusApi(requestBody: String, endPoint: String): Response<StatusListResponse> {
        return this.apiService.callStatusApi(requestBody, endPoint)
    }

    override suspend fun callCategoryListApi(requestBody: String, endPoint: String): Response<CategoryListResponse> {
        return this.apiService.callCategoryListApi(requestBody, endPoint)
    }

    override suspend fun callSearchTagListApi(requestBody: String, endPoint: String): Response<SearchTagResponse> {
        return this.apiService.callSearchTagListApi(requestBody, endPoint)
    }

    /**
     * Wallpapers go through their own service method so the body is parsed as
     * WallpapersListResponse, even though its shape matches StatusListResponse.
     */
    override suspend fun callWallpaperListApi(requestBody: String, endPoint: String): Response<WallpapersListResponse> {
        return this.apiService.callWallpaperListApi(requestBody, endPoint)
    }

    override suspend fun callStatusDetailApi(requestBody: String, endPoint: String): Response<StatusDetailResponse> {
        return this.apiService.callStatusDetailApi(requestBody, endPoint)
    }

    override suspend fun callHomePageDataApi(requestBody: String, endPoint: String): Response<HomePageDataResponse> {
        return this.apiService.callHomePageDataApi(requestBody, endPoint)
    }

    /**
     * The rating result is not inspected here; checking for success "1" is left to the caller.
     */
    override suspend fun callAddRating(requestBody: String, endPoint: String): Response<AddRatingResponseModel> {
        return this.apiService.callAddRating(requestBody, endPoint)
    }

    /**
     * Suspends until the settings arrive. A network failure surfaces as an exception from this
     * call, while an HTTP error comes back as a Response whose isSuccessful is false.
     */
    override suspend fun callAppConfigSettingApi(requestBody: String, endPoint: String): Response<AppSettingConfigResponse> {
        return this.apiService.callAppConfigSettingApi(requestBody, endPoint)
    }

    override suspend fun callGetPromotionalAppApi(requestBody: String, endPoint: String): Response<AppPromotionListModel> {
        return this.apiService.callGetPromotionalAppApi(requestBody, endPoint)
    }

    /**
     * Bound to callGetPromotionalAppApi, so a change to that service method's form field, URL
     * handling or model also changes this call.
     */
    override suspend fun callLiveLinkApi(requestBody: String, endPoint: String): Response<AppPromotionListModel> {
        // The live link is served by the same request as the promotional apps
        return this.apiService.callGetPromotionalAppApi(requestBody, endPoint)
    }

    /**
     * As with every call here, nothing is cached, so each call is a fresh request.
     */
    override suspend fun callLanguageListApi(requestBody: String, endPoint: String): Response<LanguageListResponse> {
        return this.apiService.callLanguageListApi(requestBody, endPoint)
    }
}
