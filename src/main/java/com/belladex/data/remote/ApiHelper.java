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
 * Network calls for the remote data layer. Each takes the whole request payload as one string plus
 * the endpoint. The returned Object is either the finished Response or a marker that the call has
 * suspended and will complete through the continuation.
 */
public interface ApiHelper {

    /**
     * endPoint is passed through unchanged as the request URL, so it decides which server method
     * is hit.
     */
    Object callStatusApi(String requestBody, String endPoint, Continuation<? super Response<StatusListResponse>> continuation);

    Object callCategoryListApi(String requestBody, String endPoint, Continuation<? super Response<CategoryListResponse>> continuation);

    Object callSearchTagListApi(String requestBody, String endPoint, Continuation<? super Response<SearchTagResponse>> continuation);

    Object callWallpaperListApi(String requestBody, String endPoint, Continuation<? super Response<WallpapersListResponse>> continuation);

    Object callStatusDetailApi(String requestBody, String endPoint, Continuation<? super Response<StatusDetailResponse>> continuation);

    Object callHomePageDataApi(String requestBody, String endPoint, Continuation<? super Response<HomePageDataResponse>> continuation);

    Object callAddRating(String requestBody, String endPoint, Continuation<? super Response<AddRatingResponseModel>> continuation);

    Object callAppConfigSettingApi(String requestBody, String endPoint, Continuation<? super Response<AppSettingConfigResponse>> continuation);

    Object callGetPromotionalAppApi(String requestBody, String endPoint, Continuation<? super Response<AppPromotionListModel>> continuation);

    /**
     * Yields the same AppPromotionListModel as callGetPromotionalAppApi, so both are parsed by one
     * model.
     */
    Object callLiveLinkApi(String requestBody, String endPoint, Continuation<? super Response<AppPromotionListModel>> continuation);

    Object callLanguageListApi(String requestBody, String endPoint, Continuation<? super Response<LanguageListResponse>> continuation);
}
