/*
 * Wraps the item_wallpapers_ layout, exposing its photo ImageView and one TextView as final
 * fields. inflate creates the view tree and hands it to bind. bind checks the two children in
 * order and builds the holder, or throws with the name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class ItemWallpapersBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set only by the private constructor, from the cast that bind
   * performs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView textViewHomeCatAdapter;

  @NonNull
  public static ItemWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name ends in an underscore and must match the resource exactly. The parent only
    // supplies layout params at this point, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_wallpapers_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemWallpapersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull TextView textViewHomeCatAdapter) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.textViewHomeCatAdapter = textViewHomeCatAdapter;
  }

  @NonNull
  public static ItemWallpapersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.textView_homeCat_adapter;
      TextView textViewHomeCatAdapter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeCatAdapter == null) {
        break missingId;
      }

      return new ItemWallpapersBinding((ConstraintLayout) rootView, imgPhoto, textViewHomeCatAdapter);
    }
    // Reached only through a break, at which point id holds the last id assigned. A missing
    // img_photo, for example, is reported without textView_homeCat_adapter ever being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
