/*
 * Loads the language list on demand: executeLanguageList writes a value to the _tagLanguageList
 * trigger, switchMap answers each value by asking the repository for a new LiveData, and
 * lvLanguageList passes on that source's Resource updates. switchMap follows its trigger only
 * while lvLanguageList has an active observer, so the screen must observe it for a request to run.
 */
package com.belladex.ui.language_selection;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belladex.data.local.model.LanguageListResponse;
import com.belladex.data.remote.Resource;

import com.belladex.data.remote.repo.LanguageSelectionRepo;
import com.belladex.ui.base.BaseViewModel;

import androidx.lifecycle.Transformations;

public final class LanguageSelectionViewModel extends BaseViewModel<LanguageSelectionNavigator> {
    private final LiveData lvLanguageList;
    private final LanguageSelectionRepo languageSelectionRepo;
    private final MutableLiveData _tagLanguageList;

    public LanguageSelectionViewModel(LanguageSelectionRepo languageSelectionRepo) {
        super();
        this.languageSelectionRepo = languageSelectionRepo;
        this._tagLanguageList = new MutableLiveData();
        // Each new trigger value starts a fresh language list request.
        this.lvLanguageList = Transformations.switchMap(this._tagLanguageList, new Function1() {
            @Override
            public final LiveData invoke(Object input) {
                return callLanguageListApi();
            }
        });
    }

    public final LiveData<Resource<LanguageListResponse>> getLvLanguageList() {
        return this.lvLanguageList;
    }

    /**
     * Writes true on every call; setValue dispatches even when the value is unchanged, so repeated
     * calls each start a new request, and it must be called on the main thread.
     */
    public final void executeLanguageList() {
        this._tagLanguageList.setValue(true);
    }

    /**
     * Each call returns the repository's LiveData for a single request, and switchMap drops the
     * previous source when a newer one arrives.
     */
    private final LiveData callLanguageListApi() {
        return this.languageSelectionRepo.callLanguageListApi();
    }
}
