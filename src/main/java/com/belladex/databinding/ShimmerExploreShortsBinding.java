/*
 * Binds the shimmer_explore_shorts layout: a ConstraintLayout root with a required CardView and
 * ImageView, found once and kept as public fields. Either inflate overload builds the tree and
 * passes it to bind. bind returns a finished binding or throws NullPointerException naming the
 * first missing child. getRoot gives the root view to add to the screen.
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

public final class ShimmerExploreShortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardShorts;

  @NonNull
  public final ImageView imgShorts;

  private ShimmerExploreShortsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardShorts, @NonNull ImageView imgShorts) {
    this.rootView = rootView;
    this.cardShorts = cardShorts;
    this.imgShorts = imgShorts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerExploreShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerExploreShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_explore_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerExploreShortsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_shorts;
      CardView cardShorts = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardShorts == null) {
        break missingId;
      }

      // The card was found, so id now moves on; if this lookup fails, the message names
      // img_shorts, not card_shorts.
      id = R.id.img_shorts;
      ImageView imgShorts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShorts == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root is any other view
      // type.
      return new ShimmerExploreShortsBinding((ConstraintLayout) rootView, cardShorts, imgShorts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
