/*
 * Supplies the ViewModelProvider.Factory that a view model lazy uses to create its instance. The
 * owner is read from ownerDelegate, and its default factory is preferred. Otherwise fragment's own
 * default is used, so a caller gets either a factory or an exception, never null.
 */
package com.belladex.ui.privacy_policy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Picks the view model factory. The owner's default factory comes first, then the fragment's own
 * default.
 */
public final class PrivacyPolicyFactoryProducer extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy ownerDelegate;

    public PrivacyPolicyFactoryProducer(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Factory invoke() {
        // Resolving the Lazy here may create the owner on its first read.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultFactory;
        // Example: a plain ViewModelStoreOwner without default factory support leaves
        // hasDefaultFactory null, so the test below goes straight to fragment's factory.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultFactory = (HasDefaultViewModelProviderFactory)owner;
        } else {
            hasDefaultFactory = null;
        }

        Factory factory;
        // The assignment sits inside the test, so a null owner factory also falls back to the
        // fragment's factory.
        if (hasDefaultFactory == null || (factory = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
            // If fragment is a Hilt_PrivacyPolicy, its override returns the factory wrapped by
            // Hilt.
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if both sources gave a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
