/*
 * Maps the privacy-policy layout into typed fields and attaches a back click handler built from
 * the current view model. All three non-root slots come from the id map, and the back view has no
 * public field, so it is kept as mboundView3. Each executeBindings pass replaces that listener
 * with one that captures the view model of that moment, and setting the view model requests such a
 * pass.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_policy, 1);
        sViewsWithIds.put(R.id.web_privacy_policy, 2);
        // Slot 3 has no matching public field; the constructor stores it privately for the back
        // click.
        sViewsWithIds.put(R.id.img_back, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A plain View is enough, because setOnClickListener is the only call made on it.
        this.mboundView3 = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    private final View mboundView3;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests no bits here, so 0x2 only marks a pass as pending.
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
        if (BR.privacyPolicyViewModel == variableId) {
            setPrivacyPolicyViewModel((com.belladex.ui.privacy_policy.PrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyPolicyViewModel(@Nullable com.belladex.ui.privacy_policy.PrivacyPolicyViewModel PrivacyPolicyViewModel) {
        this.mPrivacyPolicyViewModel = PrivacyPolicyViewModel;
        synchronized(this) {
            // Marks bindings as pending; the requested rebind is what recreates the back listener
            // around the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.privacyPolicyViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are discarded unread, since the single listener is rebuilt on every pass.
            mDirtyFlags = 0;
        }
        // With a null view model the back listener is removed, so back taps do nothing until a
        // view model is bound.
        final com.belladex.ui.privacy_policy.PrivacyPolicyViewModel viewModel = mPrivacyPolicyViewModel;
        // each click calls the view model's navigator, if it has one at that time
        this.mboundView3.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onBackClicked(); });
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
