/*
 * Keeps the home page data for one screen. executeHomePageData pushes true into a private trigger,
 * and lvHomePageData switch-maps each trigger value to the LiveData that the home repository
 * returns. Observers of getLvHomePageData therefore get nothing until the first trigger.
 */
package com.belladex.ui.nek_hidayat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.ui.base.BaseViewModel;

import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

public final class NekHidayatViewModel extends BaseViewModel<NekHidayatNavigator> {
    private final HomeRepo homeRepo;

    private final LiveData lvHomePageData;

    /**
     * Only the emission matters here; the switch map ignores the value it carries.
     */
    private final MutableLiveData _tagHomePageData;


    public NekHidayatViewModel(HomeRepo homeRepo) {
        super();
        Intrinsics.checkNotNullParameter(homeRepo, "homeRepo");
        this.homeRepo = homeRepo;
        this._tagHomePageData = new MutableLiveData();
        // Every trigger value starts a fresh home page request
        this.lvHomePageData = Transformations.switchMap(this._tagHomePageData, new Function1() {
            @Override
            public final LiveData invoke(Object it) {
                return callHomePageDataApi();
            }
        });
    }

    private LiveData callHomePageDataApi() {

        return homeRepo.callHomePageDataApi();
    }

    public final LiveData getLvHomePageData() {
        return this.lvHomePageData;
    }

    public final void executeHomePageData() {
        // setValue belongs on the main thread, and LiveData does not skip equal values, so each
        // call emits again and starts a new request.
        this._tagHomePageData.setValue(true);
    }
}
