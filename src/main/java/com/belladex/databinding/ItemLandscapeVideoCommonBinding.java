/*
 * Binds the item_landscape_video_common layout, a ConstraintLayout root with two required image
 * children read from ids img_download and img_photo, to an object that holds them. Each inflate
 * overload inflates the layout and passes the root to bind. bind also accepts a tree inflated
 * elsewhere. If either child is missing, bind throws rather than return a binding with a null
 * field.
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

public final class ItemLandscapeVideoCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPhoto;

  private ItemLandscapeVideoCommonBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLandscapeVideoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandscapeVideoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached afterwards
    // through addView when attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_landscape_video_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandscapeVideoCommonBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Children are checked in the order img_download, then img_photo. A null result breaks out
    // with id naming that child, and the remaining lookup is skipped.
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

      // Runs only when both children are found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemLandscapeVideoCommonBinding((ConstraintLayout) rootView, imgDownload, imgPhoto);
    }
    // The resource name of the missing id is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
