/*
 * Three no-argument callbacks for exit, cancel and back; the implementer decides each action.
 */
package com.belladex.ui.more_apps;

/** Clicks the more-apps layout routes through MoreAppsListViewModel. */
public interface MoreAppsListNavigator {
    void onExitClicked();

    void onCancelClicked();

    void onBackClicked();
}
