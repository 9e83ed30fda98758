/*
 * Exposes six repository calls for the Home screen as LiveData. An execute method sets a Boolean
 * trigger, and switchMap swaps in the LiveData the repo returns. Calls that need input (status
 * index, app version, download id) first store it in its own MutableLiveData, then set the
 * trigger, so the callback reads the new value. A derived LiveData does not run while unobserved,
 * and a trigger set earlier takes effect once the UI begins observing.
 */
package com.belladex.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belladex.data.DownloadStatus;
import com.belladex.data.local.model.AppPromotionListModel;
import com.belladex.data.local.model.AppSettingConfigResponse;
import com.belladex.data.local.model.CategoryListResponse;
import com.belladex.data.local.model.HomePageDataResponse;
import com.belladex.data.local.model.StatusListResponse;
import com.belladex.data.remote.Resource;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.ui.base.BaseViewModel;

import java.util.Objects;

import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

/**
 * This class is Intermediate between Home and Repo
 * call View Model functions to get live data and send it to Home UI
 * */
public final class HomeViewModel extends BaseViewModel<HomeNavigator> {
    private final HomeRepo homeRepo;

    private final MutableLiveData _tagCategoryList = new MutableLiveData<Boolean>();
    /**
     * switchMap keeps only the newest repo LiveData. Setting a trigger again detaches the earlier
     * stream, so its later values are not delivered.
     */
    private final LiveData lvCategoryList = Transformations.switchMap(_tagCategoryList, (Function1) it -> callCategoryListApi());

    private final MutableLiveData _tagHomePageData = new MutableLiveData<Boolean>();
    private final LiveData lvHomePageData = Transformations.switchMap(_tagHomePageData, (Function1) it -> callHomePageDataApi());

    private final MutableLiveData _tagStatusApiCall = new MutableLiveData<Boolean>();
    /**
     * Page index read by callStatusApi. It must hold a value before the status trigger fires.
     */
    private final MutableLiveData _currentIndex = new MutableLiveData<Integer>();
    private final LiveData lvStatusApiCal = Transformations.switchMap(_tagStatusApiCall, (Function1) it -> callStatusApi());

    private final MutableLiveData _tagAppConfigSetting = new MutableLiveData<Boolean>();
    private final MutableLiveData _currentAppVersion = new MutableLiveData<Integer>();
    private final LiveData lvAppConfigSettingApiCal = Transformations.switchMap(_tagAppConfigSetting, (Function1) it -> callAppConfigSettingApi());

    private final MutableLiveData _downloadStatusId = new MutableLiveData<String>();
    private final MutableLiveData _tagDownloadStatusById = new MutableLiveData<Boolean>();
    private final LiveData lvDownloadStatusByIdApiCal = Transformations.switchMap(_tagDownloadStatusById, (Function1) it -> callDownloadStatusByIdApi());

    private final MutableLiveData _tagLiveLink = new MutableLiveData<Boolean>();
    private final LiveData lvLiveLink = Transformations.switchMap(_tagLiveLink, (Function1) it -> callLiveLinkApi());

    public HomeViewModel(HomeRepo homeRepo) {
        this.homeRepo = homeRepo;
    }

    private LiveData callCategoryListApi() {
        return homeRepo.callCategoryListApi();
    }

    public void executeCategoryList() {
        _tagCategoryList.setValue(true);
    }

    public LiveData<Resource<CategoryListResponse>> getLvCategoryList() {
        return lvCategoryList;
    }

    private LiveData callHomePageDataApi() {
        return homeRepo.callHomePageDataApi();
    }

    public void executeHomePageData() {
        _tagHomePageData.setValue(true);
    }

    public LiveData<Resource<HomePageDataResponse>> getLvHomePageData() {
        return lvHomePageData;
    }

    private LiveData callStatusApi() {
        // The cast unboxes the Integer, so an empty _currentIndex would throw NullPointerException
        // here. Both string arguments are sent empty.
        int index = (int) _currentIndex.getValue();
        return homeRepo.callStatusApi(index, "", "");
    }

    public void executeStatusApiCal(int index) {
        // The index is set before the trigger because setting the trigger can run callStatusApi at
        // once. Reversing the order would query with the previous index.
        _currentIndex.setValue(index);
        _tagStatusApiCall.setValue(true);
    }

    public LiveData<Resource<StatusListResponse>> getLvStatusApiCal() {
        return lvStatusApiCal;
    }


    private LiveData callAppConfigSettingApi() {
        // The cast unboxes the Integer, so the version must be stored before the trigger, as
        // executeAppConfigSettingApiCal does.
        int currentAppVersion = (int) _currentAppVersion.getValue();
        return homeRepo.callAppConfigSettingApi(currentAppVersion);
    }

    public void executeAppConfigSettingApiCal(int currentAppVersion) {
        _currentAppVersion.setValue(currentAppVersion);
        _tagAppConfigSetting.setValue(true);
    }

    public LiveData<Resource<AppSettingConfigResponse>> getLvAppConfigSettingApiCal() {
        return lvAppConfigSettingApiCal;
    }

    private LiveData callDownloadStatusByIdApi() {
        // requireNonNull throws NullPointerException here if the stored id is null, for example
        // after executeDownloadStatusByIdApiCal(null), rather than passing null to the repo.
        String downloadId = (String) Objects.requireNonNull(_downloadStatusId.getValue());
        return homeRepo.callDownloadStatusByIdApi(downloadId);
    }

    public void executeDownloadStatusByIdApiCal(String downloadId) {
        // The id is stored before the trigger, so the callback reads this id and not the previous
        // one.
        this._downloadStatusId.setValue(downloadId);
        _tagDownloadStatusById.setValue(true);
    }

    public LiveData<Resource<DownloadStatus>> getLvDownloadStatusByIdApiCal() {
        return lvDownloadStatusByIdApiCal;
    }

    private LiveData callLiveLinkApi() {
        return homeRepo.callLiveLinkApi();
    }

    public void executeLiveLink() {
        _tagLiveLink.setValue(true);
    }

    public LiveData<Resource<AppPromotionListModel>> getLvLiveLink() {
        return lvLiveLink;
    }

}
