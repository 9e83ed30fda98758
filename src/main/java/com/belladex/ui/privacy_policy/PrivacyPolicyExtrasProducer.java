/*
 * Gives a view model lazy the CreationExtras it passes to its factory. The explicit extrasProducer
 * is tried first. After that, the owner read from ownerDelegate is asked for defaults, and
 * CreationExtras.Empty is the last resort. Example: with a null producer and a Fragment owner, the
 * first branch is skipped and the fragment's default extras come back.
 */
package com.belladex.ui.privacy_policy;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras.Empty;

/**
 * Fallback order for creation extras: the explicit producer first, then the owner's defaults, then
 * empty extras.
 */
public final class PrivacyPolicyExtrasProducer extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerDelegate;

    public PrivacyPolicyExtrasProducer(Function0 extrasProducer, Lazy ownerDelegate) {
        // Arity 0, matching the no-argument invoke of Function0.
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        // PrivacyPolicy passes a null producer, so this branch is skipped there.
        if (producer != null) {
            // A null result falls through to the owner; a value that is not CreationExtras fails
            // this cast.
            extras = (CreationExtras)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // Reading the Lazy resolves the owner if nothing has yet; a value that is not a
        // ViewModelStoreOwner fails the cast.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultFactory;
        // An owner without default factory support offers no default extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultFactory = (HasDefaultViewModelProviderFactory)owner;
        } else {
            hasDefaultFactory = null;
        }

        if (hasDefaultFactory != null) {
            extras = hasDefaultFactory.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        // Never returns null. If nothing else gave extras, empty extras are used.
        if (extras == null) {
            extras = Empty.INSTANCE;
        }

        return extras;
    }
}
