package com.belladex.ui.downloads;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belladex.data.DownloadStatus;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import livedata.LiveDataTransforms;

/**
 * This class is Intermediate between Downloads and Repo
 * call View Model functions to get live data and send it to downloads UI
 * */
public final class DownloadsViewModel extends BaseViewModel<DownloadsNavigator> {
    /**
     * Repository behind every call in this class, fixed at construction.
     */
    private final HomeRepo homeRepo;

    // setting a trigger value re-runs the matching repo call
    private final MutableLiveData _tagDownloadedImagePortrait = new MutableLiveData<Boolean>();
    private final LiveData lvDownloadedImagePortrait = LiveDataTransforms.switchMap(_tagDownloadedImagePortrait, it -> callDownloadedImagePortrait());

    private final MutableLiveData _tagDownloadedImageLandscape = new MutableLiveData<Boolean>();
    private final LiveData lvDownloadedImageLandscape = LiveDataTransforms.switchMap(_tagDownloadedImageLandscape, it -> callDownloadedImageLandscape());

    private final MutableLiveData _tagDownloadedVideoLandscape = new MutableLiveData<Boolean>();
    private final LiveData lvDownloadedVideoLandscape = LiveDataTransforms.switchMap(_tagDownloadedVideoLandscape, it -> callDownloadedVideoLandscape());

    private final MutableLiveData _tagDeleteDownloadedStatus = new MutableLiveData<Boolean>();
    private final LiveData lvDeleteDownloadedStatus = LiveDataTransforms.switchMap(_tagDeleteDownloadedStatus, it -> callDeleteDownloadedStatus());
    /**
     * Holds the list for the next delete. callDeleteDownloadedStatus reads it from here because
     * the trigger carries only a Boolean.
     */
    private final MutableLiveData _listOfId = new MutableLiveData<List<DownloadStatus>>();

    public DownloadsViewModel(HomeRepo homeRepo) {
        this.homeRepo = homeRepo;
    }

    private LiveData callDownloadedImagePortrait() {
        return homeRepo.callListOfDownloadedImagePortrait();
    }

    private LiveData callDownloadedImageLandscape() {
        return homeRepo.callDownloadedImageLandscape();
    }

    private LiveData callDownloadedVideoLandscape() {
        return homeRepo.callDownloadedVideoLandscape();
    }

    /**
     * If _listOfId holds no list, the repo gets an empty list instead of null.
     */
    private LiveData callDeleteDownloadedStatus() {
        List<DownloadStatus> list = _listOfId.d() != null ? (List<DownloadStatus>) _listOfId.d() : new ArrayList<>();
        return homeRepo.callDeleteDownloadedStatus(list);
    }

    /**
     * Re-triggering with the same value still re-runs the portrait query, because each call
     * re-sets the trigger.
     */
    public void executeDownloadedImagePortrait() {
        _tagDownloadedImagePortrait.k(true);
    }

    public LiveData getLvDownloadedImagePortrait() {
        return lvDownloadedImagePortrait;
    }

    public void executeDownloadedImageLandscape() {
        _tagDownloadedImageLandscape.k(true);
    }

    public LiveData getLvDownloadedImageLandscape() {
        return lvDownloadedImageLandscape;
    }

    public void executeDownloadedVideoLandscape() {
        _tagDownloadedVideoLandscape.k(true);
    }

    public LiveData getLvDownloadedVideoLandscape() {
        return lvDownloadedVideoLandscape;
    }

    public LiveData getLvDeleteDownloadedStatus() {
        return lvDeleteDownloadedStatus;
    }

    /**
     * Order matters: callDeleteDownloadedStatus takes its list from _listOfId, so the list is
     * stored before the delete trigger is touched.
     */
    public void executeDeleteDownloadedStatus(List<DownloadStatus> listOfId) {
        this._listOfId.k(listOfId);
        _tagDeleteDownloadedStatus.k(true);
    }


}
