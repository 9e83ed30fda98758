/*
 * Holds the state for two requests made through HomeRepo: sending a rating with email, name,
 * message and subject, and loading contact data. executeAddRating first stores the four strings in
 * their own LiveData fields and then sets the rating tag. The switchMap on that tag calls
 * callAddRating, which reads those fields back, so the fields have to be set first.
 * executeGetContact only sets its tag, and callers observe lvAddRating and lvGetContact for the
 * Resource results.
 */
package com.belladex.ui.all_features;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.belladex.data.local.model.AddRatingResponseModel;
import com.belladex.data.local.model.LanguageListResponse;
import com.belladex.data.remote.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.ui.base.BaseViewModel;
import com.belladex.utils.ExtensionKt;


/**
 * Runs two repository calls, add rating and get contact. Each is started by setting a tag.
 * Transformations.switchMap turns every new tag into a fresh repository call and exposes that
 * call's LiveData as lvAddRating or lvGetContact.
 */
public final class AllFeaturesViewModel extends BaseViewModel<AllFeaturesNavigator> {
   private final HomeRepo homeRepo;
   /**
    * Only the act of setting this tag matters; its value, Boolean.TRUE from executeAddRating, is
    * ignored by the switchMap function.
    */
   private final MutableLiveData _tagAddRating;
   private final MutableLiveData _contactEmail;
   private final MutableLiveData _contactName;
   private final MutableLiveData _contactMsg;
   private final MutableLiveData _contactSubject;
   private final LiveData<Resource<AddRatingResponseModel>> lvAddRating;
   private final MutableLiveData _tagGetContact;
   private final LiveData<Resource<LanguageListResponse>> lvGetContact;

   public AllFeaturesViewModel(HomeRepo homeRepo) {
      super();
      Intrinsics.checkNotNullParameter(homeRepo, "homeRepo");
      this.homeRepo = homeRepo;
      this._tagAddRating = new MutableLiveData();
      this._contactEmail = new MutableLiveData();
      this._contactName = new MutableLiveData();
      this._contactMsg = new MutableLiveData();
      this._contactSubject = new MutableLiveData();
      // switchMap subscribes to the tag only while lvAddRating has an active observer, so a tag
      // set with no observer runs the call once one attaches. Each new call replaces the previous
      // call's source.
      this.lvAddRating = Transformations.switchMap(this._tagAddRating, new Function1<Object, LiveData<Resource<AddRatingResponseModel>>>() {
         @Override
         public final LiveData<Resource<AddRatingResponseModel>> invoke(Object tag) {
            return AllFeaturesViewModel.this.callAddRating();
         }
      });
      this._tagGetContact = new MutableLiveData();
      this.lvGetContact = Transformations.switchMap(this._tagGetContact, new Function1<Object, LiveData<Resource<LanguageListResponse>>>() {
         @Override
         public final LiveData<Resource<LanguageListResponse>> invoke(Object tag) {
            return AllFeaturesViewModel.this.callGetContact();
         }
      });
   }

   public final LiveData<Resource<AddRatingResponseModel>> getLvAddRating() {
      return this.lvAddRating;
   }

   private final LiveData<Resource<AddRatingResponseModel>> callAddRating() {
      // The four values are read when the call runs, not when executeAddRating is called; each
      // passes through ExtensionKt.toNonNullString before it reaches the repository.
      return this.homeRepo.callAddRating(ExtensionKt.toNonNullString((String)this._contactEmail.getValue()), ExtensionKt.toNonNullString((String)this._contactName.getValue()), ExtensionKt.toNonNullString((String)this._contactMsg.getValue()), ExtensionKt.toNonNullString((String)this._contactSubject.getValue()));
   }

   public final void executeAddRating(String contactEmail, String contactName, String contactMsg, String contactSubject) {
      Intrinsics.checkNotNullParameter(contactEmail, "contactEmail");
      Intrinsics.checkNotNullParameter(contactName, "contactName");
      Intrinsics.checkNotNullParameter(contactMsg, "contactMsg");
      Intrinsics.checkNotNullParameter(contactSubject, "contactSubject");
      this._contactEmail.setValue(contactEmail);
      this._contactName.setValue(contactName);
      this._contactMsg.setValue(contactMsg);
      this._contactSubject.setValue(contactSubject);
      // Set last because setValue dispatches synchronously: if lvAddRating is observed,
      // callAddRating runs here and must see the four values above. Setting TRUE again starts
      // another request, since LiveData dispatches equal values too, and like all setValue calls
      // it must run on the main thread.
      this._tagAddRating.setValue(Boolean.TRUE);
   }

   public final LiveData<Resource<LanguageListResponse>> getLvGetContact() {
      return this.lvGetContact;
   }

   private final LiveData<Resource<LanguageListResponse>> callGetContact() {
      return this.homeRepo.callGetContactApi();
   }

   public final void executeGetContact() {
      // As with the rating tag, each call starts a new repository request while lvGetContact is
      // observed.
      this._tagGetContact.setValue(Boolean.TRUE);
   }
}
