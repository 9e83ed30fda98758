/*
 * Holds a navigator of type N for a ViewModel through a weak reference, so that a screen can
 * receive calls from its ViewModel.
 */
package com.belladex.ui.base;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

public class BaseViewModel<N> extends ViewModel {

    /**
     * The reference is weak, so the ViewModel never keeps the navigator alive. getNavigator
     * returns null before setNavigator is called or after the navigator is collected.
     */
    private WeakReference<N> mNavigator;

    public BaseViewModel() {
    }

    public final N getNavigator() {
        return mNavigator != null ? mNavigator.get() : null;
    }

    public final void setNavigator(N navigator) {
        this.mNavigator = new WeakReference<N>(navigator);
    }
}
