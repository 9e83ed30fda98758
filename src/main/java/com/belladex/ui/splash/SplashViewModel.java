/*
 * Backs the splash screen with two tag-triggered API streams and two LiveData taken from
 * SplashRepo. executePromotionalAppList and executeLanguageList write true to their tag, and the
 * matching switchMap asks the repo for a LiveData of Resource and exposes it through a getter.
 * That switch runs only while the getter's LiveData is observed. The redirect flag and the config
 * fetch error are the objects the repo returns at construction, not ones created here.
 * fetchFirebaseDataForAppConfig records its flag and passes it on to the repo.
 */
package com.belladex.ui.splash;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.belladex.data.local.model.AppPromotionListModel;
import com.belladex.data.local.model.LanguageListResponse;
import com.belladex.data.remote.Resource;
import com.belladex.data.remote.repo.SplashRepo;
import com.belladex.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends BaseViewModel<SplashNavigator> {
   private final LiveData<Resource<LanguageListResponse>> lvLanguageList;
   private final MutableLiveData<Boolean> _tagLanguageList;
   private final LiveData<Resource<AppPromotionListModel>> lvPromotionalAppList;
   private final MutableLiveData<Boolean> _isFromSplashScreen;
   private final MutableLiveData<Boolean> _tagPromotionalAppList;
   private final MutableLiveData<Boolean> lvIsRedirectToNewScreen;
   private final MutableLiveData<String> firebaseFetchingDataError;
   private final SplashRepo splashRepo;

   public SplashViewModel(SplashRepo splashRepo) {
      super();
      Intrinsics.checkNotNullParameter(splashRepo, "splashRepo");
      this.splashRepo = splashRepo;
      // Fetched once; the getters return this same object on every call.
      this.lvIsRedirectToNewScreen = splashRepo.isRedirectToNewScreen();
      this.firebaseFetchingDataError = splashRepo.getFirebaseFetchingDataError();
      this._tagPromotionalAppList = new MutableLiveData<>();
      this._isFromSplashScreen = new MutableLiveData<>();
      // Every new value on a tag starts a fresh API call.
      this.lvPromotionalAppList = Transformations.switchMap(this._tagPromotionalAppList, new Function1<Boolean, LiveData<Resource<AppPromotionListModel>>>() {
         @Override
         public final LiveData<Resource<AppPromotionListModel>> invoke(Boolean it) {
            return SplashViewModel.this.callPromotionalAppListApi();
         }
      });
      this._tagLanguageList = new MutableLiveData<>();
      this.lvLanguageList = Transformations.switchMap(this._tagLanguageList, new Function1<Boolean, LiveData<Resource<LanguageListResponse>>>() {
         @Override
         public final LiveData<Resource<LanguageListResponse>> invoke(Boolean it) {
            return SplashViewModel.this.callLanguageListApi();
         }
      });
   }

   public final MutableLiveData<Boolean> getLvIsRedirectToNewScreen() {
      return this.lvIsRedirectToNewScreen;
   }

   public final MutableLiveData<String> getFirebaseFetchingDataError() {
      return this.firebaseFetchingDataError;
   }

   public final void executePromotionalAppList() {
      // Writing true again still counts as a new value, so each call re-runs the switch and starts
      // another request.
      this._tagPromotionalAppList.setValue(true);
   }

   public final LiveData<Resource<AppPromotionListModel>> getLvPromotionalAppList() {
      return this.lvPromotionalAppList;
   }

   public final void fetchFirebaseDataForAppConfig(boolean isFromSplashScreen) {
      this._isFromSplashScreen.setValue(isFromSplashScreen);
      // setValue throws off the main thread, so this read returns the argument just stored and
      // checkNotNull passes before the Boolean is unboxed for the repo.
      Boolean fromSplash = this._isFromSplashScreen.getValue();
      Intrinsics.checkNotNull(fromSplash);
      this.splashRepo.fetchFirebaseDataForAppConfig(fromSplash);
   }

   private final LiveData<Resource<AppPromotionListModel>> callPromotionalAppListApi() {
      // Each call yields a new LiveData, and switchMap stops forwarding the one from the previous
      // trigger.
      return this.splashRepo.callGetPromotionalAppApi();
   }

   public final void executeLanguageList() {
      this._tagLanguageList.setValue(true);
   }

   public final LiveData<Resource<LanguageListResponse>> getLvLanguageList() {
      return this.lvLanguageList;
   }

   private final LiveData<Resource<LanguageListResponse>> callLanguageListApi() {
      return this.splashRepo.callLanguageListApi();
   }
}
