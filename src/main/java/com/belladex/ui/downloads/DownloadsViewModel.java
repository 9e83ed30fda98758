/*
 * Exposes four repository calls as LiveData, each driven by a Boolean trigger: an execute method
 * sets the trigger, and switchMap swaps in the LiveData the repository returns for that call.
 * Three calls load downloaded portrait images, landscape images and landscape videos. The fourth
 * deletes the DownloadStatus entries last handed to executeDeleteDownloadedStatus, which _listOfId
 * holds until the switchMap callback reads them. A derived LiveData does not run while nothing
 * observes it; a trigger set earlier takes effect once observation begins.
 */
package com.belladex.ui.downloads;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belladex.data.DownloadStatus;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Transformations;

import com.belladex.data.remote.Resource;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * This class is Intermediate between Downloads and Repo
 * call View Model functions to get live data and send it to downloads UI
 * */
public final class DownloadsViewModel extends BaseViewModel<DownloadsNavigator> {
    private final HomeRepo homeRepo;

    // setting a trigger value re-runs the matching repo call
    private final MutableLiveData _tagDownloadedImagePortrait = new MutableLiveData<Boolean>();
    /**
     * switchMap keeps only the newest repo LiveData. Setting the trigger again detaches the
     * earlier stream, so its later values are no longer delivered.
     */
    private final LiveData lvDownloadedImagePortrait = Transformations.switchMap(_tagDownloadedImagePortrait, (Function1) it -> callDownloadedImagePortrait());

    private final MutableLiveData _tagDownloadedImageLandscape = new MutableLiveData<Boolean>();
    private final LiveData lvDownloadedImageLandscape = Transformations.switchMap(_tagDownloadedImageLandscape, (Function1) it -> callDownloadedImageLandscape());

    private final MutableLiveData _tagDownloadedVideoLandscape = new MutableLiveData<Boolean>();
    private final LiveData lvDownloadedVideoLandscape = Transformations.switchMap(_tagDownloadedVideoLandscape, (Function1) it -> callDownloadedVideoLandscape());

    private final MutableLiveData _tagDeleteDownloadedStatus = new MutableLiveData<Boolean>();
    private final LiveData lvDeleteDownloadedStatus = Transformations.switchMap(_tagDeleteDownloadedStatus, (Function1) it -> callDeleteDownloadedStatus());
    /**
     * Holds the entries to delete between executeDeleteDownloadedStatus and
     * callDeleteDownloadedStatus.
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

    private LiveData callDeleteDownloadedStatus() {
        // If nothing was stored, or null was passed in, an empty list goes to the repo instead of
        // null.
        List<DownloadStatus> list = _listOfId.getValue() != null ? (List<DownloadStatus>) _listOfId.getValue() : new ArrayList<>();
        return homeRepo.callDeleteDownloadedStatus(list);
    }

    public void executeDownloadedImagePortrait() {
        _tagDownloadedImagePortrait.setValue(true);
    }

    public LiveData<Resource<List<DownloadStatus>>> getLvDownloadedImagePortrait() {
        return lvDownloadedImagePortrait;
    }

    public void executeDownloadedImageLandscape() {
        _tagDownloadedImageLandscape.setValue(true);
    }

    public LiveData<Resource<List<DownloadStatus>>> getLvDownloadedImageLandscape() {
        return lvDownloadedImageLandscape;
    }

    public void executeDownloadedVideoLandscape() {
        _tagDownloadedVideoLandscape.setValue(true);
    }

    public LiveData<Resource<Pair<List<DownloadStatus>, List<DownloadStatus>>>> getLvDownloadedVideoLandscape() {
        return lvDownloadedVideoLandscape;
    }

    public LiveData<Resource<Object>> getLvDeleteDownloadedStatus() {
        return lvDeleteDownloadedStatus;
    }

    public void executeDeleteDownloadedStatus(List<DownloadStatus> listOfId) {
        // The list is stored before the trigger is set, because setting the trigger can run
        // callDeleteDownloadedStatus at once. Reversing the order would delete the previous list.
        this._listOfId.setValue(listOfId);
        _tagDeleteDownloadedStatus.setValue(true);
    }


}
