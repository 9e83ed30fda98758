/*
 * Declares the settings screen's binding contract: three views reachable by name, a protected
 * SettingViewModel field read through getSettingViewModel, and an abstract setter. The concrete
 * subclass implements that setter to store the model and schedule a rebind. The view fields are
 * filled once by the constructor from whatever the subclass pulls out of the inflated layout.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belladex.ui.setting.SettingViewModel;

/** Binding of fragment_setting.xml: the views its screen reads and its view model variable. */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtClearCacheValue;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchNotification;

  @NonNull
  public final android.widget.ProgressBar progressCommonStatus;

  @Bindable
  protected SettingViewModel mSettingViewModel;

  /**
   * Each view field is final and assigned exactly once here, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtClearCacheValue, androidx.appcompat.widget.SwitchCompat switchNotification, android.widget.ProgressBar progressCommonStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtClearCacheValue = txtClearCacheValue;
    this.switchNotification = switchNotification;
    this.progressCommonStatus = progressCommonStatus;
  }

  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }
}
