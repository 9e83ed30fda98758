/*
 * Binds the category item layout to typed fields for its three children: a CardView, an ImageView
 * and a TextView. inflate creates the views and passes the root to bind. bind checks
 * card_category, img_category and tv_category in that order and returns a binding only if all
 * three exist; otherwise the first missing id is named in a NullPointerException.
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

/**
 * A view binding class for the XML layout file {@code item_all_category.xml}.
 */
public final class ItemAllCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView tvCategory;

  /**
   * Called only from bind, after all three views have been confirmed to exist.
   */
  private ItemAllCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCategory, @NonNull ImageView imgCategory, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.imgCategory = imgCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so this item's own root is returned; parent, if any, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If img_category is missing, the block breaks with id still set to img_category. The
    // card_category already found is discarded, and img_category is the id reported.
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

      // rootView must itself be a ConstraintLayout, otherwise this cast fails with
      // ClassCastException after all three lookups have succeeded.
      return new ItemAllCategoryBinding((ConstraintLayout) rootView, cardCategory, imgCategory,
          tvCategory);
    }
    // id here is the lookup that failed, since a successful lookup never leaves the block early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
