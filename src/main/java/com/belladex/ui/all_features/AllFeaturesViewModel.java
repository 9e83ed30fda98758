package com.belladex.ui.all_features;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.t0_2;

import com.google.firebase.messaging.p_2;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.ui.base.BaseViewModel;
import com.belladex.utils.ExtensionKt;

import function.SwitchMapFunction;

import livedata.LiveDataTransforms;

/**
 * Runs two repository calls, add rating and get contact. Each is started by setting a tag.
 * LiveDataTransforms.switchMap turns every new tag into a fresh repository call and exposes that
 * call's LiveData as lvAddRating or lvGetContact.
 */
public final class AllFeaturesViewModel extends BaseViewModel<AllFeaturesNavigator> {
   private final HomeRepo homeRepo;
   private final t0_2 _tagAddRating;
   private final t0_2 _contactEmail;
   private final t0_2 _contactName;
   private final t0_2 _contactMsg;
   private final t0_2 _contactSubject;
   private final l0_2 lvAddRating;
   private final t0_2 _tagGetContact;
   private final l0_2 lvGetContact;

   public AllFeaturesViewModel(HomeRepo homeRepo) {
      super();
      p_2.k(homeRepo, "homeRepo");
      this.homeRepo = homeRepo;
      this._tagAddRating = new t0_2();
      this._contactEmail = new t0_2();
      this._contactName = new t0_2();
      this._contactMsg = new t0_2();
      this._contactSubject = new t0_2();
      this.lvAddRating = LiveDataTransforms.switchMap(this._tagAddRating, new SwitchMapFunction() {
         @Override
         public final l0_2 apply(Object tag) {
            // The tag value is ignored. Only its arrival matters.
            return AllFeaturesViewModel.this.callAddRating();
         }
      });
      this._tagGetContact = new t0_2();
      this.lvGetContact = LiveDataTransforms.switchMap(this._tagGetContact, new SwitchMapFunction() {
         @Override
         public final l0_2 apply(Object tag) {
            return AllFeaturesViewModel.this.callGetContact();
         }
      });
   }

   public final l0_2 getLvAddRating() {
      return this.lvAddRating;
   }

   private final l0_2 callAddRating() {
      // The four values are read back from their holders at call time. The arguments of
      // executeAddRating are not passed here directly.
      return this.homeRepo.callAddRating(ExtensionKt.toNonNullString((String)this._contactEmail.d()), ExtensionKt.toNonNullString((String)this._contactName.d()), ExtensionKt.toNonNullString((String)this._contactMsg.d()), ExtensionKt.toNonNullString((String)this._contactSubject.d()));
   }

   public final void executeAddRating(String contactEmail, String contactName, String contactMsg, String contactSubject) {
      p_2.k(contactEmail, "contactEmail");
      p_2.k(contactName, "contactName");
      p_2.k(contactMsg, "contactMsg");
      p_2.k(contactSubject, "contactSubject");
      // All four contact values are stored before the tag. The switchMap function reads them as
      // soon as the tag arrives, so setting the tag first would send the previous values.
      this._contactEmail.k(contactEmail);
      this._contactName.k(contactName);
      this._contactMsg.k(contactMsg);
      this._contactSubject.k(contactSubject);
      this._tagAddRating.k(Boolean.TRUE);
   }

   public final l0_2 getLvGetContact() {
      return this.lvGetContact;
   }

   private final l0_2 callGetContact() {
      return this.homeRepo.callGetContactApi();
   }

   public final void executeGetContact() {
      // Each call is a new trigger for callGetContact. The value Boolean.TRUE carries no meaning.
      this._tagGetContact.k(Boolean.TRUE);
   }
}
