/*
 * Wraps the shimmer_category_list layout, a ConstraintLayout root with one required ImageView, and
 * keeps a reference to that image so callers need no lookups of their own. Both inflate overloads
 * build the view tree and end in bind. bind checks that the image exists and, if it does not,
 * stops with an error naming its id. getRoot returns the root view to put on screen.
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

public final class ShimmerCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  private ShimmerCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCategory) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is added by hand below, so passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shimmer_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_category;
      ImageView imgCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      return new ShimmerCategoryListBinding((ConstraintLayout) rootView, imgCategory);
    }
    // Reached only by the break, while id still holds the image's id; the message then reads like
    // "Missing required view with ID: com.belladex:id/img_category".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
