/*
 * Binds the shimmer_language_list layout, a ConstraintLayout root holding a required ImageView and
 * TextView, and exposes both as fields. inflate creates the view tree with the given inflater,
 * optionally attaches it, and calls bind. bind looks up the image first, then the text. It builds
 * the binding only when both are present, so a binding that exists always has non-null fields.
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

public final class ShimmerLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguageSelect;

  @NonNull
  public final TextView tvLanguageSelect;

  private ShimmerLanguageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguageSelect, @NonNull TextView tvLanguageSelect) {
    this.rootView = rootView;
    this.imgLanguageSelect = imgLanguageSelect;
    this.tvLanguageSelect = tvLanguageSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent set layout params without adding the view;
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.shimmer_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLanguageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_language_select;
      ImageView imgLanguageSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageSelect == null) {
        break missingId;
      }

      // Reached only after the image was found; id is updated so a missing text view is the one
      // reported.
      id = R.id.tv_language_select;
      TextView tvLanguageSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSelect == null) {
        break missingId;
      }

      return new ShimmerLanguageListBinding((ConstraintLayout) rootView, imgLanguageSelect,
          tvLanguageSelect);
    }
    // Only the break leads here, so id is the first missing view's id; its resource name, such as
    // "com.belladex:id/img_language_select", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
