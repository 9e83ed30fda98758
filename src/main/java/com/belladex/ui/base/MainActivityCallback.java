/*
 * Forwards each Event, together with the activity captured at construction, to MainActivity's
 * static handleEvent.
 */
package com.belladex.ui.base;

import callback.Event;

public final class MainActivityCallback {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void handleEvent(Event event) {
        MainActivity.handleEvent(this.activity, event);
    }
}
