/*
 * Declares the typed view references and the search view-model variable for the search layout,
 * with FragmentSearchBindingImpl supplying the setter, the slot casts and the click wiring. The
 * constructor stores the views in the order the subclass passes them, and getSearchViewModel
 * returns the field that the setter writes, which is null until one is set. includeSearch holds
 * the binding of an included layout rather than a single view.
 */
package com.belladex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belladex.ui.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarSearch;

  @NonNull
  public final CoordinatorLayout coordiMainView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgNoData;

  /**
   * The included search layout's views are reached through this separate binding object.
   */
  @NonNull
  public final IncludeSearchBinding includeSearch;

  @NonNull
  public final LinearLayout llAdsView;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final ProgressBar progressCommonStatus;

  @NonNull
  public final RecyclerView rvCommonStatus;

  @NonNull
  public final TextView txtNoDownloadLandscape;

  @NonNull
  public final TextView txtSearch;

  /**
   * Written only through setSearchViewModel; the subclass's click dispatch reads it at tap time.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * The subclass passes its slots in exactly this parameter sequence; swapping two parameters of
   * the same type would put the wrong views in the fields without any error.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarSearch, CoordinatorLayout coordiMainView, EditText edtSearch,
      ImageView imgBack, ImageView imgClear, ImageView imgNoData,
      IncludeSearchBinding includeSearch, LinearLayout llAdsView, LinearLayout llSearchBar,
      ProgressBar progressCommonStatus, RecyclerView rvCommonStatus,
      TextView txtNoDownloadLandscape, TextView txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSearch = appBarSearch;
    this.coordiMainView = coordiMainView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgNoData = imgNoData;
    this.includeSearch = includeSearch;
    this.llAdsView = llAdsView;
    this.llSearchBar = llSearchBar;
    this.progressCommonStatus = progressCommonStatus;
    this.rvCommonStatus = rvCommonStatus;
    this.txtNoDownloadLandscape = txtNoDownloadLandscape;
    this.txtSearch = txtSearch;
  }

  /**
   * Implementations must store into mSearchViewModel, because both the getter and the click
   * handler read that field.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }
}
