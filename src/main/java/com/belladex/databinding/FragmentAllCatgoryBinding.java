/*
 * Holds typed references to the views of the all-category fragment layout and the bindable
 * AllCategoryViewModel variable. A concrete subclass looks up the views, passes them to the
 * constructor in this order, and implements the view model setter. Callers read the views through
 * these final fields and the view model through its getter. Every view field is final and
 * non-null, so each one is fixed once the binding is built.
 */
package com.belladex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belladex.ui.all_categories.AllCategoryViewModel;
import com.belladex.ui.dots_indicator.DotsIndicator;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentAllCatgoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constBottom;

  @NonNull
  public final LinearLayout constCategory;

  @NonNull
  public final LinearLayout constHome;

  @NonNull
  public final LinearLayout constLive;

  @NonNull
  public final LinearLayout constMenu;

  /**
   * Typed as a plain View, unlike the LinearLayout fields around it.
   */
  @NonNull
  public final View constTab;

  @NonNull
  public final LinearLayout constVideo;

  @NonNull
  public final ImageView imgCategory12;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final RecyclerView rvAllCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerAllCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  /**
   * Its type is DotsIndicator, a class in the app's ui package.
   */
  @NonNull
  public final DotsIndicator tabLayout;

  @NonNull
  public final TextView txtCategory12;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtNoDownloadLandscape;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  /**
   * Backing field for the bindable variable; protected so the subclass setter can assign it.
   */
  @Bindable
  protected AllCategoryViewModel mAllCategoryViewModel;

  /**
   * Six LinearLayout parameters sit side by side, so a swapped argument still compiles but binds
   * the wrong view to a field; the subclass must pass each view in exactly this position.
   */
  protected FragmentAllCatgoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constBottom, LinearLayout constCategory, LinearLayout constHome,
      LinearLayout constLive, LinearLayout constMenu, View constTab, LinearLayout constVideo,
      ImageView imgCategory12, ImageView imgNoData, NestedScrollView nestedMain,
      RecyclerView rvAllCategory, ShimmerFrameLayout shimmerAllCategory,
      ShimmerFrameLayout shimmerBanner, DotsIndicator tabLayout, TextView txtCategory12,
      TextView txtHome, TextView txtNoDownloadLandscape, ViewPager2 viewPagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constBottom = constBottom;
    this.constCategory = constCategory;
    this.constHome = constHome;
    this.constLive = constLive;
    this.constMenu = constMenu;
    this.constTab = constTab;
    this.constVideo = constVideo;
    this.imgCategory12 = imgCategory12;
    this.imgNoData = imgNoData;
    this.nestedMain = nestedMain;
    this.rvAllCategory = rvAllCategory;
    this.shimmerAllCategory = shimmerAllCategory;
    this.shimmerBanner = shimmerBanner;
    this.tabLayout = tabLayout;
    this.txtCategory12 = txtCategory12;
    this.txtHome = txtHome;
    this.txtNoDownloadLandscape = txtNoDownloadLandscape;
    this.viewPagerBanner = viewPagerBanner;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setAllCategoryViewModel(@Nullable AllCategoryViewModel allCategoryViewModel);

  @Nullable
  public AllCategoryViewModel getAllCategoryViewModel() {
    return mAllCategoryViewModel;
  }
}
