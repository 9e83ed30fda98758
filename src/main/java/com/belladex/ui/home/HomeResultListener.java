/*
 * Acts as both an activity-result callback and a swipe-refresh listener for Home. Each event is
 * forwarded to a static handler on Home.
 */
package com.belladex.ui.home;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Map;

public final class HomeResultListener implements ActivityResultCallback<Object>, SwipeRefreshLayout.OnRefreshListener {
    public final int action;
    public final Home home;

    public HomeResultListener(Home home, int action) {
        this.action = action;
        this.home = home;
    }

    @Override
    public final void onActivityResult(Object o) {
        int action = this.action;
        Home home = this.home;
        // Action 0 casts the result to Boolean, and any other action casts it to Map. A result of
        // the other type throws ClassCastException.
        switch (action) {
            case 0: {
                Home.onNotificationPermissionResult(home, (Boolean) o);
                return;
            }
            default: {
                Home.forwardPermissionResult(home, (Map) o);
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Refresh ignores the action code and always calls the same handler.
        Home.onSwipeRefresh(home);
    }
}
