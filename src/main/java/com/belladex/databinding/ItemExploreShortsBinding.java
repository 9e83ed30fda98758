/*
 * Keeps typed references to the four required children of the item_explore_shorts layout: a
 * CardView, two images and a plain View, under a ConstraintLayout root. Both inflate overloads
 * lead to bind. bind looks up the children in a fixed order and returns a binding only when all
 * are found. The View field named view is read from id view_, not from id view.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class ItemExploreShortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardShorts;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgShorts;

  @NonNull
  public final View view;

  private ItemExploreShortsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardShorts, @NonNull ImageView imgPlay, @NonNull ImageView imgShorts,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardShorts = cardShorts;
    this.imgPlay = imgPlay;
    this.imgShorts = imgShorts;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent contributes only layout params.
    // addView attaches it afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreShortsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // The order is card_shorts, img_play, img_shorts, view_. The first null result breaks out with
    // id still holding that child's id, and later lookups are skipped. For example, a missing
    // img_shorts leaves view_ unchecked.
    missingId: {
      id = R.id.card_shorts;
      CardView cardShorts = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardShorts == null) {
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

      // The id here is view_. The field keeps the name view, so a search for R.id.view will not
      // find this lookup.
      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws ClassCastException.
      return new ItemExploreShortsBinding((ConstraintLayout) rootView, cardShorts, imgPlay,
          imgShorts, view);
    }
    // Builds the exception message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
