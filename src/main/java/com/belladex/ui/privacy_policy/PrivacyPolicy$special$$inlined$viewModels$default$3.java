package com.belladex.ui.privacy_policy;

import androidx.lifecycle.ViewModelStore;

import com.google.firebase.messaging.Intrinsics;

import gc.FragmentViewModelLazyKt;

import ie.Function0;

import je.Lambda;

import yd.Lazy;

public final class PrivacyPolicy$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    final Lazy ownerDelegate;

    public PrivacyPolicy$special$$inlined$viewModels$default$3(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    /**
     * Store of the resolved owner. The view model is kept there and reused for as long as that
     * owner's store lives.
     */
    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = FragmentViewModelLazyKt.getOwner(this.ownerDelegate).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
