/*
 * Connects the status-details dialog layout to a StatusViewDetailViewModel, with a single
 * behaviour: a tap on the back image is passed to the view model's navigator. The constructor maps
 * the layout's views into six slots and hands five of them to the parent class. It then creates
 * one click listener and sets the 0x2 dirty flag. The first executeBindings pass, driven by 0x2,
 * attaches that listener. Assigning a view model only sets 0x1, which executeBindings does not act
 * on, because the click handler reads the current view model at the moment of the tap.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belladex.BR;
import com.belladex.R;
import com.belladex.ui.status_view_detail.StatusViewDetailNavigator;

/**
 * Implements OnClickListener.Listener so the one listener built in the constructor can take this
 * binding as its target.
 */
public class FragmentStatusDetailsDialogBindingImpl extends FragmentStatusDetailsDialogBinding implements com.belladex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so null goes through to mapBindings.
        sIncludes = null;
        // Views found by id land in the slots given here. Slots 0 (the root) and 1 (the back
        // image) are not listed, so they are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constHeaderBack, 2);
        sViewsWithIds.put(R.id.txt_title_status, 3);
        sViewsWithIds.put(R.id.progressbar_player_scd_fragment, 4);
        sViewsWithIds.put(R.id.view_pager_stories, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;

    public FragmentStatusDetailsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStatusDetailsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. None are observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the binding tags on imgBack and on the root once mapBindings has used them to
        // locate those views.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.belladex.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches the back listener. This also
        // replaces the all-ones starting value of mDirtyFlags.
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
        if (BR.statusViewDetailViewModel == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException; passing
            // null clears the model.
            setStatusViewDetailViewModel((com.belladex.ui.status_view_detail.StatusViewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusViewDetailViewModel(@Nullable com.belladex.ui.status_view_detail.StatusViewDetailViewModel StatusViewDetailViewModel) {
        this.mStatusViewDetailViewModel = StatusViewDetailViewModel;
        synchronized(this) {
            // Flag 0x1 keeps hasPendingBindings true until the next executeBindings, although that
            // pass only acts on 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusViewDetailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a flag set by another
            // thread is either seen here or kept for the next pass, never dropped.
            mDirtyFlags = 0;
        }
        // Only 0x2, set by invalidateAll, attaches the listener, so assigning a new view model
        // does not re-attach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback29);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belladex.ui.status_view_detail.StatusViewDetailViewModel statusViewDetailViewModel = mStatusViewDetailViewModel;
        // statusViewDetailViewModel != null
        boolean statusViewDetailViewModelJavaLangObjectNull = false;
        StatusViewDetailNavigator statusViewDetailViewModelNavigator = null;
        // statusViewDetailViewModel.getNavigator() != null
        boolean statusViewDetailViewModelNavigatorJavaLangObjectNull = false;



        // If no view model is assigned, or its navigator is null, the tap is ignored. The sourceId
        // is not checked because only listener id 1 exists.
        statusViewDetailViewModelJavaLangObjectNull = (statusViewDetailViewModel) != (null);
        if (statusViewDetailViewModelJavaLangObjectNull) {
            statusViewDetailViewModelNavigator = statusViewDetailViewModel.getNavigator();

            statusViewDetailViewModelNavigatorJavaLangObjectNull = (statusViewDetailViewModelNavigator) != (null);
            if (statusViewDetailViewModelNavigatorJavaLangObjectNull) {


                statusViewDetailViewModelNavigator.onBackClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusViewDetailViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
