/*
 * Binds the layout_language_selection layout, whose ConstraintLayout root holds an ImageView and a
 * TextView, to typed fields. inflate inflates the resource and calls bind. bind finds the two
 * children in order and either builds the holder through the private constructor or throws a
 * NullPointerException naming the missing id. The fields are final, so an instance always refers
 * to the views it was bound to.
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

public final class LayoutLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguageSelect;

  @NonNull
  public final TextView tvLanguageSelect;

  @NonNull
  public static LayoutLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. Attachment happens in the following
    // lines, so a null parent is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_language_selection, parent, false);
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

  private LayoutLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguageSelect, @NonNull TextView tvLanguageSelect) {
    this.rootView = rootView;
    this.imgLanguageSelect = imgLanguageSelect;
    this.tvLanguageSelect = tvLanguageSelect;
  }

  @NonNull
  public static LayoutLanguageSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img_language_select;
      ImageView imgLanguageSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageSelect == null) {
        break missingId;
      }

      id = R.id.tv_language_select;
      TextView tvLanguageSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSelect == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a ConstraintLayout; any other root class
      // throws ClassCastException here after both children were found.
      return new LayoutLanguageSelectionBinding((ConstraintLayout) rootView, imgLanguageSelect,
          tvLanguageSelect);
    }
    // The exception type is NullPointerException, so callers that catch it see a message naming
    // the resource that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
