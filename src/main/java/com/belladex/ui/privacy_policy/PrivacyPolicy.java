/*
 * Full-screen dialog fragment that shows a remote privacy policy page in a WebView. Its view model
 * is created lazily through the fragment view-model delegate, and the store, extras and factory
 * producers all read one lazily resolved owner. setupUI shows a progress bar, installs a WebView
 * client that hides the bar when a page finishes and toasts load errors, then starts the load.
 * onBackClicked closes the dialog.
 */
package com.belladex.ui.privacy_policy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.belladex.BR;
import com.belladex.R;
import com.belladex.databinding.FragmentPrivacyPolicyBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class PrivacyPolicy extends Hilt_PrivacyPolicy<FragmentPrivacyPolicyBinding, PrivacyPolicyViewModel> implements PrivacyPolicyNavigator {
    private final Lazy privacyPolicyViewModelDelegate;

    public PrivacyPolicy() {
        super();

        Function0 ownerProducer = new PrivacyPolicyOwnerProducer(this);
        // Wrapping the producer in LazyKt.lazy resolves the owner once and shares it among the
        // three producers below.
        Lazy ownerDelegate = LazyKt.lazy(new PrivacyPolicyOwnerResolver(ownerProducer));

        // Nothing is built yet: the view model is created on the first getValue, so the first
        // access must come once the fragment can supply its owner.
        this.privacyPolicyViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PrivacyPolicyViewModel.class), new PrivacyPolicyStoreProducer(ownerDelegate), new PrivacyPolicyExtrasProducer(null, ownerDelegate), new PrivacyPolicyFactoryProducer(this, ownerDelegate));
    }

    private final PrivacyPolicyViewModel getPrivacyPolicyViewModel() {
        return (PrivacyPolicyViewModel) this.privacyPolicyViewModelDelegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privacy_policy;
    }

    @Override
    public int getBindingVariable() {
        return BR.privacyPolicyViewModel;
    }

    @Override
    public PrivacyPolicyViewModel getViewModel() {
        // The navigator is set again on every call, so navigator callbacks reach this fragment
        // instance.
        this.getPrivacyPolicyViewModel().setNavigator(this);
        return this.getPrivacyPolicyViewModel();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTheme returns the same theme as this frameless style, so both paths
        // agree.
        this.setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public void setupUI() {
        // The error callbacks below use this captured activity as their toast context.
        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The bar is shown before loading starts, and only onPageFinished hides it.
        this.getViewDataBinding().progressPolicy.setVisibility(View.VISIBLE);
        this.getViewDataBinding().webPrivacyPolicy.setWebViewClient(new WebViewClient() {
            // Shows the error description as a short toast.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(description, "description");
                Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(req, "req");
                Intrinsics.checkNotNullParameter(rerr, "rerr");
                int errorCode = rerr.getErrorCode();
                String description = rerr.getDescription().toString();
                String url = req.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(url, "req.url.toString()");
                this.onReceivedError(view, errorCode, description, url);
            }

            @Override
            public void onPageFinished( WebView view,  String url) {
                super.onPageFinished(view, url);
                // The outer binding is named explicitly because this runs inside the anonymous
                // client.
                PrivacyPolicy.this.getViewDataBinding().progressPolicy.setVisibility(View.GONE);
            }
        });
        this.getViewDataBinding().webPrivacyPolicy.getSettings().setJavaScriptEnabled(true);
        // The load starts only after the client is set, so the first page's callbacks reach it.
        this.getViewDataBinding().webPrivacyPolicy.loadUrl("https://app-policy.example/home");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setupObserver() {
    }

    @Override
    public void onBackClicked() {
        // Closes the whole dialog rather than stepping back through the WebView history.
        this.dismiss();
    }
}
