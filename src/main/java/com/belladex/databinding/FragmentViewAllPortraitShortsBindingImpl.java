/*
 * Binds the portrait shorts layout and routes the back image's clicks to the view model's
 * navigator. The constructor maps a seven-slot array, hands slots 1–6 to the base class and
 * creates one shared callback, mCallback1, with source id 1. executeBindings attaches that
 * callback to imgBack only on a full invalidate. Each click then calls _internalCallbackOnClick,
 * which reads the current model and navigator at that moment. mDirtyFlags, guarded by
 * synchronized(this), links the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belladex.BR;
import com.belladex.R;
import com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShortsNavigator;

public class FragmentViewAllPortraitShortsBindingImpl extends FragmentViewAllPortraitShortsBinding implements com.belladex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 (imgBack) is not listed here: mapBindings finds it through the view's tag, which
        // the constructor clears afterwards.
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.swipe_home_refresh, 3);
        sViewsWithIds.put(R.id.rv_explore_shorts, 4);
        sViewsWithIds.put(R.id.shimmer_shorts, 5);
        sViewsWithIds.put(R.id.progress_common_status, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentViewAllPortraitShortsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6: the root, imgBack, then the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentViewAllPortraitShortsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears imgBack's tag now that mapping is done.
        this.imgBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belladex.generated.callback.OnClickListener(this, 1);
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
        if (BR.viewAllPortraitShortsViewModel == variableId) {
            setViewAllPortraitShortsViewModel((com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShortsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewAllPortraitShortsViewModel(@Nullable com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShortsViewModel ViewAllPortraitShortsViewModel) {
        this.mViewAllPortraitShortsViewModel = ViewAllPortraitShortsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewAllPortraitShortsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever reported as changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so bits set during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, a full invalidate, reattaches the listener. A model change sets 0x1 alone
        // and skips this step. That is enough because mCallback1 reads the model when clicked, not
        // when bound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShortsViewModel viewAllPortraitShortsViewModel = mViewAllPortraitShortsViewModel;
        // Reached from OnClickListener with sourceId 1. The id is not checked because this is the
        // only callback. A null model or a null navigator makes the click do nothing.
        ViewAllPortraitShortsNavigator viewAllPortraitShortsViewModelNavigator = null;
        if ((viewAllPortraitShortsViewModel) != (null)) {
            viewAllPortraitShortsViewModelNavigator = viewAllPortraitShortsViewModel.getNavigator();
            if ((viewAllPortraitShortsViewModelNavigator) != (null)) {
                viewAllPortraitShortsViewModelNavigator.onBackClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAllPortraitShortsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
