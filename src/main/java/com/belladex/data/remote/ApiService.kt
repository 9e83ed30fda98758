/*
 * Declares the Retrofit requests. Each one POSTs a form-encoded body whose single field "data"
 * carries the payload string, to the URL given by endPoint. The generic Response type fixes which
 * model the body is parsed into. A non-2xx answer comes back as a Response and is not thrown.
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

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {

   @FormUrlEncoded
   @POST("")
   suspend fun callStatusApi(@Field("data") requestBody: String, @Url endPoint: String): Response<StatusListResponse>

   @FormUrlEncoded
   @POST("")
   suspend fun callStatusDetailApi(@Field("data") requestBody: String, @Url endPoint: String): Response<StatusDetailResponse>

   @FormUrlEncoded
   @POST("")
   suspend fun callCategoryListApi(@Field("data") requestBody: String, @Url endPoint: String): Response<CategoryListResponse>

   @FormUrlEncoded
   @POST("")
   suspend fun callWallpaperListApi(@Field("data") requestBody: String, @Url endPoint: String): Response<WallpapersListResponse>

   @FormUrlEncoded
   @POST("")
   suspend fun callSearchTagListApi(@Field("data") requestBody: String, @Url endPoint: String): Response<SearchTagResponse>

   @FormUrlEncoded
   @POST("")
   suspend fun callHomePageDataApi(@Field("data") requestBody: String, @Url endPoint: String): Response<HomePageDataResponse>

   @FormUrlEncoded
   @POST("")
   suspend fun callAppConfigSettingApi(@Field("data") requestBody: String, @Url endPoint: String): Response<AppSettingConfigResponse>

   /**
    * Two helper methods reach the server through this one declaration.
    */
   @FormUrlEncoded
   @POST("")
   suspend fun callGetPromotionalAppApi(@Field("data") requestBody: String, @Url endPoint: String): Response<AppPromotionListModel>

   @FormUrlEncoded
   @POST("")
   suspend fun callLanguageListApi(@Field("data") requestBody: String, @Url endPoint: String): Response<LanguageListResponse>

   @FormUrlEncoded
   @POST("")
   suspend fun callAddRating(@Field("data") requestBody: String, @Url endPoint: String): Response<AddRatingResponseModel>

}
