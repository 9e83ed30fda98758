/*
 * Binds the shimmer_banner_view_pager layout, whose ConstraintLayout root holds a single
 * ImageView, to a typed field. inflate inflates the resource and calls bind. bind performs one
 * lookup and throws a NullPointerException naming img_banner if it is absent.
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

public final class ShimmerBannerViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public static ShimmerBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and attached manually only when
    // requested; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.shimmer_banner_view_pager, parent, false);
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

  private ShimmerBannerViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @NonNull
  public static ShimmerBannerViewPagerBinding bind(@NonNull View rootView) {
    int id = R.id.img_banner;
    ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imgBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShimmerBannerViewPagerBinding((ConstraintLayout) rootView, imgBanner);
  }
}
