/*
 * The dirty flags start all-set, so the first check reports pending work. invalidateAll narrows
 * them to 0x2 and requests a rebind, and hasPendingBindings reports true for any set bit until
 * executeBindings clears them.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

/**
 * Binding for fragment_category_detail: id-mapped views (the view-all row bound through its own
 * binding) and the view model variable, with no expressions.
 */
public class FragmentCategoryDetailBindingImpl extends FragmentCategoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the bindings array, with 0 kept for the root; for example
        // R.id.txt_title maps to 10, which becomes txtTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_shorts, 1);
        sViewsWithIds.put(R.id.img_category, 2);
        sViewsWithIds.put(R.id.include_view_all_explore_shorts, 3);
        sViewsWithIds.put(R.id.progress_common_status, 4);
        sViewsWithIds.put(R.id.rv_common_status, 5);
        sViewsWithIds.put(R.id.rv_explore_shorts, 6);
        sViewsWithIds.put(R.id.shimmer_shorts, 7);
        sViewsWithIds.put(R.id.txt_explore_shorts, 8);
        sViewsWithIds.put(R.id.txt_explore_video11, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.txt_title_category_count, 11);
        sViewsWithIds.put(R.id.txt_title_category_name, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the view-all row's root View, turned into a LayoutViewAllBinding by bind
        // before it reaches the base class; the other slots are cast directly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , com.belladex.databinding.LayoutViewAllBinding.bind((View) bindings[3])
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root is kept as a LinearLayout field in this class, not passed up.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the categoryDetailViewModel id is accepted; other ids return false and change
        // nothing.
        if (BR.categoryDetailViewModel == variableId) {
            setCategoryDetailViewModel((com.belladex.ui.category_detail.CategoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryDetailViewModel(@Nullable com.belladex.ui.category_detail.CategoryDetailViewModel CategoryDetailViewModel) {
        // No flag is set and no rebind requested, as nothing in the layout reads the model.
        this.mCategoryDetailViewModel = CategoryDetailViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock matches hasPendingBindings, which returns false once this clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
