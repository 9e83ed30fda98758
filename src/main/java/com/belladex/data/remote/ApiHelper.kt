/*
 * The contract the data layer calls for every server request. Each method takes a payload string
 * and an endpoint and returns the raw Retrofit Response, so callers check isSuccessful and the
 * body's own status themselves. ApiHelperImpl implements it by handing each call to ApiService.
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
 * Network calls for the remote data layer. Each takes the whole request payload as one string plus
 * the endpoint. Each suspends until the Response arrives.
 */
interface ApiHelper {

    /**
     * endPoint is passed through unchanged as the request URL, so it decides which server method
     * is hit.
     */
    suspend fun callStatusApi(requestBody: String, endPoint: String): Response<StatusListResponse>

    /**
     * As with every method here, the endpoint chooses the server method, while the generic type
     * decides which model the body is read into.
     */
    suspend fun callCategoryListApi(requestBody: String, endPoint: String): Response<CategoryListResponse>

    suspend fun callSearchTagListApi(requestBody: String, endPoint: String): Response<SearchTagResponse>

    suspend fun callWallpaperListApi(requestBody: String, endPoint: String): Response<WallpapersListResponse>

    suspend fun callStatusDetailApi(requestBody: String, endPoint: String): Response<StatusDetailResponse>

    suspend fun callHomePageDataApi(requestBody: String, endPoint: String): Response<HomePageDataResponse>

    /**
     * The body's AddRatingModel reports success as "1" or "0" in its own field, separate from the
     * HTTP status.
     */
    suspend fun callAddRating(requestBody: String, endPoint: String): Response<AddRatingResponseModel>

    suspend fun callAppConfigSettingApi(requestBody: String, endPoint: String): Response<AppSettingConfigResponse>

    suspend fun callGetPromotionalAppApi(requestBody: String, endPoint: String): Response<AppPromotionListModel>

    /**
     * Yields the same AppPromotionListModel as callGetPromotionalAppApi, so both are parsed by one
     * model.
     */
    suspend fun callLiveLinkApi(requestBody: String, endPoint: String): Response<AppPromotionListModel>

    /**
     * The same call serves both languages and contact subjects; endPoint chooses which.
     */
    suspend fun callLanguageListApi(requestBody: String, endPoint: String): Response<LanguageListResponse>
}
