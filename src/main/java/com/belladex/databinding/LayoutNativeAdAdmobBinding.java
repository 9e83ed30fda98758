/*
 * Binds the layout_native_ad_admob layout, a RelativeLayout holding a FrameLayout and two
 * LinearLayouts, to typed fields. Callers either inflate the resource, which forwards the new root
 * to bind, or bind an existing root. bind resolves fl_adplaceholder, llAdLargeBanner and
 * llAdmobNative in that order and constructs the holder only if all three exist. Otherwise the
 * first missing id is reported through a NullPointerException.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class LayoutNativeAdAdmobBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, this root is a RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout llAdLargeBanner;

  @NonNull
  public final LinearLayout llAdmobNative;

  @NonNull
  public static LayoutNativeAdAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach the root itself. Manual
    // addView keeps the returned root as the layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.layout_native_ad_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutNativeAdAdmobBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout llAdLargeBanner,
      @NonNull LinearLayout llAdmobNative) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.llAdLargeBanner = llAdLargeBanner;
    this.llAdmobNative = llAdmobNative;
  }

  @NonNull
  public static LayoutNativeAdAdmobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.llAdLargeBanner;
      LinearLayout llAdLargeBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdLargeBanner == null) {
        break missingId;
      }

      id = R.id.llAdmobNative;
      LinearLayout llAdmobNative = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdmobNative == null) {
        break missingId;
      }

      return new LayoutNativeAdAdmobBinding((RelativeLayout) rootView, flAdplaceholder, llAdLargeBanner,
          llAdmobNative);
    }
    // Example: with fl_adplaceholder present but llAdLargeBanner absent, id is
    // R.id.llAdLargeBanner on arrival, and llAdmobNative is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
