/*
 * Routes a click to one of four static handlers on Home, chosen by the action code set at
 * construction.
 */
package com.belladex.ui.home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final Home home;

    public HomeClickListener(Home home, int action) {
        this.action = action;
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Home home = this.home;
        // Codes 0, 1 and 2 select the Makkah, retry-home and view-all-category handlers. Any other
        // code goes to the view-all-shorts handler.
        switch (action) {
            case 0: {
                Home.onMakkahClicked(home, v);
                return;
            }
            case 1: {
                Home.onRetryHomeClicked(home, v);
                return;
            }
            case 2: {
                Home.onViewAllCategoryClicked(home, v);
                return;
            }
            default: {
                Home.onViewAllShortsClicked(home, v);
                return;
            }
        }
    }
}
