/*
 * Binds the item_all_features layout, a ConstraintLayout root with one image child and one text
 * child, to an object that keeps both children as non-null fields. Both inflate variants inflate
 * the layout and then hand the root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It requires both children, and a missing one stops it with an exception.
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

public final class ItemAllFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFeatures;

  @NonNull
  public final TextView txtTitle;

  private ItemAllFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFeatures, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgFeatures = imgFeatures;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually. Passing true for attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_all_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFeaturesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups run in the order img_features, then txt_title. The first one that returns null
    // breaks out with id still set to that child.
    missingId: {
      id = R.id.img_features;
      ImageView imgFeatures = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFeatures == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemAllFeaturesBinding((ConstraintLayout) rootView, imgFeatures, txtTitle);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
