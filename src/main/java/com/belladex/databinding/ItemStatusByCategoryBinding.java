/*
 * Gives typed access to the children of the item_status_by_category layout: a card, an image, a
 * text view and a plain view. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up every child in a fixed order and builds the holder only when all four are found;
 * otherwise it throws, naming the first id it could not find. The private constructor sets every
 * field once and nothing reassigns them.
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

public final class ItemStatusByCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final View view;

  @NonNull
  public static ItemStatusByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // left to the next step so that root is the inflated layout itself. If attachToParent is true
    // while parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_status_by_category, parent, false);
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

  private ItemStatusByCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCategory, @NonNull ImageView imgCategory, @NonNull TextView tvCategory,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.imgCategory = imgCategory;
    this.tvCategory = tvCategory;
    this.view = view;
  }

  @NonNull
  public static ItemStatusByCategoryBinding bind(@NonNull View rootView) {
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

      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemStatusByCategoryBinding((ConstraintLayout) rootView, cardCategory, imgCategory,
          tvCategory, view);
    }
    // Example: if card_category is found but img_category is not, id still holds R.id.img_category
    // here, so the message names that entry and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
