/*
 * Wires the all-features layout to its view model by mapping seven view slots, handing three to
 * the base class and keeping three more privately. Setting the view model marks flag 0x1, notifies
 * observers and requests a rebind. executeBindings then attaches click listeners that forward to
 * the view model's navigator, replacing them on every pass whatever flags are set.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

public class FragmentAllFeaturesBindingImpl extends FragmentAllFeaturesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 1 to 3 feed the base-class fields; 4 to 6 are the back, rate-us and share views held
        // privately in this class.
        sViewsWithIds.put(R.id.ll_ads_view, 1);
        sViewsWithIds.put(R.id.progress_common_status, 2);
        sViewsWithIds.put(R.id.rv_all_features, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.txt_rate_us, 5);
        sViewsWithIds.put(R.id.txt_share_app, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Typed as plain View because only setOnClickListener is used on them.
        this.mboundView4 = (View) bindings[4];
        this.mboundView5 = (View) bindings[5];
        this.mboundView6 = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    private final View mboundView4;
    private final View mboundView5;
    private final View mboundView6;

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
        if (BR.allFeaturesViewModel == variableId) {
            setAllFeaturesViewModel((com.belladex.ui.all_features.AllFeaturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllFeaturesViewModel(@Nullable com.belladex.ui.all_features.AllFeaturesViewModel AllFeaturesViewModel) {
        this.mAllFeaturesViewModel = AllFeaturesViewModel;
        synchronized(this) {
            // Sets the view model bit under the lock that executeBindings also takes, so
            // hasPendingBindings reports true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allFeaturesViewModel);
        // The rebind runs executeBindings later, which attaches listeners for the new model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the model is read, so a model set during this pass leaves
            // its bit set for the next one.
            mDirtyFlags = 0;
        }
        // Read once, so all three listeners close over the same model even if the field changes
        // mid-pass. With a null model each view's click listener is cleared.
        final com.belladex.ui.all_features.AllFeaturesViewModel viewModel = mAllFeaturesViewModel;
        // each click calls the view model's navigator, if it has one at that time
        this.mboundView4.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onBackClicked(); });
        this.mboundView5.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onRateUsClicked(); });
        this.mboundView6.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onShareApplicationClicked(); });
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
