/*
 * Holds final references to the downloads layout's views and its bindable DownloadsViewModel. Four
 * lists, their titles, the image and video tabs with their indicator views, and the empty and
 * progress views are all fixed at construction. The subclass supplies them and implements the
 * setter; its click callbacks read the model from the field below.
 */
package com.belladex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belladex.ui.downloads.DownloadsViewModel;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final Group groupImages;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ProgressBar progressDownloads;

  @NonNull
  public final RecyclerView rvNekHidayat;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final RecyclerView rvWallpapers;

  /**
   * Clickable tab; the subclass attaches its click listener.
   */
  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final TextView txtNekHidayat;

  @NonNull
  public final TextView txtNoDownloadLandscape;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtVideos;

  @NonNull
  public final View viewImages;

  @NonNull
  public final View viewVideos;

  /**
   * Read by the subclass's click callback at click time, so a later setter call takes effect
   * without reattaching listeners.
   */
  @Bindable
  protected DownloadsViewModel mDownloadsViewModel;

  /**
   * Fifteen views; the four RecyclerView and six TextView parameters are interchangeable by type,
   * so their order must match what the subclass passes.
   */
  protected FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupImages, ImageView imgNoData, ProgressBar progressDownloads,
      RecyclerView rvNekHidayat, RecyclerView rvStatus, RecyclerView rvVideos,
      RecyclerView rvWallpapers, TextView tvImages, TextView tvVideos, TextView txtNekHidayat,
      TextView txtNoDownloadLandscape, TextView txtStatus, TextView txtVideos, View viewImages,
      View viewVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImages = groupImages;
    this.imgNoData = imgNoData;
    this.progressDownloads = progressDownloads;
    this.rvNekHidayat = rvNekHidayat;
    this.rvStatus = rvStatus;
    this.rvVideos = rvVideos;
    this.rvWallpapers = rvWallpapers;
    this.tvImages = tvImages;
    this.tvVideos = tvVideos;
    this.txtNekHidayat = txtNekHidayat;
    this.txtNoDownloadLandscape = txtNoDownloadLandscape;
    this.txtStatus = txtStatus;
    this.txtVideos = txtVideos;
    this.viewImages = viewImages;
    this.viewVideos = viewVideos;
  }

  /**
   * Stores the model for the click callbacks to pick up.
   */
  public abstract void setDownloadsViewModel(@Nullable DownloadsViewModel downloadsViewModel);

  @Nullable
  public DownloadsViewModel getDownloadsViewModel() {
    return mDownloadsViewModel;
  }
}
