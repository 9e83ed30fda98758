/*
 * Declares the typed view references and the home view-model variable for the home layout;
 * FragmentHomeBindingImpl supplies the concrete setter, the slot casts and the click wiring. The
 * constructor only stores the views it is handed, so the subclass's casts from its bindings array
 * decide which view lands in which field. The view model lives in mHomeViewModel, which the
 * abstract setter writes and getHomeViewModel returns; it is null until a view model is set.
 */
package com.belladex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belladex.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefreshHome;

  @NonNull
  public final ConstraintLayout constNoInternetConnection;

  @NonNull
  public final CoordinatorLayout coordiMainView;

  @NonNull
  public final ImageView imgNoData;

  /**
   * A nested binding for the included header layout rather than a single view; the header's own
   * views are reached through it.
   */
  @NonNull
  public final HomeHeaderLayoutBinding includeHome;

  @NonNull
  public final ProgressBar progressCommonStatus;

  @NonNull
  public final RecyclerView rvCommonStatus;

  @NonNull
  public final SwipeRefreshLayout swipeHomeRefresh;

  @NonNull
  public final TextView txtHomeDownload;

  @NonNull
  public final TextView txtHomeLanguage;

  @NonNull
  public final TextView txtHomeSearch;

  @NonNull
  public final TextView txtNoDownloadLandscape;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefreshHome, ConstraintLayout constNoInternetConnection,
      CoordinatorLayout coordiMainView, ImageView imgNoData, HomeHeaderLayoutBinding includeHome,
      ProgressBar progressCommonStatus, RecyclerView rvCommonStatus,
      SwipeRefreshLayout swipeHomeRefresh, TextView txtHomeDownload, TextView txtHomeLanguage,
      TextView txtHomeSearch, TextView txtNoDownloadLandscape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshHome = btnRefreshHome;
    this.constNoInternetConnection = constNoInternetConnection;
    this.coordiMainView = coordiMainView;
    this.imgNoData = imgNoData;
    this.includeHome = includeHome;
    this.progressCommonStatus = progressCommonStatus;
    this.rvCommonStatus = rvCommonStatus;
    this.swipeHomeRefresh = swipeHomeRefresh;
    this.txtHomeDownload = txtHomeDownload;
    this.txtHomeLanguage = txtHomeLanguage;
    this.txtHomeSearch = txtHomeSearch;
    this.txtNoDownloadLandscape = txtNoDownloadLandscape;
  }

  /**
   * Implementations must store the value in mHomeViewModel, because both getHomeViewModel and the
   * subclass's tap dispatch read that field and nothing else.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }
}
