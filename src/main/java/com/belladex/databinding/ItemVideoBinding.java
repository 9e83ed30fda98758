/*
 * Binds the item_video layout, a ConstraintLayout root holding three images, two text views and a
 * plain view, into final fields. Callers get an instance from inflate, which inflates the layout
 * and delegates to bind, or call bind on a root they already hold. bind resolves the six children
 * one after another in declaration order. Every one must exist before the private constructor
 * runs; the first absent id becomes the message of the thrown exception.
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

/**
 * Holds no state beyond the views found at bind time, so one instance stays tied to the root it
 * was built from.
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayLandscape;

  @NonNull
  public final ImageView imgVideos;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final View view;

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root. Adding it manually
    // afterwards keeps bind working on that root whichever flag the caller passes.
    View root = inflater.inflate(R.layout.item_video, parent, false);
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

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView imgPlayLandscape, @NonNull ImageView imgVideos,
      @NonNull TextView txtCategoryName, @NonNull TextView txtVideoTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.imgPlayLandscape = imgPlayLandscape;
    this.imgVideos = imgVideos;
    this.txtCategoryName = txtCategoryName;
    this.txtVideoTitle = txtVideoTitle;
    this.view = view;
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_play_landscape;
      ImageView imgPlayLandscape = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlayLandscape == null) {
        break missingId;
      }

      id = R.id.img_videos;
      ImageView imgVideos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVideos == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txt_video_title;
      TextView txtVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      // The plain view's id here is R.id.view, which is a different entry from the R.id.view_ used
      // by the category item binding.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemVideoBinding((ConstraintLayout) rootView, imgPlay, imgPlayLandscape,
          imgVideos, txtCategoryName, txtVideoTitle, view);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // txt_category_name yields a message ending in that name, which is clearer than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
