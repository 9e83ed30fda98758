/*
 * Declares the typed view references and the language-selection view-model variable for the
 * language-selection layout, with FragmentLanguageSelectionBindingImpl supplying the setter, the
 * slot casts and the click wiring. The constructor stores whatever views the subclass passes, and
 * getLanguageSelectionViewModel returns the field the setter writes, which is null until a view
 * model is set.
 */
package com.belladex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belladex.ui.language_selection.LanguageSelectionViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvLanguageSelection;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so callers get its API without casting.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLanguageSelection;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSelectLanguage;

  /**
   * Set only through setLanguageSelectionViewModel; the subclass's click handler reads it at tap
   * time, so a replacement takes effect on the very next tap.
   */
  @Bindable
  protected LanguageSelectionViewModel mLanguageSelectionViewModel;

  protected FragmentLanguageSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, RecyclerView rvLanguageSelection,
      ShimmerFrameLayout shimmerLanguageSelection, TextView tvContinue, TextView txtNoData,
      TextView txtSelectLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvLanguageSelection = rvLanguageSelection;
    this.shimmerLanguageSelection = shimmerLanguageSelection;
    this.tvContinue = tvContinue;
    this.txtNoData = txtNoData;
    this.txtSelectLanguage = txtSelectLanguage;
  }

  /**
   * Implementations must write mLanguageSelectionViewModel, because both the getter and the click
   * dispatch read that field.
   */
  public abstract void setLanguageSelectionViewModel(
      @Nullable LanguageSelectionViewModel languageSelectionViewModel);

  @Nullable
  public LanguageSelectionViewModel getLanguageSelectionViewModel() {
    return mLanguageSelectionViewModel;
  }
}
