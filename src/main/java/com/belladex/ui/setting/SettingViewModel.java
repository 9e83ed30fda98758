package com.belladex.ui.setting;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.t0_2;

import com.google.firebase.messaging.p_2;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.ui.base.BaseViewModel;
import com.belladex.utils.ExtensionKt;

import k8.c_2;

public final class SettingViewModel extends BaseViewModel<SettingNavigator> {
   private final t0_2 _tagAddRating;
   private final t0_2 _tagGetContact;
   private final l0_2 lvGetContact;
   private final l0_2 lvAddRating;
   private final HomeRepo homeRepo;
   private final t0_2 _contactEmail;
   private final t0_2 _contactName;
   private final t0_2 _contactMsg;
   private final t0_2 _contactSubject;

   public SettingViewModel(HomeRepo homeRepo) {
      super();
      p_2.k(homeRepo, "homeRepo");
      this.homeRepo = homeRepo;
      // Created before lvGetContact because the constructor passes it into that derivation;
      // swapping the order would pass null.
      this._tagGetContact = new t0_2();
      // Every new value on the tag starts a fresh contact request.
      this.lvGetContact = c_2.Y(this._tagGetContact, new m.a_2() {
         @Override
         public final l0_2 apply(Object it) {
            return SettingViewModel.this.callGetContact();
         }
      });
      this._tagAddRating = new t0_2();
      this._contactEmail = new t0_2();
      this._contactName = new t0_2();
      this._contactMsg = new t0_2();
      this._contactSubject = new t0_2();
      this.lvAddRating = c_2.Y(this._tagAddRating, new m.a_2() {
         @Override
         public final l0_2 apply(Object it) {
            return SettingViewModel.this.callAddRating();
         }
      });
   }

   public final l0_2 getLvGetContact() {
      return this.lvGetContact;
   }

   public final l0_2 getLvAddRating() {
      return this.lvAddRating;
   }

   /**
    * The value true is never read, since the apply bodies ignore their argument; only the new
    * write matters.
    */
   public final void executeGetContact() {
      this._tagGetContact.k(true);
   }

   public final void executeAddRating(String contactEmail, String contactName, String contactMsg, String contactSubject) {
      p_2.k(contactEmail, "contactEmail");
      p_2.k(contactName, "contactName");
      p_2.k(contactMsg, "contactMsg");
      p_2.k(contactSubject, "contactSubject");
      // The four fields are written before the tag so that callAddRating, started by the tag,
      // reads this call's values.
      this._contactEmail.k(contactEmail);
      this._contactName.k(contactName);
      this._contactMsg.k(contactMsg);
      this._contactSubject.k(contactSubject);
      this._tagAddRating.k(true);
   }

   private final l0_2 callGetContact() {
      return this.homeRepo.callGetContactApi();
   }

   /**
    * Reads the contact fields when the request starts, so it sends whatever executeAddRating
    * stored last.
    */
   private final l0_2 callAddRating() {
      HomeRepo repo = this.homeRepo;
      String email = ExtensionKt.toNonNullString((String)this._contactEmail.d());
      String name = ExtensionKt.toNonNullString((String)this._contactName.d());
      String message = ExtensionKt.toNonNullString((String)this._contactMsg.d());
      String subject = ExtensionKt.toNonNullString((String)this._contactSubject.d());
      return repo.callAddRating(email, name, message, subject);
   }
}
