/*
 * Declares typed references to the title, the list and two text views of the more-apps layout,
 * plus its view-model variable; FragmentMoreAppsListBindingImpl fills them and implements the
 * setter. The getter returns only the stored field, so it is null until a view model is set.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belladex.ui.more_apps.MoreAppsListViewModel;

/** Binding of fragment_more_apps_list.xml: the views its screen reads and its view model variable. */
public abstract class FragmentMoreAppsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoreApp;

  @NonNull
  public final android.widget.TextView tvExit;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Written by setMoreAppsListViewModel; the subclass captures this value when bindings run, so
   * click handlers use the view model current at the last executeBindings.
   */
  @Bindable
  protected MoreAppsListViewModel mMoreAppsListViewModel;

  protected FragmentMoreAppsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtTitle, androidx.recyclerview.widget.RecyclerView rvMoreApp, android.widget.TextView tvExit, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.rvMoreApp = rvMoreApp;
    this.tvExit = tvExit;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations must store into mMoreAppsListViewModel and schedule a rebind, because the
   * click listeners are rebuilt from that field only when bindings run.
   */
  public abstract void setMoreAppsListViewModel(@Nullable MoreAppsListViewModel moreAppsListViewModel);

  @Nullable
  public MoreAppsListViewModel getMoreAppsListViewModel() {
    return mMoreAppsListViewModel;
  }
}
