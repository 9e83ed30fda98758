/*
 * Holds direct references to the six required children of one inflated item_all_explore_shorts
 * layout, whose root is a LinearLayout. Callers either inflate a new tree through one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree to bind. bind looks up
 * each child by id in a fixed order and builds the object only when all six are found. Otherwise
 * it throws, so a returned binding has no null field.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class ItemAllExploreShortsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDummyView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgShorts;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final View view;

  private ItemAllExploreShortsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDummyView, @NonNull ImageView imgPlay, @NonNull ImageView imgShorts,
      @NonNull TextView txtCategoryName, @NonNull TextView txtVideoTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imgDummyView = imgDummyView;
    this.imgPlay = imgPlay;
    this.imgShorts = imgShorts;
    this.txtCategoryName = txtCategoryName;
    this.txtVideoTitle = txtVideoTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllExploreShortsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to resolve the root's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllExploreShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent only supplies layout params, and attaching
    // happens through addView below, so bind sees the same root either way. attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_explore_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllExploreShortsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // id holds the last id tried, so a break leaves it at the first missing child. For example, if
    // imgDummyView is found but img_play is not, the message names img_play and the remaining four
    // lookups never run.
    missingId: {
      id = R.id.imgDummyView;
      ImageView imgDummyView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDummyView == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_shorts;
      ImageView imgShorts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShorts == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ItemAllExploreShortsBinding((LinearLayout) rootView, imgDummyView, imgPlay,
          imgShorts, txtCategoryName, txtVideoTitle, view);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
