/*
 * Binds the layput_native_ad_admob_portrait layout, which has a RelativeLayout root holding one
 * FrameLayout and two LinearLayouts. inflate loads that exact resource name and passes the root to
 * bind. bind finds fl_adplaceholder, llAdLargeBanner and llAdmobNative in order, and builds the
 * holder or throws naming the first missing id. The child ids are the same as in the
 * landscape-neutral native-ad binding, but this class reads a different layout file.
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

public final class LayputNativeAdAdmobPortraitBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot exposes it with
   * that type.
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
  public static LayputNativeAdAdmobPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayputNativeAdAdmobPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name is spelled layput and must match the file exactly. attachToRoot false
    // makes the inflater return the inflated root, which the next lines attach only on request.
    View root = inflater.inflate(R.layout.layput_native_ad_admob_portrait, parent, false);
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

  private LayputNativeAdAdmobPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout llAdLargeBanner,
      @NonNull LinearLayout llAdmobNative) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.llAdLargeBanner = llAdLargeBanner;
    this.llAdmobNative = llAdmobNative;
  }

  @NonNull
  public static LayputNativeAdAdmobPortraitBinding bind(@NonNull View rootView) {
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

      return new LayputNativeAdAdmobPortraitBinding((RelativeLayout) rootView, flAdplaceholder,
          llAdLargeBanner, llAdmobNative);
    }
    // Example: when only llAdmobNative is missing, the first two lookups pass, id is
    // R.id.llAdmobNative, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
