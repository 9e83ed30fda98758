/*
 * Declares the binding for the fragment_status_view_detail layout. It exposes no view fields, only
 * a bindable StatusViewDetailViewModel slot. The static inflate and bind overloads pass that
 * layout id to the data binding library and cast the result to this type. The overloads without a
 * component argument use DataBindingUtil's default component, and subclasses implement the setter.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belladex.R;
import com.belladex.ui.status_view_detail.StatusViewDetailViewModel;

public abstract class FragmentStatusViewDetailBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter assigns a model.
   */
  @Bindable
  protected StatusViewDetailViewModel mStatusViewDetailViewModel;

  public FragmentStatusViewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only passes the observed-field count through, since this layout exposes no views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStatusViewDetailViewModel(@Nullable StatusViewDetailViewModel statusViewDetailViewModel);

  @Nullable
  public StatusViewDetailViewModel getStatusViewDetailViewModel() {
    return mStatusViewDetailViewModel;
  }

  @NonNull
  public static FragmentStatusViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentStatusViewDetailBinding)inflateInternal(inflater, R.layout.fragment_status_view_detail, null, false, component));
  }

  @NonNull
  public static FragmentStatusViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ((FragmentStatusViewDetailBinding)inflateInternal(inflater, R.layout.fragment_status_view_detail, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentStatusViewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusViewDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (FragmentStatusViewDetailBinding)bind(component, view, R.layout.fragment_status_view_detail);
  }
}
