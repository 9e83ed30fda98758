/*
 * Declares the typed view holder for the fragment_status_video_photo_play layout: 26 public view
 * references plus a bindable StatusViewDetailViewModel slot. The static inflate and bind methods
 * pass that layout id to the data binding library and cast the binding it returns to this type.
 * The shorter overloads substitute DataBindingUtil's default component and delegate to the
 * deprecated ones. The constructor only stores the views it receives, so finding the views is left
 * to a concrete subclass, which must also implement the view model setter.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.belladex.R;
import com.belladex.ui.status_view_detail.StatusViewDetailViewModel;

/**
 * Subclasses supply setStatusViewDetailViewModel and the view lookup. The view fields here are
 * fixed once construction ends.
 */
public abstract class FragmentStatusVideoPhotoPlayBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so each is assigned exactly once in the
   * constructor and should not be passed as null.
   */
  @NonNull
  public final TextView categoryNameTitle;

  @NonNull
  public final ConstraintLayout constDownload;

  @NonNull
  public final ConstraintLayout constPlayArea;

  @NonNull
  public final ConstraintLayout constToolTip;

  @NonNull
  public final ConstraintLayout constVideo;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final AppCompatImageView imageViewOptionDownload;

  @NonNull
  public final AppCompatImageView imageViewOptionShare;

  @NonNull
  public final AppCompatImageView imageViewOptionShareWhatsapp;

  @NonNull
  public final AppCompatImageView imageViewOptionWallpapers;

  @NonNull
  public final ImageView imageViewPlayScd;

  @NonNull
  public final ImageView imageViewScd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCategoryAvatar;

  @NonNull
  public final LinearLayout llAdLargeBanner;

  @NonNull
  public final LinearLayout llAdmobNative;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final ProgressBar progressbarPlayerScdFragment;

  @NonNull
  public final ConstraintLayout recyclerViewOptions;

  @NonNull
  public final RelativeLayout relImageScd;

  @NonNull
  public final TextView textViewHomeCatAdapter;

  @NonNull
  public final MaterialTextView textViewQuotesScd;

  @NonNull
  public final MaterialTextView tvDownloadVideoPercent;

  @NonNull
  public final TextView txtTitleStatus;

  @NonNull
  public final TextView txtToolTip;

  /**
   * Written only through the subclass setter. It is null until a model is assigned, so readers
   * must allow for that.
   */
  @Bindable
  protected StatusViewDetailViewModel mStatusViewDetailViewModel;

  /**
   * The view arguments follow the field order, not the layout order. A subclass must pass each
   * view in the matching position. Several share a type (constDownload, constPlayArea,
   * constToolTip and constVideo are all ConstraintLayout), so a swap still compiles but points a
   * field at the wrong view.
   */
  public FragmentStatusVideoPhotoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryNameTitle, ConstraintLayout constDownload,
      ConstraintLayout constPlayArea, ConstraintLayout constToolTip, ConstraintLayout constVideo,
      FrameLayout flAdplaceholder, AppCompatImageView imageViewOptionDownload,
      AppCompatImageView imageViewOptionShare, AppCompatImageView imageViewOptionShareWhatsapp,
      AppCompatImageView imageViewOptionWallpapers, ImageView imageViewPlayScd,
      ImageView imageViewScd, ImageView imgBack, ImageView imgCategoryAvatar,
      LinearLayout llAdLargeBanner, LinearLayout llAdmobNative, PlayerView playerView,
      ProgressBar progressHorizontal, ProgressBar progressbarPlayerScdFragment,
      ConstraintLayout recyclerViewOptions, RelativeLayout relImageScd,
      TextView textViewHomeCatAdapter, MaterialTextView textViewQuotesScd,
      MaterialTextView tvDownloadVideoPercent, TextView txtTitleStatus, TextView txtToolTip) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameTitle = categoryNameTitle;
    this.constDownload = constDownload;
    this.constPlayArea = constPlayArea;
    this.constToolTip = constToolTip;
    this.constVideo = constVideo;
    this.flAdplaceholder = flAdplaceholder;
    this.imageViewOptionDownload = imageViewOptionDownload;
    this.imageViewOptionShare = imageViewOptionShare;
    this.imageViewOptionShareWhatsapp = imageViewOptionShareWhatsapp;
    this.imageViewOptionWallpapers = imageViewOptionWallpapers;
    this.imageViewPlayScd = imageViewPlayScd;
    this.imageViewScd = imageViewScd;
    this.imgBack = imgBack;
    this.imgCategoryAvatar = imgCategoryAvatar;
    this.llAdLargeBanner = llAdLargeBanner;
    this.llAdmobNative = llAdmobNative;
    this.playerView = playerView;
    this.progressHorizontal = progressHorizontal;
    this.progressbarPlayerScdFragment = progressbarPlayerScdFragment;
    this.recyclerViewOptions = recyclerViewOptions;
    this.relImageScd = relImageScd;
    this.textViewHomeCatAdapter = textViewHomeCatAdapter;
    this.textViewQuotesScd = textViewQuotesScd;
    this.tvDownloadVideoPercent = tvDownloadVideoPercent;
    this.txtTitleStatus = txtTitleStatus;
    this.txtToolTip = txtToolTip;
  }

  /**
   * Each implementation decides whether assigning a model marks bindings dirty or requests a
   * rebind.
   */
  public abstract void setStatusViewDetailViewModel(@Nullable StatusViewDetailViewModel statusViewDetailViewModel);

  @Nullable
  public StatusViewDetailViewModel getStatusViewDetailViewModel() {
    // Returns null if no model has been assigned yet.
    return mStatusViewDetailViewModel;
  }

  @NonNull
  public static FragmentStatusVideoPhotoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusVideoPhotoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout params from a parent are not applied. The cast throws
    // ClassCastException if the library returns a different binding type.
    return ((FragmentStatusVideoPhotoPlayBinding)inflateInternal(inflater, R.layout.fragment_status_video_photo_play, null, false, component));
  }

  @NonNull
  public static FragmentStatusVideoPhotoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusVideoPhotoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root straight
    // away.
    return ((FragmentStatusVideoPhotoPlayBinding)inflateInternal(inflater, R.layout.fragment_status_video_photo_play, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentStatusVideoPhotoPlayBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusVideoPhotoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from fragment_status_video_photo_play. Any other binding type coming
    // back makes this cast throw ClassCastException.
    return (FragmentStatusVideoPhotoPlayBinding)bind(component, view, R.layout.fragment_status_video_photo_play);
  }
}
