/*
 * Declares the binding contract for the portrait shorts list screen. Its public final views are
 * the back image, a progress bar, the RecyclerView, the shimmer placeholder, the
 * SwipeRefreshLayout and the title text, and it holds the ViewAllPortraitShortsViewModel field.
 * The concrete subclass maps the views, passes them to the constructor in its parameter order and
 * implements the setter. The getter returns the stored model, or null.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShortsViewModel;

public abstract class FragmentViewAllPortraitShortsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ProgressBar progressCommonStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExploreShorts;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerShorts;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeHomeRefresh;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The subclass's back callback reads this field when a click happens, so its value at that
   * moment, not at bind time, decides what the click does.
   */
  @Bindable
  protected ViewAllPortraitShortsViewModel mViewAllPortraitShortsViewModel;

  protected FragmentViewAllPortraitShortsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack, android.widget.ProgressBar progressCommonStatus, androidx.recyclerview.widget.RecyclerView rvExploreShorts, com.facebook.shimmer.ShimmerFrameLayout shimmerShorts, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeHomeRefresh, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.progressCommonStatus = progressCommonStatus;
    this.rvExploreShorts = rvExploreShorts;
    this.shimmerShorts = shimmerShorts;
    this.swipeHomeRefresh = swipeHomeRefresh;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewAllPortraitShortsViewModel(@Nullable ViewAllPortraitShortsViewModel viewAllPortraitShortsViewModel);

  @Nullable
  public ViewAllPortraitShortsViewModel getViewAllPortraitShortsViewModel() {
    return mViewAllPortraitShortsViewModel;
  }
}
