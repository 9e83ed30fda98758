/*
 * Keeps final references to the all-features layout's ad container, progress bar and list, plus
 * the bindable AllFeaturesViewModel variable. The subclass supplies the views through the
 * constructor and implements the setter; the getter returns whatever it last stored.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belladex.ui.all_features.AllFeaturesViewModel;

/** Binding of fragment_all_features.xml: the views its screen reads and its view model variable. */
public abstract class FragmentAllFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAdsView;

  @NonNull
  public final android.widget.ProgressBar progressCommonStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAllFeatures;

  /**
   * Protected so the subclass setter can store the model before requesting a rebind.
   */
  @Bindable
  protected AllFeaturesViewModel mAllFeaturesViewModel;

  /**
   * Arguments arrive in the declared order; the subclass fills them from bindings slots 1 to 3.
   */
  protected FragmentAllFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAdsView, android.widget.ProgressBar progressCommonStatus, androidx.recyclerview.widget.RecyclerView rvAllFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdsView = llAdsView;
    this.progressCommonStatus = progressCommonStatus;
    this.rvAllFeatures = rvAllFeatures;
  }

  public abstract void setAllFeaturesViewModel(@Nullable AllFeaturesViewModel allFeaturesViewModel);

  @Nullable
  public AllFeaturesViewModel getAllFeaturesViewModel() {
    return mAllFeaturesViewModel;
  }
}
