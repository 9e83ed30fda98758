/*
 * Serves as both a result listener and a failure listener. It forwards each callback, together
 * with the captured activity, to the matching static handler in MainActivity.
 */
package com.belladex.ui.base;

import com.google.android.gms.internal.ads.dr;

import callback.ResultListener;
import failure.FailureListener;
import result.Result;

public final class MainActivityCallbackAdapter implements ResultListener, FailureListener {

    /**
     * Held strongly, so the activity stays reachable for as long as this listener is registered.
     */
    public final MainActivity activity;

    public MainActivityCallbackAdapter(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(dr failure) {
        MainActivity.onFailure(this.activity, failure);
    }

    @Override
    public final void onResultReceived(Result result) {
        MainActivity.onResultReceived(this.activity, result);
    }
}
