/*
 * Declares the wallpapers screen's binding contract. It has ten public final views: a plain View
 * named constTab, a no-data image, two texts, the scroll container, the wallpaper RecyclerView,
 * two shimmer placeholders, the DotsIndicator tabLayout and the banner ViewPager2. It also holds a
 * WallpapersViewModel field. The concrete subclass maps the views and passes them in parameter
 * order. The abstract setter lets it decide how storing a model triggers a rebind, and the getter
 * returns that model, or null.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belladex.ui.wallpapers.WallpapersViewModel;

/** Binding of fragment_wallpapers.xml: the views its screen reads and its view model variable. */
public abstract class FragmentWallpapersBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers that need a layout subtype must cast it themselves.
   */
  @NonNull
  public final android.view.View constTab;

  @NonNull
  public final android.widget.ImageView imgNoData;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedMain;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWallpapers;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerAllCategory;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final com.belladex.ui.dots_indicator.DotsIndicator tabLayout;

  @NonNull
  public final android.widget.TextView txtNoData;

  @NonNull
  public final android.widget.TextView txtNoDownloadLandscape;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPagerBanner;

  @Bindable
  protected WallpapersViewModel mWallpapersViewModel;

  /**
   * The two ShimmerFrameLayout parameters share a type, and so do the two TextView parameters.
   * Swapping either pair would still compile but would bind the wrong views.
   */
  protected FragmentWallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View constTab, android.widget.ImageView imgNoData, androidx.core.widget.NestedScrollView nestedMain, androidx.recyclerview.widget.RecyclerView rvWallpapers, com.facebook.shimmer.ShimmerFrameLayout shimmerAllCategory, com.facebook.shimmer.ShimmerFrameLayout shimmerBanner, com.belladex.ui.dots_indicator.DotsIndicator tabLayout, android.widget.TextView txtNoData, android.widget.TextView txtNoDownloadLandscape, androidx.viewpager2.widget.ViewPager2 viewPagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constTab = constTab;
    this.imgNoData = imgNoData;
    this.nestedMain = nestedMain;
    this.rvWallpapers = rvWallpapers;
    this.shimmerAllCategory = shimmerAllCategory;
    this.shimmerBanner = shimmerBanner;
    this.tabLayout = tabLayout;
    this.txtNoData = txtNoData;
    this.txtNoDownloadLandscape = txtNoDownloadLandscape;
    this.viewPagerBanner = viewPagerBanner;
  }

  public abstract void setWallpapersViewModel(@Nullable WallpapersViewModel wallpapersViewModel);

  @Nullable
  public WallpapersViewModel getWallpapersViewModel() {
    return mWallpapersViewModel;
  }
}
