package com.belladex.ui.more_apps;

import com.belladex.ui.base.BaseViewModel;

/** Carries only the navigator; the list itself comes from preferences. */
public final class MoreAppsListViewModel extends BaseViewModel<MoreAppsListNavigator> {
}
