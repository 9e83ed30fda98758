/*
 * Declares the splash screen's binding contract: the splash progress bar and the version text as
 * public final views, plus a SplashViewModel field. The concrete subclass's setter fills that
 * field and getSplashViewModel returns it, or null until it is set.
 */
package com.belladex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belladex.ui.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarSplashScreen;

  @NonNull
  public final TextView txtVersion;

  @Bindable
  protected SplashViewModel mSplashViewModel;

  /**
   * Parameter order is progress bar, then text, so the subclass must pass its mapped views in that
   * order.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarSplashScreen, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarSplashScreen = progressBarSplashScreen;
    this.txtVersion = txtVersion;
  }

  public abstract void setSplashViewModel(@Nullable SplashViewModel splashViewModel);

  @Nullable
  public SplashViewModel getSplashViewModel() {
    return mSplashViewModel;
  }
}
