/*
 * Wraps one fragment as a no-argument function. It can serve as the ownerProducer of
 * PrivacyPolicyOwnerResolver, whose cast to ViewModelStoreOwner succeeds because Fragment
 * implements that interface.
 */
package com.belladex.ui.privacy_policy;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies this fragment as the view model owner. Every call returns the same fragment.
 */
public final class PrivacyPolicyOwnerProducer extends Lambda implements Function0 {
    public PrivacyPolicyOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
