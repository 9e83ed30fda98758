/*
 * Routes a click to one of eight MainActivity handlers, chosen by an action index fixed at
 * construction, so one class can serve several views.
 */
package com.belladex.ui.base;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {

    /** Selects which of the activity's click handlers runs. */
    public final int action;
    /**
     * A strong reference, so the activity stays reachable while any view holds this listener.
     */
    public final MainActivity activity;

    /**
     * The arguments come in the order activity, then index, the reverse of how the fields are
     * listed.
     */
    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        // Indices 0 to 6 map to the first through seventh handlers; for example, action 3 calls
        // onFourthViewClick. Every other value, including 7, negative numbers and anything above
        // 7, falls through to onEighthViewClick.
        switch (i) {
            case 0:
                MainActivity.onFirstViewClick(mainActivity, view);
                return;
            case 1:
                MainActivity.onSecondViewClick(mainActivity, view);
                return;
            case 2:
                MainActivity.onThirdViewClick(mainActivity, view);
                return;
            case 3:
                MainActivity.onFourthViewClick(mainActivity, view);
                return;
            case 4:
                MainActivity.onFifthViewClick(mainActivity, view);
                return;
            case 5:
                MainActivity.onSixthViewClick(mainActivity, view);
                return;
            case 6:
                MainActivity.onSeventhViewClick(mainActivity, view);
                return;
            default:
                MainActivity.onEighthViewClick(mainActivity, view);
                return;
        }
    }
}
