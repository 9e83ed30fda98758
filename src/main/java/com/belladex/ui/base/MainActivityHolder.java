/*
 * Only holds a MainActivity reference in a final field and has no behavior of its own.
 */
package com.belladex.ui.base;

public final class MainActivityHolder {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
