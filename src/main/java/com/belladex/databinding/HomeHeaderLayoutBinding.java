/*
 * Holds typed references to the views of the home header layout so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind. bind resolves each required child in a
 * fixed order and returns an instance only when every one is present; the first absent id ends the
 * lookup and is reported in a NullPointerException. The two included view-all layouts are wrapped
 * in their own LayoutViewAllBinding objects rather than kept as raw views. Every reference is
 * final and assigned once in the private constructor, so an instance describes exactly the view
 * tree it was bound to.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.belladex.R;
import com.belladex.ui.dots_indicator.DotsIndicator;

/**
 * A view binding class for the XML layout file {@code home_header_layout.xml}.
 */
public final class HomeHeaderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three barriers and two groups that follow are ConstraintLayout helpers. A Barrier sits at
   * the outer edge of the views it references, and a Group applies its visibility to every view it
   * references.
   */
  @NonNull
  public final Barrier barrierBanner;

  @NonNull
  public final Barrier barrierCategory;

  @NonNull
  public final Barrier barrierExploreShorts;

  @NonNull
  public final ConstraintLayout constMakkahLive;

  @NonNull
  public final ConstraintLayout constTab;

  @NonNull
  public final Group groupCategory;

  @NonNull
  public final Group groupShorts;

  @NonNull
  public final LottieAnimationView imgLive;

  @NonNull
  public final ImageView imgVideos;

  /**
   * A nested binding, not a View. The views of the included layout are reached through the fields
   * of this object.
   */
  @NonNull
  public final LayoutViewAllBinding includeViewAllExploreShorts;

  @NonNull
  public final LayoutViewAllBinding includeViewAllStatus;

  @NonNull
  public final RecyclerView rvExploreShorts;

  @NonNull
  public final RecyclerView rvStatusByCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerShorts;

  /**
   * Typed as the app's DotsIndicator although it is found under the id tab_layout.
   */
  @NonNull
  public final DotsIndicator tabLayout;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtExploreShorts;

  @NonNull
  public final TextView txtExploreVideos;

  @NonNull
  public final TextView txtNoDataShorts;

  @NonNull
  public final TextView txtStatusByCategory;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final TextView txtWatchMakkahLive;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private HomeHeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBanner,
      @NonNull Barrier barrierCategory, @NonNull Barrier barrierExploreShorts,
      @NonNull ConstraintLayout constMakkahLive, @NonNull ConstraintLayout constTab,
      @NonNull Group groupCategory, @NonNull Group groupShorts,
      @NonNull LottieAnimationView imgLive, @NonNull ImageView imgVideos,
      @NonNull LayoutViewAllBinding includeViewAllExploreShorts,
      @NonNull LayoutViewAllBinding includeViewAllStatus,
      @NonNull RecyclerView rvExploreShorts, @NonNull RecyclerView rvStatusByCategory,
      @NonNull ShimmerFrameLayout shimmerBanner, @NonNull ShimmerFrameLayout shimmerCategory,
      @NonNull ShimmerFrameLayout shimmerShorts, @NonNull DotsIndicator tabLayout,
      @NonNull TextView txtCategoryName, @NonNull TextView txtExploreShorts,
      @NonNull TextView txtExploreVideos, @NonNull TextView txtNoDataShorts,
      @NonNull TextView txtStatusByCategory, @NonNull TextView txtVideoTitle,
      @NonNull TextView txtWatchMakkahLive, @NonNull ViewPager2 viewPagerBanner) {
    this.rootView = rootView;
    this.barrierBanner = barrierBanner;
    this.barrierCategory = barrierCategory;
    this.barrierExploreShorts = barrierExploreShorts;
    this.constMakkahLive = constMakkahLive;
    this.constTab = constTab;
    this.groupCategory = groupCategory;
    this.groupShorts = groupShorts;
    this.imgLive = imgLive;
    this.imgVideos = imgVideos;
    this.includeViewAllExploreShorts = includeViewAllExploreShorts;
    this.includeViewAllStatus = includeViewAllStatus;
    this.rvExploreShorts = rvExploreShorts;
    this.rvStatusByCategory = rvStatusByCategory;
    this.shimmerBanner = shimmerBanner;
    this.shimmerCategory = shimmerCategory;
    this.shimmerShorts = shimmerShorts;
    this.tabLayout = tabLayout;
    this.txtCategoryName = txtCategoryName;
    this.txtExploreShorts = txtExploreShorts;
    this.txtExploreVideos = txtExploreVideos;
    this.txtNoDataShorts = txtNoDataShorts;
    this.txtStatusByCategory = txtStatusByCategory;
    this.txtVideoTitle = txtVideoTitle;
    this.txtWatchMakkahLive = txtWatchMakkahLive;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind; nothing is inflated again here.
    return rootView;
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // returned root carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns this layout's own root rather
    // than parent. parent, when given, only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.home_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for every failed lookup. A break skips the constructor
    // call and falls to the error path with id still holding the failing resource id. For example,
    // if both img_live and tab_layout were absent, the lookup stops at img_live, so that is the id
    // named in the exception.
    missingId: {
      id = R.id.barrier_banner;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not with the missing-view error.
      Barrier barrierBanner = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBanner == null) {
        break missingId;
      }

      id = R.id.barrier_category;
      Barrier barrierCategory = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierCategory == null) {
        break missingId;
      }

      id = R.id.barrier_explore_shorts;
      Barrier barrierExploreShorts = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierExploreShorts == null) {
        break missingId;
      }

      id = R.id.const_makkah_live;
      ConstraintLayout constMakkahLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constMakkahLive == null) {
        break missingId;
      }

      id = R.id.const_tab;
      ConstraintLayout constTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constTab == null) {
        break missingId;
      }

      id = R.id.group_category;
      Group groupCategory = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCategory == null) {
        break missingId;
      }

      id = R.id.group_shorts;
      Group groupShorts = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupShorts == null) {
        break missingId;
      }

      id = R.id.img_live;
      LottieAnimationView imgLive = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_videos;
      ImageView imgVideos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVideos == null) {
        break missingId;
      }

      id = R.id.include_view_all_explore_shorts;
      // Kept as a plain View because the include is typed through its own binding rather than by a
      // widget cast.
      View includeViewAllExploreShorts = ViewBindings.findChildViewById(rootView, id);
      if (includeViewAllExploreShorts == null) {
        break missingId;
      }
      // Wraps the included root in a LayoutViewAllBinding. An exception thrown by that bind leaves
      // this method directly and skips the missing-id message below.
      LayoutViewAllBinding binding_includeViewAllExploreShorts = LayoutViewAllBinding.bind(includeViewAllExploreShorts);

      id = R.id.include_view_all_status;
      View includeViewAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (includeViewAllStatus == null) {
        break missingId;
      }
      // Bound the same way as the first include, giving a separate LayoutViewAllBinding for
      // whatever view was found under include_view_all_status.
      LayoutViewAllBinding binding_includeViewAllStatus = LayoutViewAllBinding.bind(includeViewAllStatus);

      id = R.id.rv_explore_shorts;
      RecyclerView rvExploreShorts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExploreShorts == null) {
        break missingId;
      }

      id = R.id.rv_status_by_category;
      RecyclerView rvStatusByCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStatusByCategory == null) {
        break missingId;
      }

      id = R.id.shimmer_banner;
      ShimmerFrameLayout shimmerBanner = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }

      id = R.id.shimmer_category;
      ShimmerFrameLayout shimmerCategory = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategory == null) {
        break missingId;
      }

      id = R.id.shimmer_shorts;
      ShimmerFrameLayout shimmerShorts = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerShorts == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DotsIndicator tabLayout = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txt_explore_shorts;
      TextView txtExploreShorts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExploreShorts == null) {
        break missingId;
      }

      // This id is camelCase, unlike its neighbours, so the layout must declare exactly
      // txtExploreVideos for the lookup to succeed.
      id = R.id.txtExploreVideos;
      TextView txtExploreVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExploreVideos == null) {
        break missingId;
      }

      id = R.id.txt_no_data_shorts;
      TextView txtNoDataShorts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataShorts == null) {
        break missingId;
      }

      id = R.id.txt_status_by_category;
      TextView txtStatusByCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatusByCategory == null) {
        break missingId;
      }

      id = R.id.txt_video_title;
      TextView txtVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.txt_watch_makkah_live;
      TextView txtWatchMakkahLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWatchMakkahLive == null) {
        break missingId;
      }

      id = R.id.view_pager_banner;
      // Last lookup. Reaching the constructor call below means all twenty-five children were
      // found.
      ViewPager2 viewPagerBanner = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded. A root
      // of another class therefore fails with ClassCastException even when all children exist.
      return new HomeHeaderLayoutBinding((ConstraintLayout) rootView, barrierBanner, barrierCategory,
          barrierExploreShorts, constMakkahLive, constTab, groupCategory, groupShorts, imgLive,
          imgVideos, binding_includeViewAllExploreShorts, binding_includeViewAllStatus,
          rvExploreShorts, rvStatusByCategory, shimmerBanner, shimmerCategory, shimmerShorts,
          tabLayout, txtCategoryName, txtExploreShorts, txtExploreVideos, txtNoDataShorts,
          txtStatusByCategory, txtVideoTitle, txtWatchMakkahLive, viewPagerBanner);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns it into a full name such as <package>:id/txt_video_title, and throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked exception, so bind declares no checked exception and callers need
    // no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
