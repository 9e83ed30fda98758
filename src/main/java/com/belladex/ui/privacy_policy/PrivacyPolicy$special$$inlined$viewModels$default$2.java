package com.belladex.ui.privacy_policy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy owner supplier. The cast throws if the producer returns something that is not a
 * ViewModelStoreOwner.
 */
public final class PrivacyPolicy$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public PrivacyPolicy$special$$inlined$viewModels$default$2(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.ownerProducer.invoke();
    }
}
