/*
 * Turns the inflated search layout into typed fields and routes taps on back, clear and the search
 * text to the search view model's navigator. mapBindings fills a 14-slot array: slot 0 is the
 * root, slots 1 to 3 are the tagged clickable views, and slots 4 to 13 come from the id map.
 * Construction creates three numbered callbacks and calls invalidateAll, and only that 0x2 bit
 * makes executeBindings attach them. _internalCallbackOnClick then reads the current view model
 * and navigator on each tap and dispatches by callback number, ignoring the tap when either is
 * null.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

/**
 * Binding for fragment_search: back, clear and search call the navigator; the other views are
 * id-mapped.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.belladex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Covers slots 4 to 13; imgBack, imgClear and txtSearch at slots 1 to 3 are located by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_bar, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
        sViewsWithIds.put(R.id.coordi_main_view, 6);
        sViewsWithIds.put(R.id.app_bar_search, 7);
        sViewsWithIds.put(R.id.include_search, 8);
        sViewsWithIds.put(R.id.rv_common_status, 9);
        sViewsWithIds.put(R.id.progress_common_status, 10);
        sViewsWithIds.put(R.id.img_no_data, 11);
        sViewsWithIds.put(R.id.txt_no_download_landscape, 12);
        sViewsWithIds.put(R.id.ll_ads_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus indices 1 to 13, so the count matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // includeSearch is bound from the view at slot 8 when that view is present. Every other
        // cast must match its slot's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (bindings[8] != null) ? com.belladex.databinding.IncludeSearchBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that were used to find these views; setRootTag then stores this
        // binding on the root view.
        this.imgBack.setTag(null);
        this.imgClear.setTag(null);
        this.txtSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belladex.generated.callback.OnClickListener(this, 1);
        // Numbers 1, 2 and 3 become the sourceId values for back, clear and search in
        // _internalCallbackOnClick.
        mCallback2 = new com.belladex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.belladex.generated.callback.OnClickListener(this, 3);
        // Runs after the callbacks are assigned, because the pass it schedules hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it overwrites the all-ones starting value
                // and any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending from construction until the first pass, and again after any
            // setter or invalidateAll call until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves state unchanged, while a wrongly typed value
        // throws ClassCastException from the cast.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.belladex.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.belladex.ui.search.SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so a new view model rewires nothing; taps
            // still see it because the callbacks read mSearchViewModel when they fire. Example:
            // the first pass sees 0x2 | 0x1 = 0x3 and wires the listeners, while a later lone 0x1
            // makes an empty pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setter that races with this pass
        // marks a new pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.imgBack.setOnClickListener(mCallback1);
            this.imgClear.setOnClickListener(mCallback2);
            this.txtSearch.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once keeps the null check and the dispatch on the same view model.
        com.belladex.ui.search.SearchViewModel searchViewModel = mSearchViewModel;
        if (searchViewModel == null || searchViewModel.getNavigator() == null) {
            return;
        }
        // Example: tapping imgClear fires mCallback2, which gives sourceId 2 and calls
        // onClearButtonClicked; any other id does nothing.
        switch(sourceId) {
            case 1: {
                searchViewModel.getNavigator().onBackButtonClicked();
                break;
            }
            case 2: {
                searchViewModel.getNavigator().onClearButtonClicked();
                break;
            }
            case 3: {
                searchViewModel.getNavigator().onSearchButtonClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
