/*
 * Base screen fragment that turns a data-binding layout into its view and attaches the view model
 * with a lifecycle owner before subclass setup runs. Hilt_AllFeatures builds on it.
 */
package com.belladex.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Data-binding screen: inflates getLayoutId(), binds getViewModel() to getBindingVariable(), then
 * calls setupUI() and setupObserver().
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
    /**
     * Assigned in onCreateView. It stays null until then, and it keeps pointing at the old binding
     * after the view is destroyed.
     */
    private T viewDataBinding;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract void setupUI();

    public abstract void setupObserver();

    public T getViewDataBinding() {
        return viewDataBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment manager; binding variables are
        // set later, in onViewCreated.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        // The binding is tied to the view's lifecycle, not the fragment's, so observers stop when
        // the view goes away.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // This call runs the bindings now rather than on the next frame, so setupUI and
        // setupObserver work with populated views.
        viewDataBinding.executePendingBindings();
        setupUI();
        setupObserver();
    }
}
