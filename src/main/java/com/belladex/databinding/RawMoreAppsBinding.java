/*
 * Binds the raw_more_apps layout, a ConstraintLayout root with a card, two images and four text
 * views, to typed final fields. inflate inflates the resource and passes the root to bind. bind
 * checks all seven children in a fixed order and constructs the holder only if each is found. The
 * first absent child stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belladex.R;

public final class RawMoreAppsBinding implements ViewBinding {
  /**
   * Set once in the constructor from bind's cast and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView txtAppFeatures;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public static RawMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here yields layout params sized for it, while attachment is deferred to
    // the explicit addView. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.raw_more_apps, parent, false);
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

  private RawMoreAppsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDownload,
      @NonNull ImageView imgAppIcon, @NonNull ImageView imgDownload, @NonNull TextView tvAds,
      @NonNull TextView txtAppFeatures, @NonNull TextView txtAppName, @NonNull TextView txtDownload) {
    this.rootView = rootView;
    this.cardDownload = cardDownload;
    this.imgAppIcon = imgAppIcon;
    this.imgDownload = imgDownload;
    this.tvAds = tvAds;
    this.txtAppFeatures = txtAppFeatures;
    this.txtAppName = txtAppName;
    this.txtDownload = txtDownload;
  }

  @NonNull
  public static RawMoreAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.card_download;
      CardView cardDownload = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.img_app_icon;
      ImageView imgAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.txt_app_features;
      TextView txtAppFeatures = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAppFeatures == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      // All seven children are known to be non-null at this point, which satisfies the
      // constructor's NonNull parameters; the cast still requires a ConstraintLayout root.
      return new RawMoreAppsBinding((ConstraintLayout) rootView, cardDownload, imgAppIcon,
          imgDownload, tvAds, txtAppFeatures, txtAppName, txtDownload);
    }
    // Example: if the first six children resolve but txt_download does not, id equals
    // R.id.txt_download after the break, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
