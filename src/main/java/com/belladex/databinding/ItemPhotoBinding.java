/*
 * Binds the item_photo layout, a ConstraintLayout root with a Guideline, three images and a text
 * view, to an object holding all five as fields. The two inflate overloads inflate the layout and
 * then call bind. bind resolves the children by id in a fixed order and returns only when every
 * one is found. The first child that is absent stops it with an exception naming that id.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guildLayout;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView textViewHomeCatAdapter;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guildLayout,
      @NonNull ImageView imgDownload, @NonNull ImageView imgPhoto, @NonNull ImageView imgShare,
      @NonNull TextView textViewHomeCatAdapter) {
    this.rootView = rootView;
    this.guildLayout = guildLayout;
    this.imgDownload = imgDownload;
    this.imgPhoto = imgPhoto;
    this.imgShare = imgShare;
    this.textViewHomeCatAdapter = textViewHomeCatAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by addView only when requested. attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // The order is guildLayout, img_download, img_photo, img_share, textView_homeCat_adapter. id
    // is overwritten before each lookup, so a break leaves the first missing one. For example, a
    // missing img_share means the text view is never looked up.
    missingId: {
      id = R.id.guildLayout;
      // The Guideline is a ConstraintLayout helper view found like any other child. A view of a
      // different class under this id makes the cast throw ClassCastException.
      Guideline guildLayout = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guildLayout == null) {
        break missingId;
      }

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

      id = R.id.img_share;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.textView_homeCat_adapter;
      TextView textViewHomeCatAdapter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeCatAdapter == null) {
        break missingId;
      }

      // Reached only when all five children are non-null. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new ItemPhotoBinding((ConstraintLayout) rootView, guildLayout, imgDownload, imgPhoto,
          imgShare, textViewHomeCatAdapter);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
