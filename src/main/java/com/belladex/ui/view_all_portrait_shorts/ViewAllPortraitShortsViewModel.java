/*
 * Exposes three list requests (all shorts, a category's portrait items, a category search) as
 * LiveData for a screen to observe. Each request has its input fields, a boolean trigger and a
 * switchMap over that trigger. An execute method stores the arguments first and then sets the
 * trigger, so the switchMap lambda reads the new inputs. It then swaps the observed stream to the
 * LiveData returned by HomeRepo and drops the previous one. All three requests share the HomeRepo
 * given to the constructor.
 */
package com.belladex.ui.view_all_portrait_shorts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belladex.data.local.model.StatusListResponse;
import com.belladex.data.remote.Resource;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.ui.base.BaseViewModel;
import com.belladex.utils.ExtensionKt;

import java.util.Objects;

import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

public final class ViewAllPortraitShortsViewModel extends BaseViewModel<ViewAllPortraitShortsNavigator> {
    private final HomeRepo homeRepo;

    private final MutableLiveData<Boolean> _tagAllShortsApiCall = new MutableLiveData<>();

    private final MutableLiveData<Integer> _currentIndex = new MutableLiveData<>();

    /**
     * The trigger's value is ignored, so setting true again still runs the lambda and starts a new
     * request. switchMap only does this while lvAllShortsApiCal has an active observer.
     */
    private final LiveData lvAllShortsApiCal =
            Transformations.switchMap(_tagAllShortsApiCall, (Function1) input -> callAllShortsApiCall());

    /**
     * requireNonNull throws if the trigger fires before _currentIndex is set, so the index must
     * always be written before the tag.
     */
    private final LiveData callAllShortsApiCall() {
        return homeRepo.callAllShortsApiCall(
                Objects.requireNonNull(_currentIndex.getValue()).intValue());
    }

    /**
     * Order matters because setValue notifies active observers at once. For
     * executeAllShortsApiCal(2), 2 is stored first, then the tag change runs callAllShortsApiCall,
     * which asks HomeRepo for index 2. Swapping the two lines would send the previous index, or
     * throw on the first call.
     */
    public final void executeAllShortsApiCal(int currentIndex) {
        _currentIndex.setValue(currentIndex);
        _tagAllShortsApiCall.setValue(true);
    }

    private final MutableLiveData<Boolean> _tagCategoryDetailByIdPortraitApiCall = new MutableLiveData<>();
    private final MutableLiveData<String> _categoryIdPortrait = new MutableLiveData<>();
    private final MutableLiveData<Integer> _currentIndexPortrait = new MutableLiveData<>();

    private final LiveData lvCategoryDetailByIdApiPortraitCal =
            Transformations.switchMap(_tagCategoryDetailByIdPortraitApiCall, (Function1) input -> callCategoryDetailByIdPortraitApiCall());

    /**
     * Only the index is checked with requireNonNull. The category id goes through
     * ExtensionKt.toNonNullString instead, and the constant true is passed to the repo as is.
     */
    private final LiveData callCategoryDetailByIdPortraitApiCall() {
        return homeRepo.callCategoryDetailByIdPortraitApiCall(
                Objects.requireNonNull(_currentIndexPortrait.getValue()).intValue(),
                ExtensionKt.toNonNullString(_categoryIdPortrait.getValue()), true);
    }

    /**
     * Both inputs are set before the tag for the same reason as in executeAllShortsApiCal.
     */
    public final void executeCategoryDetailByIdPortraitApiCal(int currentIndex, String categoryId) {
        this._currentIndexPortrait.setValue(currentIndex);
        this._categoryIdPortrait.setValue(categoryId);
        this._tagCategoryDetailByIdPortraitApiCall.setValue(true);
    }

    private final MutableLiveData<Boolean> _tagSearchCategoryList = new MutableLiveData<>();
    private final MutableLiveData<String> _searchText = new MutableLiveData<>();
    private final MutableLiveData<String> _currentPage = new MutableLiveData<>();

    private final LiveData lvSearchCategoryList =
            Transformations.switchMap(_tagSearchCategoryList, (Function1) input -> callSearchCategoryListApi());

    /**
     * Search text and page both go through toNonNullString and neither is checked with
     * requireNonNull, so unlike the other two requests this one does not throw when its inputs are
     * unset.
     */
    private final LiveData callSearchCategoryListApi() {
        return homeRepo.callSearchCategoryListApi(
                ExtensionKt.toNonNullString(_searchText.getValue()),
                ExtensionKt.toNonNullString(_currentPage.getValue()), true);
    }

    /**
     * The page is kept as a String and handed to the repo in that form. The two inputs are written
     * before the tag so the search uses them.
     */
    public final void executeSearchCategoryList(String searchText, String currentPage) {
        this._searchText.setValue(searchText);
        this._currentPage.setValue(currentPage);
        this._tagSearchCategoryList.setValue(true);
    }

    public ViewAllPortraitShortsViewModel(HomeRepo homeRepo) {
        this.homeRepo = homeRepo;
    }

    /**
     * Observing one of these getters is what activates its trigger chain. Before any execute call
     * it emits nothing.
     */
    public final LiveData<Resource<StatusListResponse>> getLvAllShortsApiCal() {
        return lvAllShortsApiCal;
    }

    public final LiveData<Resource<StatusListResponse>> getLvCategoryDetailByIdApiPortraitCal() {
        return lvCategoryDetailByIdApiPortraitCal;
    }

    public final LiveData<Resource<StatusListResponse>> getLvSearchCategoryList() {
        return lvSearchCategoryList;
    }
}
