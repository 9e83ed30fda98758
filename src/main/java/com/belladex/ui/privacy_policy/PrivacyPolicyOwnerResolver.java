/*
 * Adapts any no-argument producer to one typed as ViewModelStoreOwner, so the store, extras and
 * factory producers can read a typed owner.
 */
package com.belladex.ui.privacy_policy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy owner supplier. The cast throws if the producer returns something that is not a
 * ViewModelStoreOwner.
 */
public final class PrivacyPolicyOwnerResolver extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public PrivacyPolicyOwnerResolver(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // Nothing is cached here: each invoke calls ownerProducer again.
        return (ViewModelStoreOwner)this.ownerProducer.invoke();
    }
}
