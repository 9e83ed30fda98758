/*
 * Binds the layout_view_all layout, a ConstraintLayout holding an ImageView and a TextView, into
 * final fields. Both inflate overloads end in bind, which requires both children and reports the
 * first one it cannot find. After construction the instance only hands out the views it captured.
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

public final class LayoutViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewAll;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public static LayoutViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and is never attached by the inflater. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_view_all, parent, false);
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

  private LayoutViewAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgViewAll,
      @NonNull TextView txtViewAll) {
    this.rootView = rootView;
    this.imgViewAll = imgViewAll;
    this.txtViewAll = txtViewAll;
  }

  @NonNull
  public static LayoutViewAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img_view_all;
      ImageView imgViewAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewAll == null) {
        break missingId;
      }

      id = R.id.txt_view_all;
      TextView txtViewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      return new LayoutViewAllBinding((ConstraintLayout) rootView, imgViewAll, txtViewAll);
    }
    // Example: if txt_view_all is absent, id holds R.id.txt_view_all here and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
