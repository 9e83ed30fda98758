/*
 * Maps the inflated language-selection layout into typed fields and sends taps on the close image
 * and the continue text to the view model's navigator. mapBindings fills a 7-slot array: slot 0 is
 * the root, slots 1 and 2 are the tagged clickable views, and slots 3 to 6 come from the id map.
 * Construction creates two numbered callbacks and calls invalidateAll, whose 0x2 bit makes the
 * next executeBindings attach them. Each tap is resolved in _internalCallbackOnClick against
 * whatever view model and navigator are current at that moment, and ignored if either is null.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

/**
 * Binding for fragment_language_selection: the close image and the continue text call the
 * navigator; the other views are id-mapped.
 */
public class FragmentLanguageSelectionBindingImpl extends FragmentLanguageSelectionBinding implements com.belladex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids cover slots 3 to 6 only; imgClose and tvContinue at slots 1 and 2 are found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_select_language, 3);
        sViewsWithIds.put(R.id.shimmer_language_selection, 4);
        sViewsWithIds.put(R.id.rv_language_selection, 5);
        sViewsWithIds.put(R.id.txt_no_data, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLanguageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, the root plus indices 1 to 6; the count must exceed every index used in the id
        // map and in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order exactly; a slot cast to the wrong view
        // type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate imgClose, the root and
        // tvContinue; setRootTag then stores this binding on the root view.
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContinue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belladex.generated.callback.OnClickListener(this, 1);
        // The callback numbers are the sourceId values switched on in _internalCallbackOnClick: 1
        // for close, 2 for continue.
        mCallback2 = new com.belladex.generated.callback.OnClickListener(this, 2);
        // Called last so that the rebind it schedules finds both callbacks already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; assigning it replaces the all-ones
                // starting value.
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
        // Any other variable id returns false and changes nothing, while a wrongly typed value
        // throws ClassCastException from the cast.
        if (BR.languageSelectionViewModel == variableId) {
            setLanguageSelectionViewModel((com.belladex.ui.language_selection.LanguageSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageSelectionViewModel(@Nullable com.belladex.ui.language_selection.LanguageSelectionViewModel LanguageSelectionViewModel) {
        this.mLanguageSelectionViewModel = LanguageSelectionViewModel;
        synchronized(this) {
            // Bit 0x1 never triggers listener wiring, and the view model is not read during
            // binding at all, only at tap time. Example: 0x2 | 0x1 = 0x3 on the first pass wires
            // the listeners; a later lone 0x1 gives an empty pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageSelectionViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under one lock means a concurrent setter schedules a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.imgClose.setOnClickListener(mCallback1);
            this.tvContinue.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy keeps the null check and both navigator calls on one view model object.
        com.belladex.ui.language_selection.LanguageSelectionViewModel languageSelectionViewModel = mLanguageSelectionViewModel;
        if (languageSelectionViewModel == null || languageSelectionViewModel.getNavigator() == null) {
            return;
        }
        // Example: tapping tvContinue goes through mCallback2, so sourceId is 2 and
        // onContinueButtonClicked runs; ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                languageSelectionViewModel.getNavigator().onCloseButtonClicked();
                break;
            }
            case 2: {
                languageSelectionViewModel.getNavigator().onContinueButtonClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
