/*
 * Holds the shimmer_explore_shortr_portrait layout's root together with two required children, a
 * CardView and an ImageView. inflate builds the view tree and calls bind. bind finds each child in
 * turn and returns a binding only when both exist. If either is missing, it throws with the
 * resource name of the first one absent. Callers then read cardShorts and imgShorts from the
 * fields and never repeat the lookups.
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

public final class ShimmerExploreShortrPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardShorts;

  @NonNull
  public final ImageView imgShorts;

  private ShimmerExploreShortrPortraitBinding(@NonNull ConstraintLayout rootView,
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
  public static ShimmerExploreShortrPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerExploreShortrPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params, while the attach
    // step below stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.shimmer_explore_shortr_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerExploreShortrPortraitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_shorts;
      CardView cardShorts = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardShorts == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the code after the block reports the right view; if
      // both views are missing, card_shorts is named because it is checked first.
      id = R.id.img_shorts;
      ImageView imgShorts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShorts == null) {
        break missingId;
      }

      return new ShimmerExploreShortrPortraitBinding((ConstraintLayout) rootView, cardShorts,
          imgShorts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
