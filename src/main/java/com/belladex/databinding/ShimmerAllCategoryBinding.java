/*
 * Binds the shimmer_all_category layout, exposing its card, image and text children as final
 * fields. It has the same child ids as the category item layout but no plain view field, and it
 * inflates a different resource. inflate produces the root and forwards it to bind. bind looks up
 * the three children in order and either builds the holder or throws with the first missing id.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class ShimmerAllCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind requires the root to have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public static ShimmerAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to create layout params; the root is attached afterwards,
    // and only when attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_all_category, parent, false);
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

  private ShimmerAllCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCategory, @NonNull ImageView imgCategory, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.imgCategory = imgCategory;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ShimmerAllCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.card_category;
      CardView cardCategory = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ShimmerAllCategoryBinding((ConstraintLayout) rootView, cardCategory, imgCategory,
          tvCategory);
    }
    // Example: if card_category and img_category are found but tv_category is not, id is
    // R.id.tv_category and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
