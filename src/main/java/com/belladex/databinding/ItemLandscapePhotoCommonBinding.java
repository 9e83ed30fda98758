/*
 * Binds the item_landscape_photo_common layout, a ConstraintLayout root holding a download image
 * and a photo image, to an object with both as fields. The two inflate overloads inflate the
 * layout and pass the root to bind. bind can also be called on an existing tree. Both children are
 * required, and a missing one makes bind throw instead of returning a partly filled binding.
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

public final class ItemLandscapePhotoCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPhoto;

  private ItemLandscapePhotoCommonBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLandscapePhotoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandscapePhotoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind runs on the layout's own root. Attaching happens through
    // addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_landscape_photo_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandscapePhotoCommonBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // img_download is looked up before img_photo. If img_download is missing, the break happens
    // with id set to img_download, and img_photo is never looked up.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLandscapePhotoCommonBinding((ConstraintLayout) rootView, imgDownload, imgPhoto);
    }
    // The numeric id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
