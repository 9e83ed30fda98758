/*
 * Holds two trigger-driven API results for the all-categories screen. Calling an execute method
 * puts TRUE into a private MutableLiveData, and Transformations.switchMap turns each new value
 * into a fresh repository call whose LiveData becomes the public result. The trigger value itself
 * is ignored.
 */
package com.belladex.ui.all_categories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.ui.base.BaseViewModel;

public final class AllCategoryViewModel extends BaseViewModel<AllCategoryNavigator> {
    private final HomeRepo homeRepo;
    private final LiveData lvCategoryList, lvHomePageData;
    private final MutableLiveData _tagCategoryList, _tagHomePageData;

    public AllCategoryViewModel( HomeRepo homeRepo) {
        super();
        this.homeRepo = homeRepo;
        // Each trigger must exist before the switchMap built on it. switchMap watches its trigger
        // only while the result LiveData has an active observer, so a call queued earlier runs
        // once the screen observes it.
        this._tagHomePageData = new MutableLiveData();
        // each trigger value re-runs the matching api call
        this.lvHomePageData = Transformations.switchMap(this._tagHomePageData, new kotlin.jvm.functions.Function1() {
            @Override
            public final LiveData invoke(Object o) {
                return AllCategoryViewModel.this.callHomePageDataApi();
            }
        });
        this._tagCategoryList = new MutableLiveData();
        this.lvCategoryList = Transformations.switchMap(this._tagCategoryList, new kotlin.jvm.functions.Function1() {
            @Override
            public final LiveData invoke(Object o) {
                return AllCategoryViewModel.this.callCategoryListApi();
            }
        });
    }

    private final LiveData callCategoryListApi() {
        return this.homeRepo.callAllCategoryListApi();
    }

    private final LiveData callHomePageDataApi() {
        return this.homeRepo.callHomePageDataApi();
    }

    /**
     * setValue must be called on the main thread, and setting TRUE again still dispatches, so each
     * call re-runs the category request.
     */
    public final void executeCategoryList() {
        this._tagCategoryList.setValue(Boolean.TRUE);
    }

    public final void executeHomePageData() {
        this._tagHomePageData.setValue(Boolean.TRUE);
    }

    /**
     * Observers see only the LiveData of the latest call, because switchMap drops the previous
     * source when it switches.
     */
    public final LiveData getLvCategoryList() {
        return this.lvCategoryList;
    }

    public final LiveData getLvHomePageData() {
        return this.lvHomePageData;
    }
}
