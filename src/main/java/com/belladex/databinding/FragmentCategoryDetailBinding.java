/*
 * Holds final references to the category-detail layout's views and its bindable
 * CategoryDetailViewModel. The view-all row is held as its own LayoutViewAllBinding, so its inner
 * views are reached through that object rather than directly. A subclass builds every reference,
 * passes them to the constructor in order, and implements the setter.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belladex.ui.category_detail.CategoryDetailViewModel;

public abstract class FragmentCategoryDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which shows or hides its referenced views together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupShorts;

  @NonNull
  public final android.widget.ImageView imgCategory;

  /**
   * A nested binding, not a View; its root and child views come from LayoutViewAllBinding.
   */
  @NonNull
  public final com.belladex.databinding.LayoutViewAllBinding includeViewAllExploreShorts;

  @NonNull
  public final android.widget.ProgressBar progressCommonStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommonStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExploreShorts;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerShorts;

  @NonNull
  public final android.widget.TextView txtExploreShorts;

  @NonNull
  public final android.widget.TextView txtExploreVideo11;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView txtTitleCategoryCount;

  @NonNull
  public final android.widget.TextView txtTitleCategoryName;

  /**
   * Backing field for the bindable variable, written by the subclass setter.
   */
  @Bindable
  protected CategoryDetailViewModel mCategoryDetailViewModel;

  /**
   * Twelve views in one order; the five TextView parameters can be swapped without a compile
   * error, so their positions must match what the subclass passes.
   */
  protected FragmentCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group groupShorts, android.widget.ImageView imgCategory, com.belladex.databinding.LayoutViewAllBinding includeViewAllExploreShorts, android.widget.ProgressBar progressCommonStatus, androidx.recyclerview.widget.RecyclerView rvCommonStatus, androidx.recyclerview.widget.RecyclerView rvExploreShorts, com.facebook.shimmer.ShimmerFrameLayout shimmerShorts, android.widget.TextView txtExploreShorts, android.widget.TextView txtExploreVideo11, android.widget.TextView txtTitle, android.widget.TextView txtTitleCategoryCount, android.widget.TextView txtTitleCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupShorts = groupShorts;
    this.imgCategory = imgCategory;
    this.includeViewAllExploreShorts = includeViewAllExploreShorts;
    this.progressCommonStatus = progressCommonStatus;
    this.rvCommonStatus = rvCommonStatus;
    this.rvExploreShorts = rvExploreShorts;
    this.shimmerShorts = shimmerShorts;
    this.txtExploreShorts = txtExploreShorts;
    this.txtExploreVideo11 = txtExploreVideo11;
    this.txtTitle = txtTitle;
    this.txtTitleCategoryCount = txtTitleCategoryCount;
    this.txtTitleCategoryName = txtTitleCategoryName;
  }

  /**
   * The subclass decides whether storing a new model causes a rebind.
   */
  public abstract void setCategoryDetailViewModel(@Nullable CategoryDetailViewModel categoryDetailViewModel);

  @Nullable
  public CategoryDetailViewModel getCategoryDetailViewModel() {
    return mCategoryDetailViewModel;
  }
}
