/*
 * Maps the more-apps layout into typed fields and attaches back, exit and cancel click handlers
 * built from the current view model. Every non-root slot, 1 to 5, comes from the id map.
 * executeBindings rebuilds all three listeners on every pass, and each lambda captures the view
 * model as it was at that pass; setting a new view model requests such a pass.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

public class FragmentMoreAppsListBindingImpl extends FragmentMoreAppsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // img_back maps to slot 5 but has no public field; the constructor keeps it privately as
        // mboundView5 and executeBindings gives it the back click.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.rv_more_app, 2);
        sViewsWithIds.put(R.id.tv_exit, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.img_back, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoreAppsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMoreAppsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cast only to View, since setOnClickListener is the only call made on it.
        this.mboundView5 = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    private final View mboundView5;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending; executeBindings here does not check
                // which bits are set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.moreAppsListViewModel == variableId) {
            setMoreAppsListViewModel((com.belladex.ui.more_apps.MoreAppsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreAppsListViewModel(@Nullable com.belladex.ui.more_apps.MoreAppsListViewModel MoreAppsListViewModel) {
        this.mMoreAppsListViewModel = MoreAppsListViewModel;
        synchronized(this) {
            // The bit only marks bindings as pending; the rebind requested next is what rebuilds
            // the listeners around the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreAppsListViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because every pass sets all three
            // listeners.
            mDirtyFlags = 0;
        }
        // Captured once per pass; with a null view model all three listeners are cleared, so these
        // taps do nothing until a view model is set and bindings run again.
        final com.belladex.ui.more_apps.MoreAppsListViewModel viewModel = mMoreAppsListViewModel;
        // each click calls the view model's navigator, if it has one at that time
        this.mboundView5.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onBackClicked(); });
        this.tvExit.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onExitClicked(); });
        this.tvCancel.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onCancelClicked(); });
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
