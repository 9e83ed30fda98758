/*
 * Wraps the shimmer_chip layout, a ConstraintLayout whose single required child is a Material
 * Chip, and exposes that chip as a field. The inflate overloads create the root and pass it to
 * bind. bind looks the chip up once, so later code reads chipRamzanTrendingTopic directly instead
 * of searching the view tree again.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.belladex.R;

public final class ShimmerChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipRamzanTrendingTopic;

  private ShimmerChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipRamzanTrendingTopic) {
    this.rootView = rootView;
    this.chipRamzanTrendingTopic = chipRamzanTrendingTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so a non-null parent only supplies layout params; the flag
    // below decides attaching, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerChipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chip_ramzan_trending_topic;
      Chip chipRamzanTrendingTopic = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipRamzanTrendingTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ShimmerChipBinding((ConstraintLayout) rootView, chipRamzanTrendingTopic);
    }
    // Reached only through the break; the chip's id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
