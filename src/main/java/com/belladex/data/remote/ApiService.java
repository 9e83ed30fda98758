package com.belladex.data.remote;

import coroutines.Continuation;

import com.belladex.data.local.model.AddRatingResponseModel;
import com.belladex.data.local.model.AppPromotionListModel;
import com.belladex.data.local.model.AppSettingConfigResponse;
import com.belladex.data.local.model.CategoryListResponse;
import com.belladex.data.local.model.HomePageDataResponse;
import com.belladex.data.local.model.LanguageListResponse;
import com.belladex.data.local.model.SearchTagResponse;
import com.belladex.data.local.model.StatusDetailResponse;
import com.belladex.data.local.model.StatusListResponse;
import com.belladex.data.local.model.WallpapersListResponse;

import retrofit.Response;

import http.Field;
import http.FormUrlEncoded;
import http.POST;
import http.Url;

public interface ApiService {

   @FormUrlEncoded
   @POST("")
   Object callStatusApi(@Field("data") String requestBody, @Url String endPoint, Continuation<? super Response<StatusListResponse>> continuation);

   @FormUrlEncoded
   @POST("")
   Object callStatusDetailApi(@Field("data") String requestBody, @Url String endPoint, Continuation<? super Response<StatusDetailResponse>> continuation);

   @FormUrlEncoded
   @POST("")
   Object callCategoryListApi(@Field("data") String requestBody, @Url String endPoint, Continuation<? super Response<CategoryListResponse>> continuation);

   @FormUrlEncoded
   @POST("")
   Object callWallpaperListApi(@Field("data") String requestBody, @Url String endPoint, Continuation<? super Response<WallpapersListResponse>> continuation);

   @FormUrlEncoded
   @POST("")
   Object callSearchTagListApi(@Field("data") String requestBody, @Url String endPoint, Continuation<? super Response<SearchTagResponse>> continuation);

   @FormUrlEncoded
   @POST("")
   Object callHomePageDataApi(@Field("data") String requestBody, @Url String endPoint, Continuation<? super Response<HomePageDataResponse>> continuation);

   @FormUrlEncoded
   @POST("")
   Object callAppConfigSettingApi(@Field("data") String requestBody, @Url String endPoint, Continuation<? super Response<AppSettingConfigResponse>> continuation);

   @FormUrlEncoded
   @POST("")
   Object callGetPromotionalAppApi(@Field("data") String requestBody, @Url String endPoint, Continuation<? super Response<AppPromotionListModel>> continuation);

   @FormUrlEncoded
   @POST("")
   Object callLanguageListApi(@Field("data") String requestBody, @Url String endPoint, Continuation<? super Response<LanguageListResponse>> continuation);

   @FormUrlEncoded
   @POST("")
   Object callAddRating(@Field("data") String requestBody, @Url String endPoint, Continuation<? super Response<AddRatingResponseModel>> continuation);

}
