package com.belladex.ui.splash;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.t0_2;

import com.google.firebase.messaging.p_2;
import com.belladex.data.remote.repo.SplashRepo;
import com.belladex.ui.base.BaseViewModel;

import k8.c_2;

public final class SplashViewModel extends BaseViewModel<SplashNavigator> {
   private final l0_2 lvLanguageList;
   private final t0_2 _tagLanguageList;
   private final l0_2 lvPromotionalAppList;
   /**
    * Written only by fetchFirebaseDataForAppConfig; no getter exposes it.
    */
   private final t0_2 _isFromSplashScreen;
   private final t0_2 _tagPromotionalAppList;
   private final t0_2 lvIsRedirectToNewScreen;
   private final t0_2 firebaseFetchingDataError;
   private final SplashRepo splashRepo;

   public SplashViewModel(SplashRepo splashRepo) {
      super();
      p_2.k(splashRepo, "splashRepo");
      this.splashRepo = splashRepo;
      // Both are taken from the repo once at construction, and their getters return these same
      // references.
      this.lvIsRedirectToNewScreen = splashRepo.isRedirectToNewScreen();
      this.firebaseFetchingDataError = splashRepo.getFirebaseFetchingDataError();
      // Each tag is created before the derived field built from it; reversing the order would pass
      // null.
      this._tagPromotionalAppList = new t0_2();
      this._isFromSplashScreen = new t0_2();
      // Every new value on a tag starts a fresh API call.
      this.lvPromotionalAppList = c_2.Y(this._tagPromotionalAppList, new m.a_2() {
         @Override
         public final l0_2 apply(Object it) {
            return SplashViewModel.this.callPromotionalAppListApi();
         }
      });
      this._tagLanguageList = new t0_2();
      this.lvLanguageList = c_2.Y(this._tagLanguageList, new m.a_2() {
         @Override
         public final l0_2 apply(Object it) {
            return SplashViewModel.this.callLanguageListApi();
         }
      });
   }

   public final t0_2 getLvIsRedirectToNewScreen() {
      return this.lvIsRedirectToNewScreen;
   }

   public final t0_2 getFirebaseFetchingDataError() {
      return this.firebaseFetchingDataError;
   }

   /**
    * Repeated calls each write again and so start another call; the value true itself is ignored.
    */
   public final void executePromotionalAppList() {
      this._tagPromotionalAppList.k(true);
   }

   public final l0_2 getLvPromotionalAppList() {
      return this.lvPromotionalAppList;
   }

   /**
    * The repo gets the value read back from _isFromSplashScreen, not the parameter, so the write
    * must come first.
    */
   public final void fetchFirebaseDataForAppConfig(boolean isFromSplashScreen) {
      this._isFromSplashScreen.k(isFromSplashScreen);
      SplashRepo repo = this.splashRepo;
      Object fromSplash = this._isFromSplashScreen.d();
      p_2.h(fromSplash);
      repo.fetchFirebaseDataForAppConfig((Boolean)fromSplash);
   }

   private final l0_2 callPromotionalAppListApi() {
      return this.splashRepo.callGetPromotionalAppApi();
   }

   public final void executeLanguageList() {
      this._tagLanguageList.k(true);
   }

   public final l0_2 getLvLanguageList() {
      return this.lvLanguageList;
   }

   private final l0_2 callLanguageListApi() {
      return this.splashRepo.callLanguageListApi();
   }
}
