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

/**
 * Forwards every call unchanged to ApiService. There is no retry, mapping or error handling here,
 * so exceptions and non-success responses reach the caller as the service produced them.
 */
public final class ApiHelperImpl implements ApiHelper {
    /**
     * Set once in the constructor and never replaced.
     */
    private final ApiService apiService;

    @Override
    public Object callStatusApi(String data, String endPoint, Continuation<? super Response<StatusListResponse>> continuation) {
        return this.apiService.callStatusApi(data, endPoint, continuation);
    }

    @Override
    public Object callCategoryListApi(String data, String endPoint, Continuation<? super Response<CategoryListResponse>> continuation) {
        return this.apiService.callCategoryListApi(data, endPoint, continuation);
    }

    @Override
    public Object callSearchTagListApi(String data, String endPoint, Continuation<? super Response<SearchTagResponse>> continuation) {
        return this.apiService.callSearchTagListApi(data, endPoint, continuation);
    }

    @Override
    public Object callWallpaperListApi(String data, String endPoint, Continuation<? super Response<WallpapersListResponse>> continuation) {
        return this.apiService.callWallpaperListApi(data, endPoint, continuation);
    }

    @Override
    public Object callStatusDetailApi(String data, String endPoint, Continuation<? super Response<StatusDetailResponse>> continuation) {
        return this.apiService.callStatusDetailApi(data, endPoint, continuation);
    }

    @Override
    public Object callHomePageDataApi(String data, String endPoint, Continuation<? super Response<HomePageDataResponse>> continuation) {
        return this.apiService.callHomePageDataApi(data, endPoint, continuation);
    }

    @Override
    public Object callAddRating(String data, String endPoint, Continuation<? super Response<AddRatingResponseModel>> continuation) {
        return this.apiService.callAddRating(data, endPoint, continuation);
    }

    @Override
    public Object callAppConfigSettingApi(String data, String endPoint, Continuation<? super Response<AppSettingConfigResponse>> continuation) {
        return this.apiService.callAppConfigSettingApi(data, endPoint, continuation);
    }

    @Override
    public Object callGetPromotionalAppApi(String data, String endPoint, Continuation<? super Response<AppPromotionListModel>> continuation) {
        return this.apiService.callGetPromotionalAppApi(data, endPoint, continuation);
    }

    /**
     * Bound to callGetPromotionalAppApi, so a change to that service method's form field, URL
     * handling or model also changes this call.
     */
    @Override
    public Object callLiveLinkApi(String data, String endPoint, Continuation<? super Response<AppPromotionListModel>> continuation) {
        // The live link is served by the same request as the promotional apps
        return this.apiService.callGetPromotionalAppApi(data, endPoint, continuation);
    }

    @Override
    public Object callLanguageListApi(String data, String endPoint, Continuation<? super Response<LanguageListResponse>> continuation) {
        return this.apiService.callLanguageListApi(data, endPoint, continuation);
    }

    /**
     * apiService is not checked. A null here only fails later, with a NullPointerException on the
     * first call.
     */
    public ApiHelperImpl(ApiService apiService) {
        this.apiService = apiService;
    }
}
