/*
 * Drives two settings requests through HomeRepo. Each trigger writes true to a tag
 * MutableLiveData, and a switchMap on that tag calls the repo and exposes the repo's LiveData
 * through getLvGetContact or getLvAddRating. The switch only runs while that exposed LiveData has
 * an active observer. executeAddRating first stores the four contact fields in their own LiveData
 * and only then writes the tag, so callAddRating reads the values just submitted.
 */
package com.belladex.ui.setting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.ui.base.BaseViewModel;
import com.belladex.utils.ExtensionKt;


public final class SettingViewModel extends BaseViewModel<SettingNavigator> {
   private final MutableLiveData _tagAddRating;
   private final MutableLiveData _tagGetContact;
   private final LiveData lvGetContact;
   private final LiveData lvAddRating;
   private final HomeRepo homeRepo;
   /**
    * These four hold the last submitted contact form between executeAddRating and the switch that
    * reads it; all four are null until that method first runs.
    */
   private final MutableLiveData _contactEmail;
   private final MutableLiveData _contactName;
   private final MutableLiveData _contactMsg;
   private final MutableLiveData _contactSubject;

   public SettingViewModel(HomeRepo homeRepo) {
      super();
      // Rejects a null repo with an exception before any LiveData is built.
      Intrinsics.checkNotNullParameter(homeRepo, "homeRepo");
      this.homeRepo = homeRepo;
      this._tagGetContact = new MutableLiveData();
      // Every new value on the tag starts a fresh contact request.
      this.lvGetContact = Transformations.switchMap(this._tagGetContact, new Function1<Object, LiveData<Object>>() {
         @Override
         public final LiveData<Object> invoke(Object it) {
            return SettingViewModel.this.callGetContact();
         }
      });
      this._tagAddRating = new MutableLiveData();
      this._contactEmail = new MutableLiveData();
      this._contactName = new MutableLiveData();
      this._contactMsg = new MutableLiveData();
      this._contactSubject = new MutableLiveData();
      this.lvAddRating = Transformations.switchMap(this._tagAddRating, new Function1<Object, LiveData<Object>>() {
         @Override
         public final LiveData<Object> invoke(Object it) {
            return SettingViewModel.this.callAddRating();
         }
      });
   }

   public final LiveData getLvGetContact() {
      return this.lvGetContact;
   }

   public final LiveData getLvAddRating() {
      return this.lvAddRating;
   }

   /**
    * The value true is never read, since the switch functions ignore their argument; only the new
    * write matters.
    */
   public final void executeGetContact() {
      this._tagGetContact.setValue(true);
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
      // This must come last: setValue notifies an observed switch at once, and that switch reads
      // the four fields above, so setting the tag first would send the previous form.
      this._tagAddRating.setValue(true);
   }

   private final LiveData callGetContact() {
      // Each call gets a fresh LiveData from the repo; switchMap then drops the previous one, so a
      // result still pending from an earlier call is no longer forwarded.
      return this.homeRepo.callGetContactApi();
   }

   private final LiveData callAddRating() {
      // Each field is passed through ExtensionKt.toNonNullString before the repo call, since these
      // LiveData values are null until first set.
      String email = ExtensionKt.toNonNullString((String)this._contactEmail.getValue());
      String name = ExtensionKt.toNonNullString((String)this._contactName.getValue());
      String message = ExtensionKt.toNonNullString((String)this._contactMsg.getValue());
      String subject = ExtensionKt.toNonNullString((String)this._contactSubject.getValue());
      return this.homeRepo.callAddRating(email, name, message, subject);
   }
}
