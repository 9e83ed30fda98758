/*
 * Binds the wallpapers layout and wires one click handler. The constructor maps a twelve-slot
 * array, passes slots 1–10 to the base class and keeps slot 11, the img_back view, for itself.
 * Setting the model marks the binding dirty and requests a rebind. executeBindings then replaces
 * that view's click listener with one that calls the model's navigator. mDirtyFlags, guarded by
 * synchronized(this), is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

public class FragmentWallpapersBindingImpl extends FragmentWallpapersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.const_tab, 1);
        sViewsWithIds.put(R.id.img_no_data, 2);
        sViewsWithIds.put(R.id.nested_main, 3);
        sViewsWithIds.put(R.id.rv_wallpapers, 4);
        sViewsWithIds.put(R.id.shimmer_all_category, 5);
        sViewsWithIds.put(R.id.shimmer_banner, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.txt_no_data, 8);
        sViewsWithIds.put(R.id.txt_no_download_landscape, 9);
        sViewsWithIds.put(R.id.view_pager_banner, 10);
        // img_back gets slot 11 and is not passed to the base class, so it has no public field,
        // and only this class attaches its click listener.
        sViewsWithIds.put(R.id.img_back, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWallpapersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWallpapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.belladex.ui.dots_indicator.DotsIndicator) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Typed as plain View because it is only used for setOnClickListener.
        this.mboundView11 = (View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }
    private final View mboundView11;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2. executeBindings here rebuilds
                // the listener whatever bits are set.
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
        if (BR.wallpapersViewModel == variableId) {
            setWallpapersViewModel((com.belladex.ui.wallpapers.WallpapersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpapersViewModel(@Nullable com.belladex.ui.wallpapers.WallpapersViewModel WallpapersViewModel) {
        // The model is stored before the flag is set and the rebind requested, so the pass that
        // follows sees it.
        this.mWallpapersViewModel = WallpapersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallpapersViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a setter call during this pass leaves a bit set
            // and another pass follows.
            mDirtyFlags = 0;
        }
        // The lambda holds this instance. A null model removes the listener, and a new model takes
        // effect only after the next executeBindings.
        final com.belladex.ui.wallpapers.WallpapersViewModel viewModel = mWallpapersViewModel;
        // each click calls the view model's navigator, if it has one at that time
        this.mboundView11.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onBackClicked(); });
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
