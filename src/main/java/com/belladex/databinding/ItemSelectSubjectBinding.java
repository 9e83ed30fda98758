/*
 * Wraps the item_select_subject layout, a LinearLayout root with an image, a text view and a plain
 * View as required children. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the three children by id and throws on the first one that is missing. The
 * llCountry field is not a child at all: it is the root itself, so it and getRoot return the same
 * object.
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

public final class ItemSelectSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final View view;

  private ItemSelectSubjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llCountry, @NonNull TextView tvCountry, @NonNull View view) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llCountry = llCountry;
    this.tvCountry = tvCountry;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSubjectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups go ivSelect, tvCountry, view. Only these three can break out, because llCountry is
    // never searched for.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Taken from the root without any lookup, so it cannot be missing, and it is the same object
      // as rootView. Changes made through llCountry therefore affect the root. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout llCountry = (LinearLayout) rootView;

      id = R.id.tvCountry;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and llCountry are passed as the same LinearLayout, once as the root and once as a
      // named field.
      return new ItemSelectSubjectBinding((LinearLayout) rootView, ivSelect, llCountry, tvCountry,
          view);
    }
    // The resource name of the missing id is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
