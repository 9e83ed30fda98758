/*
 * Builds the all-category binding by mapping each layout view id to a slot in a 19-entry array,
 * casting each slot into the matching base-class field and tagging the root. The dirty flags start
 * all-set, invalidateAll narrows them to the 0x2 bit and asks for a rebind, and hasPendingBindings
 * reports any set bit.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

/**
 * Binding for fragment_all_catgory: id-mapped views and the view model variable, with no
 * expressions.
 */
public class FragmentAllCatgoryBindingImpl extends FragmentAllCatgoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
        // start at 1. For example, R.id.rv_all_category maps to 11, and bindings[11] becomes
        // rvAllCategory.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.const_bottom, 1);
        sViewsWithIds.put(R.id.const_category, 2);
        sViewsWithIds.put(R.id.const_home, 3);
        sViewsWithIds.put(R.id.const_live, 4);
        sViewsWithIds.put(R.id.const_menu, 5);
        sViewsWithIds.put(R.id.const_tab, 6);
        sViewsWithIds.put(R.id.const_video, 7);
        sViewsWithIds.put(R.id.img_category12, 8);
        sViewsWithIds.put(R.id.img_no_data, 9);
        sViewsWithIds.put(R.id.nested_main, 10);
        sViewsWithIds.put(R.id.rv_all_category, 11);
        sViewsWithIds.put(R.id.shimmer_all_category, 12);
        sViewsWithIds.put(R.id.shimmer_banner, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.txt_category12, 15);
        sViewsWithIds.put(R.id.txt_home, 16);
        sViewsWithIds.put(R.id.txt_no_download_landscape, 17);
        sViewsWithIds.put(R.id.view_pager_banner, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllCatgoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root at 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAllCatgoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.belladex.ui.dots_indicator.DotsIndicator) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        // Slot 0 is the root view, which this class holds itself as a ConstraintLayout rather than
        // passing it to the base fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request comes after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding ever sets.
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
        // Only the allCategoryViewModel id is accepted; any other id leaves the binding unchanged
        // and returns false. A value of the wrong type fails the cast.
        if (BR.allCategoryViewModel == variableId) {
            setAllCategoryViewModel((com.belladex.ui.all_categories.AllCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllCategoryViewModel(@Nullable com.belladex.ui.all_categories.AllCategoryViewModel AllCategoryViewModel) {
        // Only stores the reference; with no expressions to refresh, no dirty flag or rebind
        // follows.
        this.mAllCategoryViewModel = AllCategoryViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags under the lock makes hasPendingBindings return
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
