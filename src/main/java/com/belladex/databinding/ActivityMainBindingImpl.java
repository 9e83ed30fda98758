/*
 * Concrete binding for the main layout. It maps every named view to a slot in an object array and
 * hands the slots to ActivityMainBinding by position. The layout declares no variables or observed
 * fields, so the dirty flag only tracks whether an empty binding pass is still pending. The
 * constructor marks the binding dirty and requests a rebind, and executeBindings clears the flag.
 * mDirtyFlags is read and written only under the instance lock.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belladex.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers are slots in the bindings array. Slot 0 is the root, so named views start at 1.
        // The highest slot, 26, plus the root gives the 27 slots passed to mapBindings.
        sViewsWithIds.put(R.id.const_header, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.img_delete, 4);
        sViewsWithIds.put(R.id.card_no_internet, 5);
        sViewsWithIds.put(R.id.img_no_internet, 6);
        sViewsWithIds.put(R.id.swipe_home_refresh, 7);
        sViewsWithIds.put(R.id.const_bottom, 8);
        sViewsWithIds.put(R.id.img_payment, 9);
        sViewsWithIds.put(R.id.const_home, 10);
        sViewsWithIds.put(R.id.const_category, 11);
        sViewsWithIds.put(R.id.const_video, 12);
        sViewsWithIds.put(R.id.const_live, 13);
        sViewsWithIds.put(R.id.const_menu, 14);
        sViewsWithIds.put(R.id.img_home, 15);
        sViewsWithIds.put(R.id.txt_home, 16);
        sViewsWithIds.put(R.id.img_category, 17);
        sViewsWithIds.put(R.id.txt_category, 18);
        sViewsWithIds.put(R.id.img_live, 19);
        sViewsWithIds.put(R.id.txt_live, 20);
        sViewsWithIds.put(R.id.img_more, 21);
        sViewsWithIds.put(R.id.txt_more, 22);
        sViewsWithIds.put(R.id.guild_0_2, 23);
        sViewsWithIds.put(R.id.guild_0_4, 24);
        sViewsWithIds.put(R.id.guild_0_6, 25);
        sViewsWithIds.put(R.id.guild_0_8, 26);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, the only
     * bit this class ever sets.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 27-slot array. Each view whose id
        // appears in sViewsWithIds goes into its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parameter order of ActivityMainBinding, not in slot
        // order. For example, card_no_internet maps to slot 5, and bindings[5] is the first view
        // argument, cardNoInternet. A local field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.belladex.utils.MySwipeToRefresh) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root. Later bind calls
        // on the same view can then find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so nothing is stored; the method still reports true for
        // any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expressions bind data to these views.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
