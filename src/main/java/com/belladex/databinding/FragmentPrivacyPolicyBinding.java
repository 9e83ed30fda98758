/*
 * Declares typed references to the privacy-policy layout's progress bar and web view plus its
 * view-model variable, which FragmentPrivacyPolicyBindingImpl fills and sets. The getter only
 * returns the stored field, which is null until a view model is set.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belladex.ui.privacy_policy.PrivacyPolicyViewModel;

/** Binding of fragment_privacy_policy.xml: the views its screen reads and its view model variable. */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressPolicy;

  @NonNull
  public final android.webkit.WebView webPrivacyPolicy;

  /**
   * Read by the subclass when bindings run, so the back handler uses the view model current at the
   * last pass.
   */
  @Bindable
  protected PrivacyPolicyViewModel mPrivacyPolicyViewModel;

  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressPolicy, android.webkit.WebView webPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressPolicy = progressPolicy;
    this.webPrivacyPolicy = webPrivacyPolicy;
  }

  public abstract void setPrivacyPolicyViewModel(@Nullable PrivacyPolicyViewModel privacyPolicyViewModel);

  @Nullable
  public PrivacyPolicyViewModel getPrivacyPolicyViewModel() {
    return mPrivacyPolicyViewModel;
  }
}
