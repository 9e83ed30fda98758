/*
 * Declares the binding contract for the status detail dialog. Its public final views are the
 * header container, the back image, a progress bar, the title text and the viewPagerStories
 * ViewPager2, and it holds a StatusViewDetailViewModel field. A concrete subclass supplies the
 * views to the constructor and implements the setter. getStatusViewDetailViewModel returns
 * whatever that setter stored, or null.
 */
package com.belladex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belladex.ui.status_view_detail.StatusViewDetailViewModel;

public abstract class FragmentStatusDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constHeaderBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressbarPlayerScdFragment;

  @NonNull
  public final TextView txtTitleStatus;

  @NonNull
  public final ViewPager2 viewPagerStories;

  @Bindable
  protected StatusViewDetailViewModel mStatusViewDetailViewModel;

  /**
   * Each view is assigned once, and the subclass must pass them in exactly this parameter order.
   */
  protected FragmentStatusDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constHeaderBack, ImageView imgBack,
      ProgressBar progressbarPlayerScdFragment, TextView txtTitleStatus,
      ViewPager2 viewPagerStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constHeaderBack = constHeaderBack;
    this.imgBack = imgBack;
    this.progressbarPlayerScdFragment = progressbarPlayerScdFragment;
    this.txtTitleStatus = txtTitleStatus;
    this.viewPagerStories = viewPagerStories;
  }

  /**
   * Abstract so the subclass decides whether storing a new model also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setStatusViewDetailViewModel(
      @Nullable StatusViewDetailViewModel statusViewDetailViewModel);

  @Nullable
  public StatusViewDetailViewModel getStatusViewDetailViewModel() {
    return mStatusViewDetailViewModel;
  }
}
