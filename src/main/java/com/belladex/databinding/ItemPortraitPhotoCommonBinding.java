/*
 * Binds the item_portrait_photo_common layout, a ConstraintLayout root holding a download image
 * and a photo image, to an object that stores both. Both inflate overloads inflate the layout and
 * pass the root to bind. bind can also bind an existing tree. Each child is required, and if one
 * is absent, bind throws instead of returning.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class ItemPortraitPhotoCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPhoto;

  private ItemPortraitPhotoCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownload, @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitPhotoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitPhotoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is attached by addView
    // only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_portrait_photo_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitPhotoCommonBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // img_download is checked first and img_photo second. A missing img_download breaks out at
    // once with id naming it, and img_photo is never looked up.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // Both children were found by this point. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ItemPortraitPhotoCommonBinding((ConstraintLayout) rootView, imgDownload, imgPhoto);
    }
    // The missing numeric id is shown in the message as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
