/*
 * Returns the ViewModelStore where a view model lazy keeps its instance, taken from the owner held
 * by ownerDelegate. Lazy.getValue runs its initializer only on the first read, so later invokes
 * see the same owner and therefore the same store.
 */
package com.belladex.ui.privacy_policy;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class PrivacyPolicyStoreProducer extends Lambda implements Function0 {
    final Lazy ownerDelegate;

    public PrivacyPolicyStoreProducer(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    /**
     * Store of the resolved owner. The view model is kept there and reused for as long as that
     * owner's store lives.
     */
    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
        // Throws a NullPointerException naming owner.viewModelStore if the owner hands back null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
